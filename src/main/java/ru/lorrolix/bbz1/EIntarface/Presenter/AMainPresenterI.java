/*
 * Presenter contract for the main screen with two actions, getmain and getmai, that take no
 * arguments and return nothing.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface AMainPresenterI {
    void getmain();
    void getmai();
}
