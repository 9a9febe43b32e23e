/*
 * Plain value holding a title with a point value and a total, set through the constructor.
 */
package com.torviro.model;

public class TrustPoint {
    public String title;
    public int point;
    public int totalPoint;

    public TrustPoint(String title, int point, int totalPoint) {
        this.title = title;
        this.point = point;
        this.totalPoint = totalPoint;
    }
}
