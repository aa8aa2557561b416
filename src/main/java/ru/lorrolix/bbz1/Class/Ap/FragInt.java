/*
 * Declares two public static string tags, each holding its own field name as text.
 */
package ru.lorrolix.bbz1.Class.Ap;

public class FragInt {
    public static String FMAIN = "FMAIN";
    public static String FEDIT = "FEDIT";
}
