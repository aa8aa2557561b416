/*
 * Binds cursor rows to list items that show two text views, an image button and a red-tinted
 * checkbox. newView inflates item_prog1 and caches its children in a ViewHolder stored as the
 * view's tag. bindView lets SimpleCursorAdapter fill the mapped columns, then reads _id and c from
 * the cursor to set the checkbox. Ticking or clearing the box writes the new state through the
 * app's shared DB.
 */
package ru.lorrolix.bbz1.Class.Model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.R;

public class SC1 extends SimpleCursorAdapter {


    private final LayoutInflater inflater;
    private Context mContext;
    private int layout;
    private Cursor cr;



    public SC1(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);


        this.layout=layout;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.cr = c;

    }


    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {



        // Looking the children up once here lets bindView take them from the tag instead of
        // calling findViewById for every row.
        ViewHolder holder = new ViewHolder();

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_prog1, parent, false);
        holder.bu = (ImageButton) view.findViewById(R.id.imageButton);

        holder.ch = (CheckBox) view.findViewById(R.id.checkBox);

        int color = Color.parseColor("#ff0000");

        // Button tint needs the compat helper before API 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CompoundButtonCompat.setButtonTintList(holder.ch, ColorStateList
                    .valueOf(color));
        } else {
            holder.ch.setButtonTintList(ColorStateList.valueOf(color));
        }



        holder.textView1 = (TextView) view.findViewById(R.id.textView13);
        holder.textView = (TextView) view.findViewById(R.id.textView12);




        holder.bu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });





                view.setTag(holder);

        return view;



    }

    @Override
    public void bindView(View view, Context context, final Cursor cursor) {
        // The superclass binds the from/to columns first.
        super.bindView(view,context,cursor);

        final ViewHolder holder = (ViewHolder) view.getTag();

        // _id is kept as text and later parsed with Long.valueOf, so it must hold an integer.
        String rowId = cursor.getString(cursor.getColumnIndex("_id"));

          Log.d("m__1",rowId);

        // A row view is reused for other rows, so its _id, box and listener are bound here. The
        // cursor must have an _id column.
        holder.rowId = rowId;
        // Removing the listener first stops setChecked on a reused view from firing the listener
        // set for the row the view showed before, which would write that row's id.
        holder.ch.setOnCheckedChangeListener(null);
        holder.ch.setChecked(false);
        // A row with c equal to 1 is shown ticked and gets no listener, while any other value is
        // shown cleared and gets one. For example, a row with _id 7 and c 0, once ticked, calls
        // setccalupr(7, 1).
        if(cursor.getInt(cursor.getColumnIndex("c"))==1){

            holder.ch.setChecked(true);
        }else{

            holder.ch.setOnCheckedChangeListener ( new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged (CompoundButton button,  boolean isChecked) {

                    // Uses the shared DB from MyApp. It writes 1 when the box is ticked and 0 when
                    // it is cleared, for the id in holder.rowId.
                    DB db = MyApp.getDB();

                    if(isChecked){

                        db.setccalupr(Long.valueOf(holder.rowId), 1);

                    }else {

                        db.setccalupr(Long.valueOf(holder.rowId), 0);


                    }

                    Log.d("m__",holder.rowId);

                }
      });
        }

    }



    /**
     * Caches one item's child views and the _id of the row bound to it last. The checkbox listener
     * reads that _id when the box changes, not when it is set.
     */
    private class ViewHolder {
        String   rowId;
        ImageButton bu;
        TextView textView,textView1;
        CheckBox ch;

    }



}
