/*
 * Presenter contract bound to one MvpView subtype: it attaches or detaches the view, reports
 * readiness with a Context, and is destroyed.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

import android.content.Context;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V mvpView);

    void viewIsReady(Context con);

    void detachView();

    void destroy();
}
