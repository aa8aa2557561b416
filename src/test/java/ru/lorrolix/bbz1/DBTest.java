/*
 * Calls DB directly, without any screens, to pin down the storage rules the UI tests rely on.
 * These cover placing a day on a date, making and summarising sets, merging a resync with the
 * local purchase flag, and the food and cook rows. Tests load rows through the upRec methods,
 * often built by dayUpr and progr, and read them back through cursor queries. The database comes
 * from MyApp.getDB in @Before, with Robolectric supplying the Android runtime.
 */
package ru.lorrolix.bbz1;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONArray;

import java.util.Arrays;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.Class.Model.Retr.Progr;
import ru.lorrolix.bbz1.Class.Model.Retr.ProgrUpr;
import ru.lorrolix.bbz1.Class.Model.Retr.Upr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The database rules that scheduling, sets and the sync rest on. */
@RunWith(RobolectricTestRunner.class)
public class DBTest {
    DB db;

    @Before
    public void open() {
        db = MyApp.getDB();
    }

    /**
     * Builds a live progr_upr row (del "0") for a day and an exercise. kol and kolpov are the
     * values setDaysProgr copies onto the date.
     */
    static ProgrUpr dayUpr(String id, String day, String upr, String kol, String kolpov) {
        ProgrUpr u = new ProgrUpr();
        u.id = id;
        u.title = "t";
        u.uid_progr_days = day;
        u.uid_upr = upr;
        u.kol = kol;
        u.kolpov = kolpov;
        u.del = "0";
        return u;
    }

    /**
     * pid is derived from the id. In the tests, p "1" marks the paid programme and del "1" a row
     * getProg(0) must not count.
     */
    static Progr progr(String id, String title, String p, String del) {
        Progr r = new Progr();
        r.id = id;
        r.title = title;
        r.p = p;
        r.pid = "sku" + id;
        r.del = del;
        return r;
    }

    @Test
    public void setDaysProgrCopiesTheDaysExercisesAndReplacesTheDate() {
        db.upRecProgrUpr(Arrays.asList(dayUpr("1", "7", "11", "3", "10"), dayUpr("2", "7", "12", "2", "15"),
                dayUpr("3", "8", "13", "4", "4")));
        // Day 8 is placed first and day 7 over it on the same date; one entry remains, and its id
        // is the second call's return value.
        Long first = db.setDaysProgr(8, "5-3-2018");
        Long cal = db.setDaysProgr(7, "5-3-2018");
        assertEquals(1, db.checkDaysProgr("5-3-2018"));
        Cursor c = db.checkDaysProg("5-3-2018");
        c.moveToFirst();
        assertEquals((long) cal, c.getLong(c.getColumnIndex("_id")));
        assertEquals(7, c.getInt(c.getColumnIndex("uid_progr_days")));
        // getg by exercise id finds exactly one copy of exercise 11, tied to the new entry and
        // carrying kol 3 and kolpov 10.
        Cursor copied = db.getg(11L);
        copied.moveToFirst();
        assertEquals(1, copied.getCount());
        assertEquals((long) cal, copied.getLong(copied.getColumnIndex("uid_cal")));
        assertEquals(3, copied.getInt(copied.getColumnIndex("kol")));
        assertEquals(10, copied.getInt(copied.getColumnIndex("kolpov")));
        assertEquals(1, db.getg(12L).getCount());
        // a day without exercises makes an empty entry
        db.setDaysProgr(9, "6-3-2018");
        assertEquals(1, db.checkDaysProgr("6-3-2018"));
    }

