/*
 * View contract whose only call, back, takes and returns nothing.
 */
package ru.lorrolix.bbz1.EIntarface.MVP;

public interface FDaysprog1_ViewI extends MvpView {
    void back();
}
