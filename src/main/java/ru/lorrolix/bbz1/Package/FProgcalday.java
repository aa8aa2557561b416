/*
 * Lists the days of one programme so that a day can be placed on the calendar. Before asking the
 * presenter for the days, it reads the programme's row from the database. The list loads when
 * db.cp returns false for the programme, or when the row's buy column is 1; otherwise showlist
 * gets a null cursor and the list stays empty. A tap opens FCal for the day.
 */
package ru.lorrolix.bbz1.Package;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.MVP.FProgcaldayPresen;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgcaldayViewI;
import ru.lorrolix.bbz1.R;

/**
 * The days of one programme to place on the calendar; a paid programme's only once bought.
 */
public class FProgcalday extends Fragment implements FProgcaldayViewI {
    Context ctx;
    ListView lvData;
    FProgcaldayPresen fProgcaldayPresen;

    public static FProgcalday newInstance(Long idprog) {
        FProgcalday fragment = new FProgcalday();
        Bundle args = new Bundle();
        args.putLong("id", idprog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fProgcaldayPresen = new FProgcaldayPresen<FProgcaldayViewI>();
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fProgcaldayPresen.attachView(this);
        fProgcaldayPresen.viewIsReady(ctx);
        Long id = getArguments().getLong("id");
        DB db = MyApp.getDB();
        Cursor p = db.chekp(id);
        // The chekp row is read only when cp returns true, thanks to short-circuit evaluation. It
        // then needs at least one row, because getInt on an empty cursor throws.
        p.moveToFirst();
        // the purchase check of FDays_prog: a paid programme lists its days once bought
        if (!db.cp(id) || p.getInt(p.getColumnIndex("buy")) == 1) fProgcaldayPresen.getcursor(id);
        else showlist(null);
        return v;
    }

    @Override
    public void showlist(Cursor c) {
        FMain.showTitles(lvData, ctx, c);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((AMain) getActivity()).show(FCal.newInstance((int) id, null, null));
            }
        });
    }
}
