/*
 * Shows the exercises of one programme day, whose id is in the arguments. The presenter supplies
 * the title and, through checkmy, whether the day is the user's own. Only then does the add button
 * stay visible; it starts section picking in mode 1 with this day as the target. The list comes
 * back through showlist, and a long tap asks the presenter to remove that exercise from the day.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import ru.lorrolix.bbz1.Class.MVP.FProgUprPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgUprViewI;
import ru.lorrolix.bbz1.R;

/**
 * The exercises of one programme day; the user's own days can add and remove them.
 */
public class FProg_upr extends Fragment implements FProgUprViewI {
    AMainViewI amain;
    Context ctx;
    Long id;
    ListView lvData;
    FProgUprPresen fProgUprPresen;

    public static FProg_upr newInstance(Long idday) {
        FProg_upr fragment = new FProg_upr();
        Bundle args = new Bundle();
        args.putLong("id", idday);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fProgUprPresen = new FProgUprPresen<FProgUprViewI>();
        ctx = getActivity().getApplicationContext();
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_title_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fProgUprPresen.attachView(this);
        fProgUprPresen.viewIsReady(ctx);
        ((TextView) v.findViewById(R.id.textTitle)).setText(fProgUprPresen.get(id));
        View fab = v.findViewById(R.id.fab);
        // INVISIBLE keeps the button's space but takes it out of touch, so its listener cannot
        // fire.
        if (!fProgUprPresen.checkmy(id)) fab.setVisibility(View.INVISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 makes FUpr add the picked exercise to a programme day; id becomes
                // AMain.uprTarget.
                amain.fuprrazdel(1, id, 0L);
            }
        });
        fProgUprPresen.getcursor(id);
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        amain = (AMainViewI) activity;
    }

    @Override
    public void showlist(Cursor c) {
        FMain.showTitles(lvData, ctx, c);
        lvData.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long idupr) {
                // The row _id is cast to int, which keeps only its low 32 bits, so exercise ids
                // must fit in an int.
                fProgUprPresen.del(id, (int) idupr);
                return true;
            }
        });
    }
}
