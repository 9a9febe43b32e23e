/*
 * Pairs a year with a selection flag, both set through the constructor.
 */
package com.torviro.model;

public class YearsModel  {
    public int year;
    public boolean isSelected = false;

    public YearsModel(int year, boolean isSelected) {
        this.year = year;
        this.isSelected = isSelected;
    }
}
