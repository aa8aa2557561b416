/*
 * Lists the exercise sections and forwards a tapped section to the exercise list. The mode
 * argument, set through AMain.fuprrazdel, picks the route: 1 goes to amain.fupr and any other
 * value to amain.fupr1, which open FUpr in mode 1 or 2. The target id is not carried here; the
 * activity holds it.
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

import ru.lorrolix.bbz1.Class.MVP.FUprRazdelPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FUpr_razdelViewI;
import ru.lorrolix.bbz1.R;

/**
 * Exercise sections; mode 1 picks for a programme day, mode 2 for a calendar entry.
 */
public class FUpr_razdel extends Fragment implements FUpr_razdelViewI {
    AMainViewI amain;
    Context ctx;
    ListView lvData;
    FUprRazdelPresen fUprRazdelPresen;

    public static FUpr_razdel newInstance(int mode) {
        FUpr_razdel fragment = new FUpr_razdel();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fUprRazdelPresen = new FUprRazdelPresen<FUpr_razdelViewI>();
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fUprRazdelPresen.attachView(this);
        fUprRazdelPresen.viewIsReady(ctx);
        fUprRazdelPresen.getcursor();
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id is the section's _id, which becomes the section FUpr lists. Any mode other
                // than 1 takes the calendar route.
                if (getArguments().getInt("mode") == 1) amain.fupr(id);
                else amain.fupr1(id);
            }
        });
    }
}
