/*
 * Presenter contract with one call, taking no arguments, that loads rows.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FUpr_razdelPresenterI {
    void getcursor();
}
