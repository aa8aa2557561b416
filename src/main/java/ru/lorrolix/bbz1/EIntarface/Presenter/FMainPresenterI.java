/*
 * Presenter contract with a single call, getCursor; it extends MvpView rather than a presenter
 * type.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;

public interface FMainPresenterI extends MvpView {
    void getCursor();
}
