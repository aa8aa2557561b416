/*
 * Declares an empty public class named t with no members.
 */
package ru.lorrolix.bbz1.Class;

public class t {
}
