/*
 * Lists the catalogue programmes and holds two list helpers that the other screens reuse. The
 * presenter is attached when the view is built and asked for a cursor, which it delivers to
 * showlist; refresh repeats that request. showTitles binds any cursor with _id and title columns
 * to the shared row layout. showProgrammes adds the taps that lead, through the activity, to a
 * programme's days or to placing it on the calendar.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ru.lorrolix.bbz1.Class.MVP.FMainPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FMainViewI;
import ru.lorrolix.bbz1.R;

/**
 * Main screen: the catalogue programmes.
 */
public class FMain extends Fragment implements FMainViewI {
    AMainViewI amain;
    Context ctx;
    ListView lvData;
    FMainPresen fMainPresen;

    public static FMain newInstance() {
        return new FMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fMainPresen = new FMainPresen<FMainViewI>();
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fMainPresen.attachView(this);
        fMainPresen.viewIsReady(ctx);
        fMainPresen.getCursor();
        return v;
    }

    /**
     * Asks the presenter for a fresh cursor; showlist then rebinds the list with it.
     */
    public void refresh() {
        fMainPresen.getCursor();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to implement AMainViewI; any other activity throws
        // ClassCastException here.
        amain = (AMainViewI) activity;
    }

    /** Lists the cursor's rows by title; a row's id is its _id. */
    static void showTitles(ListView lv, Context ctx, Cursor c) {
        // SimpleCursorAdapter needs an _id column, and its value becomes the item id that every
        // click listener receives. Here it is also shown in id_list_Text.
        String[] from = new String[]{"_id", "title"};
        int[] to = new int[]{R.id.id_list_Text, R.id.title_list_Text};
        lv.setAdapter(new SimpleCursorAdapter(ctx, R.layout.item_days_progr, c, from, to));
    }

    @Override
    public void showlist(Cursor c) {
        showProgrammes(lvData, ctx, c, amain);
    }

    /** Lists programmes: a tap opens a programme's days, a long tap its days to place on the calendar. */
    static void showProgrammes(ListView lv, Context ctx, Cursor c, final AMainViewI amain) {
        // Each new cursor sets the listeners again, replacing earlier ones. The id they receive is
        // the row's _id, which is a programme id.
        showTitles(lv, ctx, c);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                amain.fdays_prog(0, id);
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                amain.fprogcalday(0, id);
                // Returning true consumes the long tap, so no ordinary tap follows it.
                return true;
            }
        });
    }
}
