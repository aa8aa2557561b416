/*
 * Empty base type that every view interface in this package extends, which lets MvpPresenter bound
 * its view type.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

public interface MvpView {
}
