/*
 * Presenter that creates a program: newprog passes the title and description unchanged to newprog
 * on the shared DB. viewIsReady must run first, with the MyApp instance as context, because it
 * casts the context and opens the DB. The view is stored but never called.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FNewprogViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FNewprogPresenterI;

public class FNewprogPresen<T extends FNewprogViewI & MvpView> implements FNewprogPresenterI,MvpPresenter<T> {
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

    public void newprog(String title, String description) {
        db.newprog(title,description);
    }
}