    @Test
    public void setsAreMadeOnceAndRecalSummarisesThem() {
        Upr upr = new Upr();
        upr.id = "5";
        upr.title = "Squats";
        upr.del = "0";
        db.upRecUpr(Arrays.asList(upr));
        // Adds exercise 5 to calendar entry 1 with no sets; its row id is read back through getg.
        db.setcalup(1L, 5L);
        Cursor row = db.getg(5L);
        row.moveToFirst();
        Long id = row.getLong(row.getColumnIndex("_id"));
        // kol 0: no sets, and recal leaves the row alone
        assertEquals(0, db.getuprcallist(id).getCount());
        db.recaldaysprog(id);
        // Each setuprcallist call appends one set, so two calls give two sets.
        db.setuprcallist(id);
        db.setuprcallist(id);
        Cursor sets = db.getuprcallist(id);
        assertEquals(2, sets.getCount());
        sets.moveToFirst();
        // One set gets 10 with flag 1 and the other 11 with flag 0. recaldaysprog then stores kol
        // 2, the set count, and kolpov 10, without adding or removing sets.
        db.upddaysprog1_("10", "50", 1, sets.getLong(sets.getColumnIndex("_id")));
        sets.moveToNext();
        db.upddaysprog1_("11", "60", 0, sets.getLong(sets.getColumnIndex("_id")));
        db.recaldaysprog(id);
        Cursor sum = db.getg(5L);
        sum.moveToFirst();
        assertEquals(2, sum.getInt(sum.getColumnIndex("kol")));
        assertEquals(10, sum.getInt(sum.getColumnIndex("kolpov")));
        assertEquals(2, db.getuprcallist(id).getCount());
    }

    @Test
    public void resyncKeepsThePurchaseAndDeletesWhatTheServerDeletes() {
        db.upRecProgr(Arrays.asList(progr("1", "A", "1", "0"), progr("2", "B", "0", "0"), progr("3", "C", "0", "1")));
        assertEquals(2, db.getProg(0).getCount());
        // Marks programme 1 as bought. The second load must keep buy = 1 while taking the new
        // title A2.
        db.setp(1L);
        // B now comes with del "1" and C is absent, so getProg(0) counts only A.
        db.upRecProgr(Arrays.asList(progr("1", "A2", "1", "0"), progr("2", "B", "0", "1")));
        Cursor c = db.chekp(1L);
        c.moveToFirst();
        assertEquals(1, c.getInt(c.getColumnIndex("buy")));
        assertEquals("A2", c.getString(c.getColumnIndex("title")));
        assertEquals(1, db.getProg(0).getCount());
    }

    @Test
    public void foodRowsAreStoredInTheProgrammeTableAndFoundThere() throws Exception {
        // org.json's lenient parser accepts the unquoted keys and single-quoted values.
        db.upRecFood(new JSONArray("[{id: '400', title: 'Oats', kletchat: '3', ib: '1', ig: '0', iu: '1', ik: '1',"
                + " pols: '2', del: '0'}]"));
        // Joins descp to the row with the same id, read back as text_prog.
        db.upRecFood1(new JSONArray("[{id: '400', descp: 'whole grain'}]"));
        db.newRecFood("Rice", 130, 3, 0, 28, 1, 0, 1, 1, 0);
        db.SetC(400, 0);
        Cursor oats = db.getidData(400L);
        oats.moveToFirst();
        assertEquals("whole grain", oats.getString(oats.getColumnIndex("text_prog")));
        assertEquals(0, oats.getInt(oats.getColumnIndex("c")));
        // Given the flags of the two foods, getBel, getKl and getUgl each find one row and getGir
        // finds Rice. Searchfood matches "at" inside Oats, and Searchfoodt matches the title Rice.
        assertEquals(1, db.getBel().getCount());
        assertEquals(1, db.getKl().getCount());
        Cursor gir = db.getGir();
        gir.moveToFirst();
        assertEquals("Rice", gir.getString(gir.getColumnIndex("title")));
        assertEquals(1, db.getUgl().getCount());
        assertEquals(1, db.Searchfood("at").getCount());
        assertEquals(1, db.Searchfoodt("Rice").getCount());
    }

    @Test
    public void cookRowIsFoundById() throws Exception {
        db.upRecCook(new JSONArray("[{id: '5', title: 'Soup', descp: 'hot', del: '0'}]"));
        Cursor c = db.getCook(5L);
        assertTrue(c.moveToFirst());
        assertEquals("Soup", c.getString(c.getColumnIndex("title")));
    }
}
