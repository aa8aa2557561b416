/*
 * Connects a view that lists one programme's days to the shared database. attachView stores the
 * view and detachView clears it. viewIsReady must run before getcursor, because it takes the app's
 * DB and opens it. getcursor asks the DB for the rows of one programme id and passes the cursor
 * straight to the view's showlist.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgcaldayViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FProgcaldayPresenterI;

public class FProgcaldayPresen <T extends FProgcaldayViewI & MvpView> implements FProgcaldayPresenterI, MvpPresenter<T>{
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
        // The Context passed in must be the MyApp application object, or this cast throws
        // ClassCastException.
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
    public void getmai() {


    }

    @Override
    public void getcursor(Long pid) {
        Cursor c = db.getDayProg(pid);
        view.showlist(c);

    }

}
