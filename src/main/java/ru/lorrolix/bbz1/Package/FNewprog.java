/*
 * Form for a new own programme built on the shared form layout, with the second field used for the
 * description. Save hands both texts to the presenter and then pops this form off the back stack,
 * returning to the list that opened it.
 */
package ru.lorrolix.bbz1.Package;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.lorrolix.bbz1.Class.MVP.FNewprogPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.FNewprogViewI;
import ru.lorrolix.bbz1.R;

/**
 * Form for a new own programme: title and description; saving returns to the list.
 */
public class FNewprog extends Fragment implements FNewprogViewI {
    FNewprogPresen fNewprogPresen;

    public static FNewprog newInstance() {
        return new FNewprog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fNewprogPresen = new FNewprogPresen<FNewprogViewI>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_form, container, false);
        final EditText title = (EditText) v.findViewById(R.id.editTitle);
        final EditText descp = (EditText) v.findViewById(R.id.editSecond);
        descp.setHint(R.string.descp);
        fNewprogPresen.attachView(this);
        fNewprogPresen.viewIsReady(getActivity().getApplicationContext());
        v.findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both texts go as typed; an empty field gives an empty string, not null.
                fNewprogPresen.newprog(title.getText().toString(), descp.getText().toString());
                // After the pop, FProg's view is rebuilt and onCreateView loads its cursor again,
                // so the list reflects what newprog stored.
                getFragmentManager().popBackStackImmediate();
            }
        });
        return v;
    }
}
