/*
 * Presenter for a list of items under one entry id. It asks the shared DB for cursors by id,
 * passes the list cursor to the view, and builds short strings from single-row cursors.
 * viewIsReady must run first; it casts the given context to MyApp and calls open on the shared DB.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysprog1ViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FDaysprogr1PresenterI;

public class FDaysProg1Presen<T extends FDaysprog1ViewI & MvpView> implements FDaysprogr1PresenterI,MvpPresenter<T> {
    private T view;
    MyApp myApp;
    DB db;
    private Context ctx;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void viewIsReady(Context c) {
        ctx = c;
        // A context that is not the MyApp instance, such as an Activity, throws ClassCastException
        // here.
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


    public void recal(Long i) {
        db.recaldaysprog(i);
    }

    public Long setnew(Long i) {
        return db.setuprcallist(i);
    }

    public void getcursor(Long id) {
        Cursor c = db.getuprcallist(id);

        // The cursor is not closed here and stays open for the view.
        view.showlist(c);
    }

    public String gettit(Long id) {

        Cursor c = db.getuprcal(id);
        // Only the first row is read. With an empty result, moveToFirst returns false and the
        // column reads that follow throw.
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("kol"));
        String e = c.getString(c.getColumnIndex("kolpov"));
        c.close();
        // For example, kol "3" and kolpov "10" give "3 x 10".
        return s+" x "+e;
    }

    public String gett(Long id) {

        Cursor c = db.getuprcal(id);
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("title"));
        c.close();
        return s;
    }
}
