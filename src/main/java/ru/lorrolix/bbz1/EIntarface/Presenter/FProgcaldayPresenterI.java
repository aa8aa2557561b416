/*
 * Presenter contract with getmai and a cursor load for one Long id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FProgcaldayPresenterI {
    void getmai();
    void getcursor(Long l);
}
