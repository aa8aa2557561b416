/*
 * Presenter for a program's day list that also tracks a purchase flag. ispay stores the id,
 * creates an IabHelper through Setbi and reads the buy flag and SKU from the DB through CheckP.
 * When helper setup succeeds, CheckG queries the inventory for that SKU. A finished purchase with
 * a matching SKU is marked with setp, and then the flag is read again. The fields id, sk, checkb
 * and mHelper are shared by these asynchronous callbacks, and viewIsReady must have set ctx and db
 * before ispay runs.
 */
package ru.lorrolix.bbz1.Class.MVP;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysProgViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpPresenter;
import ru.lorrolix.bbz1.EIntarface.MVP.MvpView;
import ru.lorrolix.bbz1.EIntarface.Presenter.FDays_progPresenterI;
import ru.lorrolix.bbz1.util.IabHelper;
import ru.lorrolix.bbz1.util.IabResult;
import ru.lorrolix.bbz1.util.Inventory;
import ru.lorrolix.bbz1.util.Purchase;

public class FDaysProgPresen<T extends FDaysProgViewI & MvpView>  implements FDays_progPresenterI,MvpPresenter<T> {
    private T view;
    MyApp myApp;
    DB db;
    private Context ctx;
    /**
     * Holds the last buy flag read by CheckP; it is set by ispay and again after a matching
     * purchase.
     */
    boolean checkb;
    Long id;
    /**
     * Holds the SKU read from the titl column by CheckP. The inventory lookup and the purchase
     * match both compare against it.
     */
    String sk;
    boolean buy;

    public void ispay(Long i){
        id = i;
        // Setbi starts setup first, and CheckP then sets sk, which CheckG reads later from the
        // setup callback.
        Setbi();
        checkb = CheckP();
    }

    // Reads the "buy" flag and the SKU of the program from the database
    private boolean CheckP(){
        Cursor cursor1 = db.chekp(id);
        cursor1.moveToFirst();
        boolean r;
        // Any buy value other than 1, including 0, counts as not bought.
        r = cursor1.getInt(cursor1.getColumnIndex("buy"))==1 ? true:false;
        sk = cursor1.getString(cursor1.getColumnIndex("titl"));
        Log.d("m__",sk+Integer.toString(cursor1.getInt(cursor1.getColumnIndex("buy"))));
        if (r) {
            Log.d("m__","r");
        }else{Log.d("m__","r_");}
        return r;
    }
    void CheckG(){
        Log.d("m__","on2 ");
        IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                Log.d("PAY", "Query inventory finished.");

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // getPurchase returns null when the inventory holds no purchase for sk, so only a
                // purchase that is present reaches the log.
                Purchase gasPurchase = inventory.getPurchase(sk);
                if (gasPurchase != null ){
                    Log.d("m__","r2");
                }

            }
        };
    ArrayList<String> lsk = new ArrayList<String>();
        lsk.add(sk);


        try {
            // If the helper is already running another asynchronous operation, the exception is
            // caught and printed, and no query is made.
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }




    }

    public void afterP(){
        // afterP builds a new helper and new listeners, replacing mHelper; checkb is not read
        // again here.
        Setbi();
    }

    IabHelper mHelper;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    void Setbi(){
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        // Each call builds a new helper, so ispay and afterP each replace the previous mHelper.
        mHelper = new IabHelper(ctx, base64EncodedPublicKey);

        // CheckG runs only when setup reports success; a failed setup is logged and stops there.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {

                    // Oh noes, there was a problem.
                    Log.d("m__", "Problem setting up In-app Billing: " + result);

                }
                else{
                    CheckG();
                    Log.d("m__","z");
                }
            }
        });


        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

            public void onIabPurchaseFinished(IabResult result, Purchase purchase)
            {
                // A failed result is only logged. A successful purchase changes the DB and checkb
                // only when its SKU equals sk.
                if (result.isFailure()) {

                    Log.d("m__", "Error purchasing: " + result);

                } else if (purchase.getSku().equals(sk)) {

                    // setp(id) marks the program first, so CheckP then reads the updated row and
                    // refreshes both checkb and sk.
                    db.setp(id);
                    checkb = CheckP();
                   Log.d("m__","x");

                }
            }
        };
    }


    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void viewIsReady(Context c) {
        ctx = c;
        // This cast needs the MyApp instance as the context; any other context throws
        // ClassCastException.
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

    public void getmai() {

    }
    public boolean checkmy(Long id){
        return db.checkmyprog(id);
    }

    public String gettit(Long id) {
        // Returns the title column from the first row of getprogid(id); this cursor is not closed
        // here.
        Cursor c = db.getprogid(id);
        c.moveToFirst();
        String s = c.getString(c.getColumnIndex("title"));
        return s;
    }

    public void getcursor(Long id) {

        // The cursor from getDayProg goes straight to the view without being closed.
        Cursor c = db.getDayProg(id);

        view.showlist(c);
    }
}
