/*
 * Drives the app through its screens, using the AppCase helpers, to check three things: placing a
 * programme day onto a calendar date, the exercises and sets copied with it, and the statistics
 * built from those sets. Each test starts with startSynced. Most then reach a placed day through
 * place, which goes through the programmes menu, the day list and the calendar in that order.
 * Later steps read the screen through shown, titles and text, or query the database through
 * MyApp.getDB and count. The date keys and the expected chart labels are both built from NOW, so
 * they describe the same month.
 */
package ru.lorrolix.bbz1;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.Package.FCal;
import ru.lorrolix.bbz1.Package.FDays_progr_1;
import ru.lorrolix.bbz1.Package.FDays_progr_1_;
import ru.lorrolix.bbz1.Package.FProgcal;
import ru.lorrolix.bbz1.Package.FStat;
import ru.lorrolix.bbz1.util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Calendar, scheduling, a calendar day, its sets, one set, statistics. */
public class CalTest extends AppCase {
    /**
     * Read once when the class loads and shared by date and by the statistics test's label prefix,
     * so both name the same month.
     */
    static final Calendar NOW = Calendar.getInstance();

    /** The key FCal gives a day of the shown month: "d-m-yyyy". */
    static String date(int day) {
        // Calendar months start at zero, hence the +1, and nothing is zero-padded: day 5 in month
        // index 2 gives "5-3-" followed by the four-digit year.
        return day + "-" + (NOW.get(Calendar.MONTH) + 1) + "-" + NOW.get(Calendar.YEAR);
    }

    /**
     * Looks for the cell whose text is the day number and fails at once if there is none, so
     * callers can click the result directly.
     */
    CheckedTextView calendarDay(int day) {
        CheckedTextView v = findText(view(R.id.calendarView), CheckedTextView.class, String.valueOf(day));
        assertNotNull("day " + day + " shown", v);
        return v;
    }

    /**
     * getDeclaredField looks only at the cell's own class, not its superclasses, so a missing
     * field throws and fails the test. A non-null customBackground is what the tests below treat
     * as the mark on a date that holds a placed day.
     */
    boolean decorated(int day) throws Exception {
        CheckedTextView v = calendarDay(day);
        Field f = v.getClass().getDeclaredField("customBackground");
        f.setAccessible(true);
        return f.get(v) != null;
    }

    /** From the main menu: long tap a programme, tap one of its days, tap a date. */
    void place(String programme, String day, int date) {
        menu(R.id.menu_prog);
        longTap(programme);
        tap(day);
        // Guards the next step: the click must land on the placing calendar opened from the day
        // list.
        assertTrue(shown() instanceof FCal);
        calendarDay(date).performClick();
        idle();
    }

    @Test
    public void placedDayIsDecoratedAndOpensWithItsCopiedExercises() throws Exception {
        startSynced();
        menu(R.id.menu_prog);
        longTap("Beginner");
        // Here a long tap lists the programme's days instead of opening the programme; place picks
        // its day from this list.
        assertEquals(Arrays.asList("Day 1: chest", "Day 2: legs"), titles());
        place("Beginner", "Day 1: chest", 10);
        assertTrue(shown() instanceof FProgcal);
        assertEquals(date(10), text(R.id.textTitle));
        // The placed day's exercises are listed under the date key as the title, so they now
        // belong to that date.
        assertEquals(Arrays.asList("Bench press", "Push-ups"), titles());

        menu(R.id.menu_cal);
        assertTrue(decorated(10));
        // Date 11 holds nothing, so clicking it below must leave the calendar shown.
        assertFalse(decorated(11));
        calendarDay(11).performClick();
        idle();
        assertTrue("an empty date opens nothing", shown() instanceof FCal);
        // Reopening the held date from the plain calendar leads to the same list that placing
        // showed.
        calendarDay(10).performClick();
        idle();
        assertEquals(date(10), text(R.id.textTitle));
        assertEquals(Arrays.asList("Bench press", "Push-ups"), titles());
    }

