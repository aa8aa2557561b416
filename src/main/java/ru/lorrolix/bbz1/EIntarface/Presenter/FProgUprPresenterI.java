/*
 * Presenter contract that loads rows for an id, tests an id with checkmy, and returns a string for
 * an id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FProgUprPresenterI {
    void getcursor(Long percal);
    boolean checkmy(Long p);
    String get(Long idprogupr);
}
