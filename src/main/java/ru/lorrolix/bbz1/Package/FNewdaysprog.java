/*
 * Form for adding a day to the programme whose id is in the arguments. It reuses the shared form
 * layout and turns the second field into a numeric day-number field. On save it passes the
 * programme id, the title and the day text to the presenter, then pops itself so the previous
 * screen shows again.
 */
package ru.lorrolix.bbz1.Package;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.lorrolix.bbz1.Class.MVP.FNewdaysprogPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.FNewdaysprogViewI;
import ru.lorrolix.bbz1.R;

/**
 * Form for a new day of an own programme: title and day number; saving returns to its days.
 */
public class FNewdaysprog extends Fragment implements FNewdaysprogViewI {
    FNewdaysprogPresen fNewdaysprogPresen;

    public static FNewdaysprog newInstance(Long idprog) {
        FNewdaysprog fragment = new FNewdaysprog();
        Bundle args = new Bundle();
        args.putLong("id", idprog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fNewdaysprogPresen = new FNewdaysprogPresen<FNewdaysprogViewI>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_form, container, false);
        final EditText title = (EditText) v.findViewById(R.id.editTitle);
        final EditText day = (EditText) v.findViewById(R.id.editSecond);
        day.setHint(R.string.day_num);
        // TYPE_CLASS_NUMBER brings up a digit keyboard, but the value still reaches the presenter
        // as text; an empty field gives an empty string.
        day.setInputType(InputType.TYPE_CLASS_NUMBER);
        fNewdaysprogPresen.attachView(this);
        fNewdaysprogPresen.viewIsReady(getActivity().getApplicationContext());
        v.findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The programme id is read from the arguments at click time, and both fields go
                // exactly as typed.
                fNewdaysprogPresen.setnewdaysprog(getArguments().getLong("id"),
                        title.getText().toString(), day.getText().toString());
                // popBackStackImmediate removes this form at once and returns to the screen that
                // opened it, reached through fdays_prog with 1.
                getFragmentManager().popBackStackImmediate();
            }
        });
        return v;
    }
}
