/*
 * Lists the user's own programmes with the same rows and taps as the catalogue list, by handing
 * the presenter's cursor to FMain.showProgrammes. A floating button opens the new-programme form
 * through the host activity. Because the list loads in onCreateView, coming back from that form
 * rebuilds the view and reloads the list.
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
import android.widget.ListView;

import ru.lorrolix.bbz1.Class.MVP.FProgPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.EIntarface.MVP.FProgViewI;
import ru.lorrolix.bbz1.R;

/**
 * The user's own programmes, with a button to make a new one.
 */
public class FProg extends Fragment implements FProgViewI {
    AMainViewI amain;
    Context ctx;
    ListView lvData;
    FProgPresen fProgPresen;

    public static FProg newInstance() {
        return new FProg();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fProgPresen = new FProgPresen<FProgViewI>();
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fprog, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        v.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // amain is set in onAttach, which runs before the view exists, so it is present by
                // the time a click arrives.
                amain.fnewprog();
            }
        });
        fProgPresen.attachView(this);
        fProgPresen.viewIsReady(ctx);
        // attachView and viewIsReady come before getcursor, because the cursor is delivered back
        // through showlist on this view.
        fProgPresen.getcursor();
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        amain = (AMainViewI) activity;
    }

    @Override
    public void showlist(Cursor c) {
        FMain.showProgrammes(lvData, ctx, c, amain);
    }
}
