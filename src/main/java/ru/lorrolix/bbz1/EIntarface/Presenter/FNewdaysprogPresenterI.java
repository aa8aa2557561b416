/*
 * Presenter contract that takes a program id, a title and a description for a new day entry.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FNewdaysprogPresenterI {
    void setnewdaysprog(Long id_progr, String title, String descp);
}
