/*
 * Presenter contract that loads rows for an id, runs getmai, and returns a title string for an id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FDays_progPresenterI {
    void getcursor(Long p);
    void getmai();
    String gettit(Long p);
}
