/*
 * Edit screen for one day record: the presenter fills in the title, the two text fields and the
 * checkbox for the id passed in the arguments. Save sends the edited texts and the checkbox as 0
 * or 1 back to the presenter, and delete removes the record. back, the view-interface callback,
 * lets the presenter close the screen.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import ru.lorrolix.bbz1.Class.MVP.FDaysProg1_Presen;
import ru.lorrolix.bbz1.EIntarface.MVP.FDaysprog1_ViewI;
import ru.lorrolix.bbz1.R;

public class FDays_progr_1_ extends Fragment implements FDaysprog1_ViewI{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context ctx;
    private String mParam1;
    private String mParam2;
    FDaysProg1_Presen fDaysProg1_presen;

    /**
     * Taken from the "id" argument in onCreate; getLong returns 0 when the key is absent.
     */
    Long id;
    EditText povEdit, vesEdit;
    CheckBox ch;
    public FDays_progr_1_() {
        // Required empty public constructor
    }

    public static FDays_progr_1_ newInstance(Long idd, String param1, String param2) {
        FDays_progr_1_ fragment = new FDays_progr_1_();
        Bundle args = new Bundle();
        args.putLong("id", idd);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            id = getArguments().getLong("id");
        }
        // Created here but attached only in onCreateView, before any query below uses it.
        fDaysProg1_presen = new FDaysProg1_Presen<FDaysprog1_ViewI>();

        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fdays_progr_1_, container, false);
        fDaysProg1_presen.attachView(this);
        fDaysProg1_presen.viewIsReady(ctx);
        Button saveButton =(Button)v.findViewById(R.id.button8);
        ImageButton delButton=(ImageButton)v.findViewById(R.id.imageButton2);
        ch=(CheckBox)v.findViewById(R.id.checkBox3);
        // The checkbox starts unchecked and is set only when the presenter's c(id) is true.
        if ( fDaysProg1_presen.c(id)) ch.setChecked(true);
        TextView tv= (TextView)v.findViewById(R.id.textView15);
        tv.setText( fDaysProg1_presen.gettit(id));
        vesEdit=(EditText)v.findViewById(R.id.editText2);
        vesEdit.setText( fDaysProg1_presen.getves(id));
        povEdit=(EditText)v.findViewById(R.id.editText);
        povEdit.setText( fDaysProg1_presen.getpov(id));
        delButton.setOnClickListener(
                new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only asks the presenter to delete; leaving the screen is left to the
                        // back callback.
                        fDaysProg1_presen.del(id);

                    }});
        saveButton.setOnClickListener(
                new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox becomes an int flag: checked gives 1, unchecked gives 0.
                        int  i=0;
                        if (ch.isChecked()) i=1;
                        // Text from both fields is passed as raw strings; no parsing or validation
                        // happens here.
                        fDaysProg1_presen.upd(povEdit.getText().toString(),vesEdit.getText().toString(),i,id);
                    }});

        return v;
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void back() {
        getFragmentManager().popBackStackImmediate();
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Callback for passing interaction events from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
