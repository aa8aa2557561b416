/*
 * Presenter for a dated list. getcursor loads getuprlistcal(id) into the view, getdate returns the
 * tim column from getdate(id), and del removes one row by its int key and then reloads the list.
 * viewIsReady must run first with the MyApp instance as context, since it casts that context and
 * opens the shared DB.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FprcViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FprcPresenterI;

public class FProgcaldPresen<T extends FprcViewI & MvpView> implements FprcPresenterI,MvpPresenter<T> {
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

    public void del( Long id, int id1) {
        // id1 is the row to delete and id is the list to reload. For example, del(5L, 12) removes
        // row 12 and shows list 5 again.
        db.delupc(id1);
        getcursor(id);
    }
    public void destroy() {
    }

    public String getdate(Long id) {
        Cursor c = db.getdate(id);
        String s;
        c.moveToFirst();
        // The tim value is returned as stored, with no parsing or formatting.
        s = c.getString(c.getColumnIndex("tim"));
        c.close();

        return s;
    }

    public void getcursor(Long id) {

        Cursor c = db.getuprlistcal(id);
        view.showlist(c);
    }
}
