/*
 * Screen for the sets of one calendar exercise, keyed by the id in its arguments. Building the
 * view attaches the presenter, has it recalculate, fills the title and count line, and then asks
 * for the set cursor, which comes back through showlist. The add button repeats the same recal,
 * count and reload sequence after setnew, so the header and the list stay in step with the stored
 * sets. A tap on a set opens that set's own screen by its row id.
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
import android.widget.TextView;

import ru.lorrolix.bbz1.Class.MVP.FDaysProg1Presen;
import ru.lorrolix.bbz1.Class.Model.SC1;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysprog1ViewI;
import ru.lorrolix.bbz1.R;

/**
 * The sets of one exercise on a calendar day: "kol x kolpov", each set with its done box, and a
 * button that adds a set.
 */
public class FDays_progr_1 extends Fragment implements FDaysprog1ViewI {
    Context ctx;
    Long id;
    ListView lvData;
    TextView count;
    FDaysProg1Presen fDaysProg1Presen;

    public static FDays_progr_1 newInstance(Long iduprcal) {
        FDays_progr_1 fragment = new FDays_progr_1();
        Bundle args = new Bundle();
        args.putLong("id", iduprcal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fDaysProg1Presen = new FDaysProg1Presen<FDaysprog1ViewI>();
        ctx = getActivity().getApplicationContext();
        // getLong returns 0 when the key is missing; newInstance always sets it.
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_title_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        count = (TextView) v.findViewById(R.id.textSub);
        fDaysProg1Presen.attachView(this);
        fDaysProg1Presen.viewIsReady(ctx);
        // recal runs before the title and count are read, the same order the add button keeps
        // after setnew.
        fDaysProg1Presen.recal(id);
        ((TextView) v.findViewById(R.id.textTitle)).setText(fDaysProg1Presen.gett(id));
        count.setText(fDaysProg1Presen.gettit(id));
        fDaysProg1Presen.getcursor(id);
        v.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setnew is followed by recal and a fresh cursor; without them the count line and
                // the list would still show the old sets.
                fDaysProg1Presen.setnew(id);
                fDaysProg1Presen.recal(id);
                count.setText(fDaysProg1Presen.gettit(id));
                fDaysProg1Presen.getcursor(id);
            }
        });
        return v;
    }

    @Override
    public void showlist(Cursor c) {
        // numpo and kolpov are bound, in order, to the two text views of each item_prog1 row.
        String[] from = new String[]{"numpo", "kolpov"};
        int[] to = new int[]{R.id.textView12, R.id.textView13};
        lvData.setAdapter(new SC1(ctx, R.layout.item_prog1, c, from, to));
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idset) {
                ((AMain) getActivity()).show(FDays_progr_1_.newInstance(idset, null, null));
            }
        });
    }
}
