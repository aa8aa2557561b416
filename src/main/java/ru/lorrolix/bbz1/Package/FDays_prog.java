/*
 * Shows the list of days for one program and gates it behind an in-app purchase when the database
 * marks the program as paid. onCreateView opens the DB, and when db.cp(id) is true it starts
 * billing setup (Setbi) and reads the stored purchase state (CheckP), which also loads the product
 * sku. A successful setup queries the store inventory (CheckG), and a completed purchase runs the
 * purchase listener; both record the purchase with db.setp and reload the list. The list itself is
 * built by showlist, the view callback, and setv and the purchase listener later swap the cursor
 * on that same adapter.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.lorrolix.bbz1.Class.MVP.FDaysProgPresen;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysProgViewI;
import ru.lorrolix.bbz1.R;
import ru.lorrolix.bbz1.util.IabHelper;
import ru.lorrolix.bbz1.util.IabResult;
import ru.lorrolix.bbz1.util.Inventory;
import ru.lorrolix.bbz1.util.Purchase;

public class FDays_prog extends Fragment implements FDaysProgViewI {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    AMainViewI amain;


    /**
     * Program id set by newInstance; being static rather than stored in the arguments, it is
     * shared by every instance and holds the value from the last newInstance call.
     */
    static  Long id;
    public ListView lvData;

    Context ctx;
    SimpleCursorAdapter scAdapter;
    Cursor cursor;
    DB db;
    /**
     * Result of db.cp(id); true means the program needs a purchase before its days are shown.
     */
    boolean cp;
    /**
     * True when the day list may be loaded: the program is free or CheckP found it bought.
     */
    boolean checkb;
    Activity ac;
    Button buyButton;
    /**
     * Product id for the purchase, read from the "titl" column by CheckP; CheckG and the buy
     * button both use it.
     */
    String sku;
    IabHelper mHelper;
    boolean buy;
    FDaysProgPresen fDaysProgPresen;
    CoordinatorLayout coordinatorLayoutView;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;

    /**
     * Only the two params go into the arguments bundle; idd is written to the static id.
     */
    public static FDays_prog newInstance(Long idd, String param1, String param2) {
        id=idd;
        FDays_prog fragment = new FDays_prog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FDays_prog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fDaysProgPresen = new FDaysProgPresen<FDaysProgViewI>();
        ctx = getActivity().getApplicationContext();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }
    /**
     * Re-runs the purchase check and, when it passes, loads the days into the existing adapter;
     * changeCursor closes the adapter's previous cursor, and if the check fails the adapter keeps
     * its current cursor.
     */
    public void setv(){
            checkb=CheckP();
            if (checkb){
            cursor = db.getDayProg(id);
    }

        scAdapter.changeCursor(cursor);
        Log.d("m__", "on2 ");
    }
    /**
     * Starts the billing helper and prepares the purchase callback; setup finishes asynchronously,
     * and only a successful setup goes on to query owned items through CheckG.
     */
    void Setbi(){
        String base64EncodedPublicKey  = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(ctx, base64EncodedPublicKey);
        mHelper.startSetup(new
                                   IabHelper.OnIabSetupFinishedListener() {
                                       public void onIabSetupFinished(IabResult result) {
                                           if (!result.isSuccess()) {
                                               Log.d("m__", "Problem setting up In-app Billing: " + result);
                                           } else {
                                               CheckG();
                                               Log.d("m__", "z");
                                           }
                                       }
                                   });
        // On a purchase whose sku matches this program's product, records it in the DB, re-checks
        // so the buy button collapses, and loads the days into the adapter.
        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase purchase)
            {
                    if (result.isFailure()) {
                        Log.d("m__", "Error purchasing: " + result);
                    }
                    else if (purchase.getSku().equals(sku)) {
                        db.setp(id);
                        checkb=CheckP();
                        if (checkb){
                            cursor = db.getDayProg(id);
                        }

                        scAdapter.changeCursor(cursor);
                        Log.d("m__", "x");
                    }
            }
        };
    }
    /**
     * Reads the first row of db.chekp(id): "buy" equal to 1 means bought, and "titl" becomes the
     * sku. A bought program collapses the buy button; otherwise a snackbar message is shown. It
     * uses buyButton, coordinatorLayoutView and an open db, so it must run after onCreateView has
     * found those views and opened the DB.
     */
    private boolean CheckP(){
        boolean r;
        Cursor ss= db.chekp(id);
        ss.moveToFirst();
        if (ss.getInt(ss.getColumnIndex("buy"))==1){
            r=true;
        }else r=false;
        sku= ss.getString(ss.getColumnIndex("titl"));
        Log.d("m__", sku+Integer.toString(ss.getInt(ss.getColumnIndex("buy"))));
        if (r){
            Log.d("m__", "r");

        }else Log.d("m__", "r_");

        // Width of the screen and height 0 hide the button without removing it from the layout.
        if (r)buyButton.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,0));
        else Snackbar.make(coordinatorLayoutView, getString(R.string.fdps), Snackbar.LENGTH_LONG).show();
        return r;
}

    /**
     * Asks the store which items the user owns; if the program's sku is among them, the purchase
     * is stored locally and the list is shown even when the local "buy" flag was still 0.
     */
    void CheckG() {
        Log.d("m__", "on2 ");
        IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                Log.d("PAY","Query inventory finished.");
                // The helper can be gone by the time the async result arrives; the callback then
                // does nothing.
                if (mHelper == null) return;
                Purchase gasPurchase = inventory.getPurchase(sku);
                if (gasPurchase != null){
                    fDaysProgPresen.getcursor(id);
                    db.setp(id);
                    // setp has just set the flag, so CheckP inside setv now returns true and the
                    // days are loaded.
                    setv();
                    buyButton.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,0));
                    Log.d("m__", "r2");
                }

            }
        };
        ArrayList<String> lsk = new ArrayList<String>();
        lsk.add(sku);

        // queryInventoryAsync throws when another billing operation is still running; the query is
        // then skipped and only the stack trace is printed.
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fdays_prog, container, false);
        coordinatorLayoutView = (CoordinatorLayout) v.findViewById(R.id.snackbarPosition);

        lvData = (ListView) v.findViewById(R.id.lvData);
        // An adapter with a null cursor is created first, so setv and the purchase callback always
        // have scAdapter to swap a cursor into.
        showlist(null);
        buyButton =(Button)v.findViewById(R.id.button1);

        db=new DB(ctx);
        db.open();
        cp=db.cp(id);
        // A free program needs no billing: the list is allowed at once and the buy button is
        // collapsed.
        if (!cp)
        {
            checkb=true;
            buyButton.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,0));
        }
        else {
            Setbi();
            checkb = CheckP();
        }
        buyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Uses the activity saved in onAttach to start the store's purchase
                            // screen; the result arrives in mPurchaseFinishedListener.
                            mHelper.launchPurchaseFlow(ac, sku,10001,
                                    mPurchaseFinishedListener,  "YOUR_DEVELOPER_PAYLOAD");
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // The presenter is attached before gettit, checkmy and getcursor are called on it below.
        fDaysProgPresen.attachView(this);
        fDaysProgPresen.viewIsReady(ctx);

        TextView tv= (TextView)v.findViewById(R.id.textView2);
        tv.setText(fDaysProgPresen.gettit(id));
        FloatingActionButton fab = (FloatingActionButton) v.findViewById(R.id.fab);
        // The add button stays in the layout but is invisible unless checkmy(id) is true.
        if (!fDaysProgPresen.checkmy(id))fab.setVisibility(View.INVISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 with the program id is passed to the host activity.
                amain.fdays_prog(1,id);
            }

        });
        // The list is loaded only when the program is free or bought.
        if (checkb){
        fDaysProgPresen.getcursor(id);
        }

        return v;
    }
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        ac=activity;
        super.onAttach(activity);
        // The host activity must implement AMainViewI; otherwise this cast throws
        // ClassCastException.
        amain = (AMainViewI) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void showlist(Cursor c) {
        if (c != null) getActivity().startManagingCursor(c);
        Log.d("m__", "1");
        String[] from = new String[] { "_id" , "title","uid_progr" };
        int[] to = new int[] { R.id.id_list_Text ,R.id.title_list_Text,R.id.date_list_Text };
        scAdapter = new SimpleCursorAdapter(ctx, R.layout.item_days_progr, c, from, to);
        lvData.setAdapter(scAdapter);
        if (c != null) c.moveToFirst();
        lvData.setOnItemClickListener ( new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // This id is the clicked row's id from the listener parameter, which hides the
                // static program id, so mode 2 receives a day row id.
                amain.fdays_prog(2,id);
            }
        });
        if (c != null)     getActivity().stopManagingCursor(c);


    }



    /**
     * Callback for passing interaction events from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
