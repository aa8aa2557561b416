/*
 * Runs as an ordinary JUnit test: after one startSynced, it writes the shown fragment's class name
 * and each programme title to standard output.
 */
package ru.lorrolix.bbz1;

import org.junit.Test;

/**
 * The start command (see README): brings up the catalogue stand-in on a free loopback port,
 * launches AMain under Robolectric pointed at it, lets the sync finish and prints the main list.
 */
public class Start extends AppCase {

    @Test
    public void start() throws Exception {
        startSynced();
        System.out.println("Main screen (" + shown().getClass().getSimpleName() + "), programmes:");
        for (String title : titles()) System.out.println("  " + title);
    }
}
