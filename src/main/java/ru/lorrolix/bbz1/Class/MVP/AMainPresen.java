/*
 * Presenter for the main activity view. It stores the attached view and the context. getmain
 * starts a GetProg load, passing this presenter and the stored context. Anwer tells the view the
 * main load is finished and then starts four more loads in a fixed order: GetUprRazdel,
 * GetProgDays, GetProgUpr and GetUpr, each with the same context. viewIsReady must run before
 * getmain, Anwer or destroy, because it sets ctx and db.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.Class.Model.Retr.GetProg;
import ru.lorrolix.bbz1.Class.Model.Retr.GetProgDays;
import ru.lorrolix.bbz1.Class.Model.Retr.GetProgUpr;
import ru.lorrolix.bbz1.Class.Model.Retr.GetUpr;
import ru.lorrolix.bbz1.Class.Model.Retr.GetUprRazdel;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.MainA;
import ru.lorrolix.bbz1.EIntarface.Presenter.AMainPresenterI;

public class AMainPresen<T extends AMainViewI & MvpView>  implements MainA,AMainPresenterI,MvpPresenter<T> {
    private T view;
    MyApp myApp;
    DB db;
    private Context ctx;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void viewIsReady(Context c) {
        ctx = c;
        // The DB instance is taken from MyApp through the static getter and is not opened again
        // here; MyApp.onCreate already called open on it.
        db = MyApp.getDB();
    }

    public T getView() {
        return view;
    }
    protected boolean isViewAttached() {return view != null;}
    public void detachView() {
        view = null;}

    public void destroy() {
        // This closes the single instance kept by MyApp, so every other presenter that uses
        // MyApp.getDB gets the closed instance until it calls open again.
        db.close();
    }

    public void getmain() {

        GetProg getprog = new GetProg();
        getprog.Getf(this,this.ctx);
    }

    @Override
    public void getmai() {

    }

    /**
     * getView must be non-null when this is called. The view is notified first, and only then do
     * the four loads start.
     */
    public void Anwer(){
        getView().finishgetmain();

        GetUprRazdel getUprRazdel = new GetUprRazdel();
        getUprRazdel.Getf(this.ctx);

        GetProgDays getProgDays = new GetProgDays();
        getProgDays.Getf(this.ctx);

        GetProgUpr getProgUpr = new GetProgUpr();
        getProgUpr.Getf(this.ctx);

        GetUpr getUpr = new GetUpr();
        getUpr.Getf(this.ctx);

    }

}
