/*
 * Presenter contract that loads, reads, updates and deletes data keyed by Long ids; c returns a
 * yes-or-no answer for an id.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FDaysprogr1_PresenterI {
    void getcursor(Long p);
    String gettit(Long p);
    boolean c(Long p);
    String getpov(Long p);
    String getves(Long p);
    void upd(String p, String p1, int p2, Long p3);
    void del(Long p);
}
