/*
 * Presenter contract that declares no methods.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FProgcalPresenterI {

}
