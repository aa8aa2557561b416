/*
 * Marker view type with no methods; it only joins the MvpView hierarchy.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

public interface FNewprogViewI  extends MvpView {
}
