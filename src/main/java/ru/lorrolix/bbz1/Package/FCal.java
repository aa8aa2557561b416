/*
 * Calendar screen that links dates to day records in the local database through a
 * MaterialCalendarView. The date listener and the day decorator both turn a CalendarDay into a
 * "day-month-year" string and query DB with it, so DB has to stay open from onCreateView until
 * onDestroyView. With a nonzero id_progr_days, tapping a date stores that day, asking first if the
 * date is already taken. With zero, a tap only opens a date that already has a record. In either
 * case the resulting row id goes to the host activity through AMainViewI.fcal.
 */
package ru.lorrolix.bbz1.Package;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.R;

public class FCal extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Application context set in onCreate; it is used for DB and for string resources, but not for
     * the dialog.
     */
    Context ctx;
    private String mParam1;
    private String mParam2;
    /**
     * Kept in the arguments, so each FCal keeps its own.
     */
    int id_progr_days;
    AMainViewI amain;
    DB db;

    private OnFragmentInteractionListener mListener;

    public FCal() {
    }

    /**
     * A value of 0 for id_progr_day selects the mode in which taps only open dates that are
     * already stored.
     */
    public static FCal newInstance(int id_progr_day, String param1, String param2) {
        FCal fragment = new FCal();
        Bundle args = new Bundle();
        args.putInt("id_progr_days", id_progr_day);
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
            // getInt returns 0 when the key is absent, which also puts the fragment in the
            // open-only mode.
            id_progr_days = getArguments().getInt("id_progr_days");
        }
        // getActivity is non-null here because onCreate runs after onAttach.
        ctx=getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fcal, container, false);
        // Opened on each view creation and closed in onDestroyView. The listener and the
        // decorator below both query it.
        db=new DB(ctx);
        db.open();
        MaterialCalendarView widget = (MaterialCalendarView) v.findViewById(R.id.calendarView);

        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Cursor cursor;
                int day = date.getDay();
                int month = date.getMonth();
                int year = date.getYear();
                // CalendarDay months are zero-based, so a month index of 2 is written as 3, and
                // days are not zero-padded, so the fifth is written as 5, not 05. shouldDecorate
                // builds the same format, so both look up the same string.
                String dates=String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year);
                // Nonzero id_progr_days: the tap assigns that program day to the selected date.
                if(id_progr_days!=0){
                // Any result of 1 or more counts as taken and leads to the confirmation dialog.
                int checkday=db.checkDaysProgr(dates);
                if (checkday >= 1) {
                    // the day already has a program: ask before replacing it
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Long idnew;
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    // setDaysProgr deletes the day's record before adding the new one.
                                    idnew=db.setDaysProgr(id_progr_days,dates);
                                    // Passes the new row id to the host activity.
                                    amain.fcal(idnew);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    // Negative button: the existing record for the date is left as
                                    // it is.
                                    break;
                            }
                        }
                    };
                    // The builder uses the activity rather than ctx because a dialog needs an
                    // activity window.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(ctx.getResources().getString(R.string.cal_m)).setPositiveButton(ctx.getResources().getString(R.string.cal_y), dialogClickListener)
                            .setNegativeButton(ctx.getResources().getString(R.string.cal_n), dialogClickListener).show();
                } else {
                    // Free date: the day is stored at once, with no dialog.
                    Long idnew=db.setDaysProgr(id_progr_days,dates);
                    amain.fcal(idnew);
                }
                }else{
                    // Zero id: only dates that already have a record react; tapping a free date
                    // does nothing.
                    int checkday=db.checkDaysProgr(dates);
                    if(checkday>=1) {
                        Long idnew;
                        // Only the first matching row's _id is used; any further rows for the date
                        // are ignored.
                        cursor = db.checkDaysProg(dates);
                        cursor.moveToFirst();
                        idnew = cursor.getLong(cursor.getColumnIndex("_id"));
                        // Closed before the callback so the cursor is not left open if the
                        // activity switches screens.
                        cursor.close();
                        amain.fcal(idnew);
                    }
                }
                Log.d("m__",date.toString());
            }
        });


        widget.addDecorator(new DayViewDecorator() {

            private Drawable highlightDrawable;

            public void loadHighlightDrawable() {
                // getResources requires the fragment to be attached to an activity when decorate
                // runs.
                highlightDrawable = getResources().getDrawable(R.drawable.ic_fitness_center);
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                int day2= day.getDay();
                int month = day.getMonth();
                int year = day.getYear();
                String dayc=String.valueOf(day2) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year);
                Log.d("m__s",dayc);
                int checkday=db.checkDaysProgr(dayc);
                // A day is highlighted only when the result is exactly 1, while the tap handler
                // treats 1 or more as taken; a date with 2 rows is therefore handled on tap but
                // not highlighted.
                return (checkday==1);
            }
            @Override
            public void decorate(DayViewFacade view) {
                // The drawable is fetched again on each decorate call rather than cached once.
                loadHighlightDrawable();
                view.setBackgroundDrawable(highlightDrawable);
            }
        });


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        db.close();
    }

    /**
     * Starts from the current time and overwrites the date fields, so the time of day stays that
     * of the call; month is zero-based, as Calendar expects.
     */
    public Calendar getC(int year,int month,int date) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DATE, date);
        calendar.set(Calendar.MONTH, month );
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException here if the host activity does not implement AMainViewI.
        amain=(AMainViewI) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
