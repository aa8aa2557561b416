/*
 * Presenter contract with two calls, getcursor and newprog, that take no arguments.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FProgPresenterI {
    void getcursor();
    void newprog();
}
