/*
 * Presenter contract that loads rows by id, recalculates for an id, returns two strings, and
 * returns a new Long from setnew.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FDaysprogr1PresenterI {
    void getcursor(Long p);
    void recal(Long p);
    String gettit(Long p);
    String gett(Long p);
    Long setnew(Long p);
}
