/*
 * Hosts every screen in one container and routes navigation between them. Fragments call its
 * methods through AMainViewI; each method builds the target fragment and passes it to show, which
 * replaces the container and records the step on the back stack. At creation the presenter is
 * attached and asked for the main data, and finishgetmain reloads the main list when FMain is the
 * screen shown. uprTarget is the one piece of state shared across screens: fuprrazdel stores it,
 * and fupr or fupr1 later hand it to the exercise list.
 */
package ru.lorrolix.bbz1.Package;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import ru.lorrolix.bbz1.Class.MVP.AMainPresen;
import ru.lorrolix.bbz1.EIntarface.MVP.AMainViewI;
import ru.lorrolix.bbz1.R;

/**
 * The one activity: shows one screen at a time in its container, each further screen on the back
 * stack under its class name.
 */
public class AMain extends AppCompatActivity implements AMainViewI {
    AMainPresen<AMain> aMainPresen;
    // Where the exercises chosen after fuprrazdel go: a programme day or a calendar entry
    Long uprTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a fresh start: after recreation the fragment manager restores the
        // shown screen itself, and adding FMain again would put a second copy on screen. commitNow
        // places FMain in the container at once, so finishgetmain can already find it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, FMain.newInstance()).commitNow();
        }
        aMainPresen = new AMainPresen<AMain>();
        aMainPresen.attachView(this);
        aMainPresen.viewIsReady(getApplicationContext());
        aMainPresen.getmain();
    }

    /**
     * The back-stack name is the fragment's simple class name, which is how FUpr can pop back by
     * the name "FUpr_razdel". executePendingTransactions runs the commit right away, so callers
     * and tests see the new screen as soon as show returns.
     */
    public void show(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, f)
                .addToBackStack(f.getClass().getSimpleName()).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu ids lead to the catalogue programmes, the user's own programmes and the
        // calendar. Any other id goes to the default handling.
        switch (item.getItemId()) {
            case R.id.menu_prog:
                fmain(0L);
                return true;
            case R.id.menu_my:
                fprogr(0, 0L);
                return true;
            case R.id.menu_cal:
                show(FCal.newInstance(0, null, null));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void fmain(Long p) {
        show(FMain.newInstance());
    }

    public void fcal(Long p) {
        show(FProgcal.newInstance(p));
    }

    public void fupr(Long p) {
        show(FUpr.newInstance(p, 1, uprTarget));
    }

    public void fupr1(Long p) {
        show(FUpr.newInstance(p, 2, uprTarget));
    }

    public void fuprrazdel(int p, Long p2, Long p3) {
        // The target is kept on the activity rather than in the section list's arguments, so fupr
        // or fupr1 can pass it on after the user picks a section. Each later fuprrazdel overwrites
        // it.
        uprTarget = p2;
        show(FUpr_razdel.newInstance(p));
    }

    public void fprogr(int p, Long p2) {
        show(FProg.newInstance());
    }

    public void fprog_upr(int p, Long p2) {
        show(FProg_upr.newInstance(p2));
    }

    public void fdays_progr_1(Long p) {
        show(FDays_progr_1.newInstance(p));
    }

    public void fnewprog() {
        show(FNewprog.newInstance());
    }

    /**
     * p picks the screen for programme p2: 1 opens the new-day form, 2 opens the exercises of day
     * p2, and any other value opens the days list. FMain and FProg pass 0 on a tap.
     */
    public void fdays_prog(int p, Long p2) {
        if (p == 1) show(FNewdaysprog.newInstance(p2));
        else if (p == 2) fprog_upr(p, p2);
        else show(FDays_prog.newInstance(p2, null, null));
    }

    public void fprogcalday(int p, Long p2) {
        show(FProgcalday.newInstance(p2));
    }

    /**
     * It looks up whatever the container shows now, so a finished load never touches a screen the
     * user has already left.
     */
    public void finishgetmain() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        if (f instanceof FMain) ((FMain) f).refresh();
    }

    public void finishgetmai() {
    }
}
