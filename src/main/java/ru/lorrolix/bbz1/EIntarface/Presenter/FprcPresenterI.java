/*
 * Presenter contract that loads rows for an id and returns a date string for an id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FprcPresenterI {
    void getcursor(Long l);
    String getdate(Long l);
}