    @Test
    public void placingOnADateThatHoldsOneAsksFirst() throws Exception {
        startSynced();
        place("Beginner", "Day 1: chest", 10);
        // The second placement on a held date opens no screen; it leaves a confirmation dialog,
        // read below as the latest dialog Robolectric recorded.
        place("Beginner", "Day 2: legs", 10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.cal_m),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the existing entry: the calendar stays shown and date 10 still
        // holds Day 1's exercises.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shown() instanceof FCal);
        assertEquals(Arrays.asList("Bench press", "Push-ups"), titlesOnDate(10));

        // Clicking the held date again brings the dialog back. The positive button replaces the
        // entry: only Squats from Day 2 is listed, and checkDaysProgr still counts one entry for
        // the date.
        calendarDay(10).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shown() instanceof FProgcal);
        assertEquals(Arrays.asList("Squats"), titles());
        assertEquals(1, MyApp.getDB().checkDaysProgr(date(10)));
    }

    /**
     * Reads the database directly: the date's cal row gives an _id, and getuprlistcal lists the
     * exercises copied under it. The result of moveToFirst is not checked, so a date without an
     * entry makes getLong throw instead of returning an empty list.
     */
    List<String> titlesOnDate(int day) {
        android.database.Cursor c = MyApp.getDB().checkDaysProg(date(day));
        c.moveToFirst();
        android.database.Cursor u = MyApp.getDB().getuprlistcal(c.getLong(c.getColumnIndex("_id")));
        // A fresh cursor sits before its first row, so moveToNext visits every row, including the
        // first.
        List<String> titles = new ArrayList<String>();
        while (u.moveToNext()) titles.add(u.getString(u.getColumnIndex("title")));
        return titles;
    }

    @Test
    public void paidProgrammesDaysAreOfferedOnlyOnceBought() throws Exception {
        startSynced();
        // Before the purchase, a long tap on the locked programme in the main list lists no days.
        longTap("Strength");
        assertEquals(Collections.emptyList(), titles());
        menu(R.id.menu_prog);
        tap("Strength");
        // sellForTest is primed before button1 starts the purchase; MainTest shows that this order
        // unlocks the programme.
        IabHelper.sellForTest("strength");
        click(R.id.button1);
        menu(R.id.menu_prog);
        longTap("Strength");
        assertEquals(Arrays.asList("Heavy day"), titles());
    }

    @Test
    public void exerciseIsAddedToAndRemovedFromACalendarDay() throws Exception {
        startSynced();
        place("Beginner", "Day 2: legs", 10);
        // The add button leads to the sections and then an exercise; picking one returns to the
        // day and appends it after Squats.
        click(R.id.fab);
        tap("Chest");
        tap("Bench press");
        assertTrue(shown() instanceof FProgcal);
        assertEquals(Arrays.asList("Squats", "Bench press"), titles());
        // On this list a long tap removes the exercise.
        longTap("Squats");
        assertEquals(Arrays.asList("Bench press"), titles());
    }

    @Test
    public void setsAreMadeOnOpenTheDoneBoxSavesAndAddSetCounts() throws Exception {
        startSynced();
        place("Beginner", "Day 1: chest", 10);
        tap("Bench press");
        assertTrue(shown() instanceof FDays_progr_1);
        assertEquals("Bench press", text(R.id.textTitle));
        assertEquals("3 x 10", text(R.id.textSub));
        ListView lv = list();
        // Opening the exercise builds one row per planned set, so 3 x 10 gives three rows.
        assertEquals(3, lv.getAdapter().getCount());
        // getView with no view to reuse builds a new row. Checking its box writes c = 1 for that
        // set at once, without any save step.
        View row = lv.getAdapter().getView(1, null, lv);
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        long set = lv.getItemIdAtPosition(1);
        assertEquals(1, count("SELECT c FROM calupr WHERE _id=?", String.valueOf(set)));

        // The add button appends a set, and the subtitle follows the count (3 x 10 becomes 4 x
        // 10). The new row is numbered 4, and row 1 stays checked.
        click(R.id.fab);
        assertEquals(4, list().getAdapter().getCount());
        assertEquals("4 x 10", text(R.id.textSub));
        assertEquals("4", ((TextView) list().getAdapter().getView(3, null, list()).findViewById(R.id.textView12)).getText().toString());
        assertTrue(((CheckBox) list().getAdapter().getView(1, null, list()).findViewById(R.id.checkBox)).isChecked());

        // a row view reused for another row shows that row's box and saves to it
        lv = list();
        // Row 1's checked view, reused for row 0, must show row 0's unchecked state.
        View reused = lv.getAdapter().getView(0, lv.getAdapter().getView(1, null, lv), lv);
        assertFalse(((CheckBox) reused.findViewById(R.id.checkBox)).isChecked());
        // Checking the box of row 2's view, reused for row 0, must write to row 0's set and leave
        // row 2's set at 0.
        reused = lv.getAdapter().getView(0, lv.getAdapter().getView(2, null, lv), lv);
        ((CheckBox) reused.findViewById(R.id.checkBox)).setChecked(true);
        assertEquals(1, count("SELECT c FROM calupr WHERE _id=?", String.valueOf(lv.getItemIdAtPosition(0))));
        assertEquals(0, count("SELECT c FROM calupr WHERE _id=?", String.valueOf(lv.getItemIdAtPosition(2))));
    }

    /**
     * Each popBackStackImmediate undoes one screen change synchronously, so the counts passed
     * below match the number of screens opened.
     */
    void back(int times) {
        for (int i = 0; i < times; i++) activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
    }

    @Test
    public void screensUnderOthersOfTheirKindKeepTheirOwn() throws Exception {
        startSynced();
        menu(R.id.menu_prog);
        longTap("Beginner");
        tap("Day 1: chest");
        // Opening the plain calendar over the placing one and going back must leave the placing
        // one still holding Day 1, so a click places.
        menu(R.id.menu_cal);
        back(1);
        calendarDay(10).performClick();
        idle();
        assertTrue("the placing calendar still places", shown() instanceof FProgcal);

        // Two set editors are stacked: Bench press, then Push-ups opened from a second calendar.
        // Four pops remove the Push-ups editor, its set list, its day and the calendar, and the
        // Bench press editor must still show its own exercise.
        tap("Bench press");
        tapAt(0);
        menu(R.id.menu_cal);
        calendarDay(10).performClick();
        idle();
        tap("Push-ups");
        tapAt(0);
        back(4);
        assertTrue(shown() instanceof FDays_progr_1_);
        assertEquals("Bench press", text(R.id.textView15));

        // A long tap in the exercise picker opens statistics instead of adding. The same check is
        // repeated with two statistics screens five pops apart.
        back(2);
        click(R.id.fab);
        tap("Chest");
        longTap("Bench press");
        menu(R.id.menu_cal);
        calendarDay(10).performClick();
        idle();
        click(R.id.fab);
        tap("Chest");
        longTap("Push-ups");
        back(5);
        assertTrue(shown() instanceof FStat);
        assertEquals("Bench press", text(R.id.textView24));
    }

    @Test
    public void oneSetIsSavedAndDeleted() throws Exception {
        startSynced();
        place("Beginner", "Day 1: chest", 10);
        tap("Push-ups");
        // The set id is read before opening the editor, so the saved columns can be queried
        // afterwards.
        long set = list().getItemIdAtPosition(0);
        tapAt(0);
        assertTrue(shown() instanceof FDays_progr_1_);
        assertEquals("Push-ups", text(R.id.textView15));
        // The editor starts from the planned 15 and 0 in the second field.
        assertEquals("15", text(R.id.editText));
        assertEquals("0", text(R.id.editText2));
        ((EditText) view(R.id.editText)).setText("12");
        ((EditText) view(R.id.editText2)).setText("40");
        ((CheckBox) view(R.id.checkBox3)).setChecked(true);
        // Saving writes editText into kolpov and editText2 into ves for this set, then returns to
        // the set list.
        click(R.id.button8);
        assertTrue(shown() instanceof FDays_progr_1);
        assertEquals(12, count("SELECT kolpov FROM calupr WHERE _id=?", String.valueOf(set)));
        assertEquals(40, count("SELECT ves FROM calupr WHERE _id=?", String.valueOf(set)));

        tapAt(0);
        assertEquals("12", text(R.id.editText));
        assertTrue(((CheckBox) view(R.id.checkBox3)).isChecked());
        // Reopening shows the saved values. imageButton2 deletes the set, leaving one of the two
        // Push-ups sets.
        click(R.id.imageButton2);
        assertTrue(shown() instanceof FDays_progr_1);
        assertEquals(1, list().getAdapter().getCount());
    }

    /**
     * Places Day 1, then opens Bench press so that its sets exist. Each weight is written as the
     * second argument of upddaysprog1_, with a fixed "10" and flag 1, to the sets in list order.
     */
    void weigh(int date, int... weights) {
        place("Beginner", "Day 1: chest", date);
        tap("Bench press");
        DB db = MyApp.getDB();
        for (int i = 0; i < weights.length; i++) {
            db.upddaysprog1_("10", String.valueOf(weights[i]), 1, list().getItemIdAtPosition(i));
        }
    }

    @Test
    public void statisticsShowTheMeanWeightPerDateInDateOrder() throws Exception {
        startSynced();
        // Date 11 averages (20+30+40)/3 = 30 and date 10 averages (10+10+13)/3 = 11; date 11 is
        // weighed first on purpose.
        weigh(11, 20, 30, 40);
        weigh(10, 10, 10, 13);
        place("Beginner", "Day 1: chest", 12); // Bench press placed, its sets never opened
        // The 99 on date 13 disappears when the positive button replaces that entry with Day 2.
        // Date 12 has no opened sets, so neither date adds a point.
        weigh(13, 99);
        place("Beginner", "Day 2: legs", 13); // replaces the entry that held Bench press
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(R.id.fab);
        tap("Chest");
        longTap("Bench press");
        assertTrue(shown() instanceof FStat);
        assertEquals("Bench press", text(R.id.textView24));
        LineData data = ((LineChart) view(R.id.linegraph)).getData();
        // Chart labels are yyyy-MM-dd with a zero-padded month, unlike date's d-m-yyyy keys: month
        // index 2 gives the year followed by "-03-".
        String month = String.format("%d-%02d-", NOW.get(Calendar.YEAR), NOW.get(Calendar.MONTH) + 1);
        // Points come in date order, 10 before 11, even though 11 was weighed first.
        assertEquals(Arrays.asList(month + "10", month + "11"), data.getXVals());
        List<Float> means = new ArrayList<Float>();
        for (Entry e : data.getDataSet().getYVals()) means.add(e.getVal());
        assertEquals(Arrays.asList(11f, 30f), means);
    }
}
