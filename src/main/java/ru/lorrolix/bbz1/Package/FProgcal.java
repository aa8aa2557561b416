/*
 * Shows one calendar entry, whose id is in the arguments. The presenter supplies its date for the
 * title and a cursor of its exercises, delivered to showlist. The add button starts section
 * picking in mode 2 with this entry as the target, so the chosen exercise is added to the entry. A
 * tap opens that exercise's sets through fdays_progr_1; a long tap asks the presenter to remove it
 * from the entry.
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

import ru.lorrolix.bbz1.Class.MVP.FProgcaldPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FprcViewI;
import ru.lorrolix.bbz1.R;

/**
 * One calendar entry: its date and its exercises, which can be added, opened and removed.
 */
public class FProgcal extends Fragment implements FprcViewI {
    AMainViewI amain;
    Context ctx;
    Long id;
    ListView lvData;
    FProgcaldPresen fProgcaldPresen;

    public static FProgcal newInstance(Long idcal) {
        FProgcal fragment = new FProgcal();
        Bundle args = new Bundle();
        args.putLong("id", idcal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fProgcaldPresen = new FProgcaldPresen<FprcViewI>();
        ctx = getActivity().getApplicationContext();
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_title_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fProgcaldPresen.attachView(this);
        fProgcaldPresen.viewIsReady(ctx);
        ((TextView) v.findViewById(R.id.textTitle)).setText(fProgcaldPresen.getdate(id));
        v.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 sends the later pick to setcalupr, with this entry's id stored as
                // AMain.uprTarget.
                amain.fuprrazdel(2, id, 0L);
            }
        });
        fProgcaldPresen.getcursor(id);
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
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idupr) {
                // idupr is the row's _id, which FDays_progr_1 then uses as the id of the calendar
                // exercise.
                amain.fdays_progr_1(idupr);
            }
        });
        lvData.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long idupr) {
                // The row id is cast to int for del, so it must fit in 32 bits. Returning true
                // stops the long tap from also opening the sets.
                fProgcaldPresen.del(id, (int) idupr);
                return true;
            }
        });
    }
}
