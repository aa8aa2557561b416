/*
 * Presenter contract that loads rows for an id and takes pairs of Long ids through setpupr and
 * setcalupr.
 */
package ru.lorrolix.bbz1.EIntarface.Presenter;

public interface FUprPresenterI {
    void getcursor(Long p);
    void setpupr(Long p, Long p2);


    void setcalupr(Long uprid, Long calday);
}
