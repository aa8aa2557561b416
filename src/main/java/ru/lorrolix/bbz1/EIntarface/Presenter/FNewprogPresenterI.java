/*
 * Presenter contract that takes a title and a description for a new program.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FNewprogPresenterI {
    void newprog(String title, String descr);
}
