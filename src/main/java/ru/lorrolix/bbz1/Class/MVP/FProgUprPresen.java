/*
 * Presenter for the items under one day id. getcursor loads getDayProgUprList(id) into the view,
 * get returns that day's title, and del removes one row by its int key and then reloads the list
 * for the same day. viewIsReady must run first; it takes the DB from MyApp's static getter, so any
 * context works there, and opens it.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgUprViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FProgUprPresenterI;

public class FProgUprPresen<T extends FProgUprViewI & MvpView> implements FProgUprPresenterI,MvpPresenter<T> {
    private T view;
    MyApp myApp;
    DB db;
    private Context ctx;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void viewIsReady(Context c) {
        ctx = c;
        db = MyApp.getDB();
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

    public void del(Long id, int id1) {
        Log.d("m__",String.valueOf(id1));
        // id1 selects the row to delete and id selects the list to reload; the view is refreshed
        // only after delpu returns.
        db.delpu(id1);
        getcursor(id);
    }

    public String get(Long id) {
        Cursor c = db.getdayid(id);
        String s;
        // Only the first row is read; an empty result makes the column read below throw.
        c.moveToFirst();
        s = c.getString(c.getColumnIndex("title"));
        c.close();
        return s;

    }

    public boolean checkmy(Long id) {
        return db.checkmy1(id);

    }

    public void getcursor( Long id) {

        Cursor c = db.getDayProgUprList(id);
        view.showlist(c);
    }
}
