/*
 * Callback interface with a single method, Anwer, that takes and returns nothing.
 */
package ru.lorrolix.bbz1.EIntarface;

public interface MainA {
    void Anwer();
}
