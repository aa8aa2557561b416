/*
 * Starts the app through AppCase and checks several things: the main screen, the tables that
 * exist, the programmes the sync loads in the device language, a free programme's days and the
 * store flow of a paid one. Every test calls startSynced first. The purchase test primes
 * IabHelper.sellForTest before pressing button1.
 */
package ru.lorrolix.bbz1;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import ru.lorrolix.bbz1.Package.FDays_prog;
import ru.lorrolix.bbz1.Package.FMain;
import ru.lorrolix.bbz1.util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Start, catalogue sync, main list, programme days, buying a paid programme. */
public class MainTest extends AppCase {

    @Test
    public void startShowsMainScreenOverAllTables() throws Exception {
        startSynced();
        assertTrue(shown() instanceof FMain);
        for (String table : new String[]{"training_program", "progr_days", "progr_upr", "progr_upr_pod",
                "upr_razdel", "upr", "res", "cal", "calupr", "dn", "cal_progr_upr"}) {
            // sqlite_master lists every table in the database, so each name must be counted
            // exactly once.
            assertEquals(table, 1, count("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", table));
        }
    }

    @Test
    public void syncFillsTablesInEnglishAndListsProgrammes() throws Exception {
        startSynced();
        assertEquals(Arrays.asList("Beginner", "Strength"), titles());
        assertEquals(2, count("SELECT count(*) FROM upr_razdel"));
        assertEquals(1, count("SELECT count(*) FROM upr WHERE title='Bench press'"));
        assertEquals(4, count("SELECT count(*) FROM progr_upr"));
    }

    @Test
    @Config(qualifiers = "ru")
    public void syncAsksForTheDeviceLanguage() throws Exception {
        startSynced();
        assertEquals(Arrays.asList("Новичок", "Сила"), titles());
        assertEquals(1, count("SELECT count(*) FROM upr WHERE title='Жим лёжа'"));
        assertEquals(1, count("SELECT count(*) FROM progr_days WHERE title='День 1: грудь'"));
    }

    @Test
    public void freeProgrammeShowsItsDaysInDayOrder() throws Exception {
        startSynced();
        tap("Beginner");
        assertTrue(shown() instanceof FDays_prog);
        assertEquals("Beginner", text(R.id.textView2));
        assertEquals(Arrays.asList("Day 1: chest", "Day 2: legs"), titles());
        // A height of 0 means the buy button is collapsed for a free programme.
        assertEquals(0, view(R.id.button1).getHeight());
    }

    @Test
    public void paidProgrammeStaysLockedWhenTheStoreSaysUnpaid() throws Exception {
        startSynced();
        tap("Strength");
        assertEquals(0, list().getAdapter().getCount());
        assertTrue(view(R.id.button1).getHeight() > 0);
        assertNotNull("snackbar", findText(view(R.id.snackbarPosition), TextView.class,
                activity.getString(R.string.fdps)));
        // Without sellForTest, pressing button1 unlocks nothing: the list stays empty and buy
        // stays 0 for programme 2.
        click(R.id.button1);
        assertEquals(0, list().getAdapter().getCount());
        assertEquals(0, count("SELECT buy FROM training_program WHERE _id=2"));
    }

    @Test
    public void buyingUnlocksThePaidProgramme() throws Exception {
        startSynced();
        tap("Strength");
        IabHelper.sellForTest("strength");
        click(R.id.button1);
        assertEquals(Arrays.asList("Heavy day"), titles());
        assertEquals(1, count("SELECT buy FROM training_program WHERE _id=2"));
    }
}
