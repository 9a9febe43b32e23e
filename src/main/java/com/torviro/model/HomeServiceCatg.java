/*
 * A plain holder for one category chip, built through its constructor with the colour, two names,
 * a new-flag and an id.
 */
package com.torviro.model;

/**
 * One chip of the Home tab's category strip.
 */
public class HomeServiceCatg {
    public String categoryColor;
    public String categoryNameApp;
    public String categoryAppMenuName;
    public String isNew;
    public int id;

    /**
     * The parameters are named differently from the fields and map to them in order: color to
     * categoryColor, nameApp to categoryNameApp, appMenuName to categoryAppMenuName.
     */
    public HomeServiceCatg(String color, String nameApp, String appMenuName, String isNew, int id) {
        this.categoryColor = color;
        this.categoryNameApp = nameApp;
        this.categoryAppMenuName = appMenuName;
        this.isNew = isNew;
        this.id = id;
    }
}
