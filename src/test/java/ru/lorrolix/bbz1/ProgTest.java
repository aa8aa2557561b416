/*
 * Covers the user's own programmes: creating one, adding days and putting exercises on a day
 * through the section and exercise pickers. A catalogue day, where adding is hidden, is checked
 * for contrast. fill types into both form fields and saves. ownProgrammeWithDay chains these steps
 * to reach an own programme with one day.
 */
package ru.lorrolix.bbz1;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import ru.lorrolix.bbz1.Package.FDays_prog;
import ru.lorrolix.bbz1.Package.FProg;
import ru.lorrolix.bbz1.Package.FProg_upr;
import ru.lorrolix.bbz1.Package.FUpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Own programmes, their new days, and the exercises of a programme day. */
public class ProgTest extends AppCase {

    /**
     * The programme and day forms share these ids. The second field holds free text for a
     * programme and a day number for a day.
     */
    void fill(String title, String second) {
        ((EditText) view(R.id.editTitle)).setText(title);
        ((EditText) view(R.id.editSecond)).setText(second);
        click(R.id.buttonSave);
    }

    void ownProgrammeWithDay() throws Exception {
        startSynced();
        menu(R.id.menu_my);
        click(R.id.fab);
        fill("My plan", "mine");
        tap("My plan");
        click(R.id.fab);
        fill("Legs day", "2");
    }

    @Test
    public void newOwnProgrammeAppearsInTheOwnList() throws Exception {
        startSynced();
        menu(R.id.menu_my);
        assertTrue(shown() instanceof FProg);
        assertEquals(Collections.emptyList(), titles());
        click(R.id.fab);
        fill("My plan", "three days");
        assertTrue(shown() instanceof FProg);
        assertEquals(Arrays.asList("My plan"), titles());
        // The first own programme gets id 10000.
        assertEquals(10000, list().getItemIdAtPosition(0));
    }

    @Test
    public void newDaysListInDayOrder() throws Exception {
        ownProgrammeWithDay();
        assertTrue(shown() instanceof FDays_prog);
        assertEquals(Arrays.asList("Legs day"), titles());
        click(R.id.fab);
        fill("Chest day", "1");
        // Days sort by the number in the second field, so day 1 lists before day 2 even though it
        // was made later.
        assertEquals(Arrays.asList("Chest day", "Legs day"), titles());
    }

    @Test
    public void exerciseChosenThroughSectionsIsAddedToAnOwnDayAndRemoved() throws Exception {
        ownProgrammeWithDay();
        tap("Legs day");
        assertTrue(shown() instanceof FProg_upr);
        assertEquals("Legs day", text(R.id.textTitle));
        assertEquals(View.VISIBLE, view(R.id.fab).getVisibility());
        click(R.id.fab);
        assertEquals(Arrays.asList("Chest", "Legs"), titles());
        tap("Legs");
        assertTrue(shown() instanceof FUpr);
        assertEquals(Arrays.asList("Lunges", "Squats"), titles());
        tap("Lunges");
        assertTrue(shown() instanceof FProg_upr);
        assertEquals(Arrays.asList("Lunges"), titles());
        // A long tap on an own day's exercise removes it.
        longTap("Lunges");
        assertEquals(Collections.emptyList(), titles());
    }

    @Test
    public void catalogueDayOffersNoAddButton() throws Exception {
        startSynced();
        tap("Beginner");
        // A catalogue programme's day list hides the add button.
        assertEquals(View.INVISIBLE, view(R.id.fab).getVisibility());
        tap("Day 1: chest");
        assertEquals("Day 1: chest", text(R.id.textTitle));
        assertEquals(Arrays.asList("Bench press", "Push-ups"), titles());
        assertEquals(View.INVISIBLE, view(R.id.fab).getVisibility());
    }
}
