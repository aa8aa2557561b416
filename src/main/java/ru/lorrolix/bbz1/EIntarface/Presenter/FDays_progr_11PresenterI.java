/*
 * Presenter contract with one call that loads rows for a given Long id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FDays_progr_11PresenterI {
    void getcursor(Long p);
}
