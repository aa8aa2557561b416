/*
 * Connects a list view to the shared database for the rows tied to one id. It also forwards two
 * kinds of link writes. attachView stores the view, and viewIsReady takes the app's DB and opens
 * it, so both must come before getcursor. getcursor passes the DB cursor to the view's showlist.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FUprViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FUprPresenterI;

public class FUprPresen <T extends FUprViewI & MvpView> implements FUprPresenterI, MvpPresenter<T>{
    private Context ctx;
    DB db;
    MyApp myApp;
    private T view;

    @Override
    public void attachView(T mvpView) {
        this.view = mvpView;
    }

    @Override
    public void viewIsReady(Context ctx) {
        this.ctx = ctx;
        // The Context must be the MyApp application object, or the cast throws ClassCastException.
        myApp = (MyApp) this.ctx;
        db = myApp.getDB();
        db.open();

    }

    public T getView() {
        return view;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setpupr(Long pid, Long upid) {
        // Both ids go to the DB unchanged and nothing is returned, so the view is not reloaded
        // after this write.
        db.setpup(pid,upid);
    }

    @Override
    public void setcalupr(Long pid, Long upid) {
        db.setcalup(pid,upid);
    }

    @Override
    public void getcursor(Long pid) {
        Cursor c = db.getupr(pid);
        view.showlist(c);

    }

}
