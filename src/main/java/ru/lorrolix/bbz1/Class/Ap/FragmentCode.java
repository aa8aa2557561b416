/*
 * Declares an empty public class with no fields or methods.
 */
package ru.lorrolix.bbz1.Class.Ap;

public class FragmentCode {
}
