/*
 * Presenter contract that answers whether a given date string should be decorated.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FCalPresenterI {
    boolean checkdecorate(String dat);
}
