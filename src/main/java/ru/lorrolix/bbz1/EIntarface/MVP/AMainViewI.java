/*
 * Callbacks the host activity implements so that fragments can ask it to change screen; FCal, for
 * one, casts its activity to this type and calls fcal with the id of a stored calendar day.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

public interface AMainViewI extends MvpView {
    void fmain(Long p);
    void fcal(Long p);
    void fupr(Long p);
    void fupr1(Long p);
    void fuprrazdel(int p, Long p2, Long p3);
    void fprogr(int p, Long p2);
    void fprog_upr(int p, Long p2);
    void fdays_progr_1(Long p);
    void fnewprog();
    void fdays_prog(int p, Long p2);
    void fprogcalday(int p, Long p2);
    void finishgetmain();
    void finishgetmai();
}
