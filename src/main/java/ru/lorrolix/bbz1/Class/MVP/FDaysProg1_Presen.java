/*
 * Presenter for editing one record by id. It reads the title, kolpov, ves and c columns from
 * single-row cursors. upd writes changes and del removes the record, and after either call the
 * view is sent back. viewIsReady must run first, with the MyApp instance as its context, to set
 * and open the shared DB.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysprog1_ViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FDaysprogr1_PresenterI;

public class FDaysProg1_Presen<T extends FDaysprog1_ViewI & MvpView> implements FDaysprogr1_PresenterI,MvpPresenter<T>  {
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

    public void getcursor(Long id) {
         db.getuprcallist(id);
    }

    public void del(Long id) {
         db.deluprcallist(id);
        // back is called only after deluprcallist returns, so the view leaves once the delete has
        // gone through.
        view.back();
    }

    /**
     * Returns true only when column c of the first row is exactly 1; a value of 0 or any other
     * number gives false.
     */
    public boolean c(Long id) {
        Cursor c = db.getdaysprog1_(id);
        c.moveToFirst();
        int s = c.getInt(c.getColumnIndex("c"));
        c.close();
        return s==1;
    }

    public void upd(String pov, String ves, int i, Long id) {
        // pov, ves, i and id are passed to upddaysprog1_ unchanged, and then the view is sent
        // back.
        db.upddaysprog1_(pov,ves,i,id);
        view.back();

    }

    /**
     * getpov, getves and gettit each run their own query for the same id, read one column from the
     * first row and close the cursor.
     */
    public String getpov(Long id) {
        Cursor c = db.getdaysprog1_(id);
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("kolpov"));
        c.close();
        return s;
    }

    public String getves(Long id) {
        Cursor c = db.getdaysprog1_(id);
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("ves"));
        c.close();
        return s;
    }

    public String gettit(Long id) {
        Cursor c = db.getdaysprog1_(id);
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("title"));
        c.close();
        return s;
    }
}
