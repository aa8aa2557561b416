/*
 * Presenter that adds a day entry: setnewdaysprog passes the parent id, title and day text
 * unchanged to newdaysprog on the shared DB. viewIsReady must run first, with the MyApp instance
 * as context, to set and open that DB. The view is stored but never called.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FNewdaysprogViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FNewdaysprogPresenterI;

public class FNewdaysprogPresen<T extends FNewdaysprogViewI & MvpView> implements FNewdaysprogPresenterI,MvpPresenter<T> {
    private T view;
    MyApp myApp;
    DB db;
    private Context ctx;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void viewIsReady(Context c) {
        ctx = c;
        myApp =(MyApp) ctx;
        db = myApp.getDB();
        db.open();
    }

    public T getView() {
        return view;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    public void detachView() {
        view = null;
    }

    /**
     * destroy has no body, so the DB shared through MyApp stays open.
     */
    public void destroy() {

    }

    public void setnewdaysprog(Long id, String title, String day) {
        db.newdaysprog(id,title,day);

    }
}
