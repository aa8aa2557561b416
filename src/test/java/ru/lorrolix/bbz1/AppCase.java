/*
 * Base class for Robolectric tests that drive the app through its screens. One CatalogueServer
 * serves the data directory for the whole test class, and its URL goes into the api.url system
 * property before any test starts the app. startSynced builds AMain and idles the main looper
 * until the database holds the synced data. The other helpers read the fragment shown in the
 * container and act on it the way a user would, each followed by idle so queued work and fragment
 * transactions finish before the test checks the result.
 */
package ru.lorrolix.bbz1;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import catalogue.CatalogueServer;
import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;
import ru.lorrolix.bbz1.Package.AMain;
import ru.lorrolix.bbz1.util.IabHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the catalogue stand-in on a loopback port, the app started and synced from it, and
 * a user's taps on the screen that is shown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    static CatalogueServer server;
    protected AMain activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CatalogueServer(new File("stubs/catalogue/data"));
        // The server's URL is published as the api.url property before any activity is built.
        System.setProperty("api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void resetBilling() {
        // The billing helper is reset after every test so that tests do not share its state.
        IabHelper.resetForTest();
    }

    /** Starts the activity and waits (idling the main looper) until the whole catalogue is stored. */
    protected AMain startSynced() throws InterruptedException {
        activity = Robolectric.buildActivity(AMain.class).setup().get();
        DB db = MyApp.getDB();
        // Polls up to 500 times, about 5 seconds of sleep in all, until day exercises, days of
        // programme 1, sections and programmes all have rows. Each pass idles the main looper so
        // that posted results can be stored.
        for (int i = 0; i < 500 && !(db.getDayProgUprList(1L).getCount() > 0 && db.getDayProg(1L).getCount() > 0
                && db.getuprrazdel().getCount() > 0 && db.getProg(0).getCount() > 0); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle lets screens finish any refresh posted by the last stored data. The assert
        // then fails the test if the day-exercise rows are still missing after the wait.
        idle();
        assertTrue("catalogue synced", db.getDayProgUprList(1L).getCount() > 0);
        return activity;
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected View view(int id) {
        // The lookup runs under the shown fragment's view, so ids shared by several layouts, such
        // as lvData, resolve to the current screen.
        return shown().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected ListView list() {
        return (ListView) view(R.id.lvData);
    }

    /** The titles the shown list displays, in order. */
    protected List<String> titles() {
        ListView lv = list();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are built from the adapter rather than read from the list's children, so rows
            // that are not laid out on screen are included too.
            View row = lv.getAdapter().getView(i, null, lv);
            titles.add(((TextView) row.findViewById(R.id.title_list_Text)).getText().toString());
        }
        return titles;
    }

    protected void tap(String title) {
        int pos = titles().indexOf(title);
        assertTrue(title + " listed", pos >= 0);
        tapAt(pos);
    }

    protected void tapAt(int pos) {
        ListView lv = list();
        // performItemClick reaches the OnItemClickListener with the adapter's item id for that
        // position, the _id the screens navigate by.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getItemIdAtPosition(pos));
        idle();
    }

    protected void longTap(String title) {
        ListView lv = list();
        int pos = titles().indexOf(title);
        assertTrue(title + " listed", pos >= 0);
        // The listener is called directly with a null view; the screens' long-tap handlers do not
        // read the view.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, pos, lv.getItemIdAtPosition(pos));
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void menu(int id) {
        // The click goes through onOptionsItemSelected, just like a real menu selection.
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    protected long count(String sql, String... args) {
        // Opens the app database by its file name and returns the first column of the first row as
        // a long, for example a COUNT(*) with ? arguments.
        return android.database.DatabaseUtils.longForQuery(
                activity.openOrCreateDatabase("bbb.db", 0, null), sql, args);
    }

    /** Finds a view of the given type whose text is the given text, anywhere under root. */
    protected static <T extends TextView> T findText(View root, Class<T> type, String text) {
        // Depth-first search where only a visible match counts. A hidden parent does not stop the
        // search below it, so a visible child of an invisible group can still match.
        if (type.isInstance(root) && ((TextView) root).getText().toString().equals(text)
                && root.getVisibility() == View.VISIBLE) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findText(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
