/*
 * Draws a line chart of the average "ves" value per date for one program, under its title from
 * db.getu. For each row of db.getg(id), the linked calendar row from getg1 gives a "d-m-yyyy"
 * date, and the rows from getg0 give the values that are averaged. Points are collected as Gr
 * objects, sorted by the reformatted date, and then turned into chart entries and x labels in the
 * same order.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.R;

public class FStat extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Program id read from the "id" argument; it keys every query in onCreateView.
     */
    Long id;

    Context ctx;

    public static FStat newInstance(Long i,String param1, String param2) {
        FStat fragment = new FStat();
        Bundle args = new Bundle();
        args.putLong("id", i);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FStat() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            id = getArguments().getLong("id");
        }
        ctx = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_fstat, container, false);
        TextView t=(TextView)v.findViewById(R.id.textView24);
        LineChart lineChart =(LineChart)v.findViewById(R.id.linegraph);
        ArrayList<Entry> entries = new ArrayList<>();
        DB db=new DB(ctx);
        db.open();
        Cursor c2=db.getu(id);
        c2.moveToFirst();
        t.setText(c2.getString(c2.getColumnIndex("title")));
        c2.close();
        Cursor c= db.getg(id);
        Long uid;
        Cursor c1;
        String  dat;
       ArrayList<Gr> gr= new  ArrayList<Gr>();

        ArrayList<String> labels = new ArrayList<String>();
        LineDataSet dataset =new LineDataSet(entries, getString(R.string.evz));
        // Each row of getg is one dated record: its calendar date comes from uid_cal, and its sets
        // come from its own _id.
        if (c.moveToFirst()){
            do {
                uid= c.getLong(c.getColumnIndex("uid_cal"));
                c1= db.getg1(uid);
                if (!c1.moveToFirst()) { c1.close(); continue; } // its calendar entry was replaced
                dat= c1.getString(c1.getColumnIndex("tim"));
                c1.close();
                dat=formatDate(dat);
                Cursor cu = db.getg0(c.getLong(c.getColumnIndex("_id")));
                int ves=0,ii=0;
                if (cu.moveToFirst())do {
                    ves=ves+cu.getInt(cu.getColumnIndex("ves"));
                    ii++;
                } while (cu.moveToNext());
                cu.close();
                if (ii == 0) continue; // a date without sets is left out of the chart
            // Integer division truncates: sets of 50 and 55 give 105/2 = 52, while 50, 55 and 60
            // give 55.
            int ve=ves/ii;

            gr.add(new Gr(dat,String.valueOf(ve)));


            }while (c.moveToNext());

        }
        // Every cursor is closed and the DB is closed before the chart is built, because only the
        // Gr list is needed afterwards.
        c.close();
        db.close();

        // This sort is chronological only because formatDate puts the year first and zero-pads the
        // month and day.
        Collections.sort(gr, new  DateComparator());

        for (int a = 0;a< gr.size();a++) {
            Log.d("m__",gr.get(a).ve);
            // The x value is the position after sorting, so entry a and label a describe the same
            // date; the stored average string is parsed back into a float.
            entries.add( new Entry(Float.valueOf(gr.get(a).ve), a));
            labels.add(gr.get(a).dat);
        }

        LineData data = new LineData(labels, dataset);
        lineChart.setData(data);
        lineChart.setDescription(getString(R.string.ev_v));
        Legend legend=lineChart.getLegend();
        legend.setEnabled(true);
        dataset.setDrawFilled(false);
        dataset.setColors(ColorTemplate.COLORFUL_COLORS);


        return v;
    }
    /**
     * One chart point: the average as a string and its "yyyy-mm-dd" date.
     */
    class Gr {
        public String ve;
        public String dat;
        public Gr(String d, String v) {
            ve=v;
            dat=d;
        }
        public  String getDat(){
            return dat;
        }


    }
    /**
     * Compares the date strings as text, which matches date order for the fixed-width form built
     * by formatDate.
     */
    public  class DateComparator implements Comparator<Gr> {
        @Override
        public int compare(Gr o1, Gr o2) {
            return  o1.getDat().compareTo(o2.getDat());
        }
    }

 // Converts "d-m-yyyy" into a sortable "yyyy-mm-dd"
 String formatDate(final String dateText) {
        // Expects exactly three parts split on "-"; fewer makes the index 2 read throw
        // ArrayIndexOutOfBoundsException.
        final String[] separated = dateText.split("-");
        final String year = separated[2];
        String month = separated[1];
        // Pads one-digit parts: day 7 and month 3 become "07" and "03", so equal-length strings
        // sort correctly.
        if (month.length() < 2) month = "0" + month;
     String day = separated[0];
     if (day.length() < 2) day = "0" + day;
        return year + "-" + month + "-" +day;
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

    private OnFragmentInteractionListener mListener;

    /**
     * Callback for passing interaction events from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
