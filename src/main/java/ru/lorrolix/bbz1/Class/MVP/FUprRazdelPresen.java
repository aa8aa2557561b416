/*
 * Loads the section list from the shared database into the attached view. attachView stores the
 * view, and viewIsReady casts the Context to MyApp and opens the app's DB. Those two calls must
 * come before getcursor, which takes no filter argument and hands the DB cursor to the view's
 * showlist.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FUpr_razdelViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FUpr_razdelPresenterI;

public class FUprRazdelPresen <T extends FUpr_razdelViewI & MvpView> implements FUpr_razdelPresenterI, MvpPresenter<T>{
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
    public void getcursor() {
        Cursor c = db.getuprrazdel();
        view.showlist(c);

    }

}
