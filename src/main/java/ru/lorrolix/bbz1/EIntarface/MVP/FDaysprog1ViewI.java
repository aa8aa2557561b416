/*
 * View contract that receives query results as a Cursor through showlist.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

import android.database.Cursor;

public interface FDaysprog1ViewI extends MvpView {
    void showlist(Cursor c);
}
