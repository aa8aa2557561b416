/*
 * Lists the exercises of the section whose id is in the arguments and applies the user's pick. The
 * mode argument chooses setpupr (programme day) or setcalupr (calendar entry) for the target id
 * saved at creation. After adding, it pops the back stack up to and including the section list, so
 * the user lands on the day or entry screen that started the pick, which reloads when rebuilt. A
 * long tap shows the exercise's statistics without adding it.
 */
package ru.lorrolix.bbz1.Package;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ru.lorrolix.bbz1.Class.MVP.FUprPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.FUprViewI;
import ru.lorrolix.bbz1.R;

/**
 * The exercises of one section. A tap adds the exercise to the target (mode 1: a programme day,
 * mode 2: a calendar entry) and returns to it; a long tap shows its statistics.
 */
public class FUpr extends Fragment implements FUprViewI {
    Context ctx;
    ListView lvData;
    FUprPresen fUprPresen;

    public static FUpr newInstance(Long idrazdel, int mode, Long target) {
        FUpr fragment = new FUpr();
        Bundle args = new Bundle();
        args.putLong("id", idrazdel);
        args.putInt("mode", mode);
        // putLong takes a primitive long, so target is unboxed here; AMain passes the uprTarget
        // that fuprrazdel set.
        args.putLong("target", target);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fUprPresen = new FUprPresen<FUprViewI>();
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        lvData = (ListView) v.findViewById(R.id.lvData);
        fUprPresen.attachView(this);
        fUprPresen.viewIsReady(ctx);
        fUprPresen.getcursor(getArguments().getLong("id"));
        return v;
    }

    @Override
    public void showlist(Cursor c) {
        FMain.showTitles(lvData, ctx, c);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target is read from the arguments at tap time, so it survives recreation of
                // this fragment.
                Long target = getArguments().getLong("target");
                if (getArguments().getInt("mode") == 1) fUprPresen.setpupr(target, id);
                else fUprPresen.setcalupr(target, id);
                // The name matches the entry AMain.show made for FUpr_razdel, and
                // POP_BACK_STACK_INCLUSIVE removes that entry as well. Example: day screen, then
                // sections, then exercises; a tap leaves only the day screen showing.
                getFragmentManager().popBackStackImmediate("FUpr_razdel", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        lvData.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ((AMain) getActivity()).show(FStat.newInstance(id, null, null));
                return true;
            }
        });
    }
}
