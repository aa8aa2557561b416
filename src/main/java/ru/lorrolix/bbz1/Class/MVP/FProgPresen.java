/*
 * Presenter for a program list: getcursor asks the shared DB for getProg(1) and passes the cursor
 * to the view, where FMainPresen asks for getProg(0). viewIsReady must run first with the MyApp
 * instance as context, since it casts that context and opens the DB.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FProgPresenterI;

public class FProgPresen<T extends FProgViewI & MvpView> implements FProgPresenterI,MvpPresenter<T>  {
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

    public void destroy() {

    }

    /**
     * The body is empty, so calling newprog has no effect.
     */
    public void newprog() {

    }

    public void getcursor() {

        Cursor c = db.getProg(1);
        // The cursor is not closed here and stays open for the view.
        view.showlist(c);

    }
}
