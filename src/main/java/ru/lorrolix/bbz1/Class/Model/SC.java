/*
 * Declares an empty public class with no fields or methods.
 */
package ru.lorrolix.bbz1.Class.Model;

public class SC   {

}
