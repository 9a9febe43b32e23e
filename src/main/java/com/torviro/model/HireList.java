/*
 * A plain holder for one banner page, filled through the constructor rather than by Gson.
 */
package com.torviro.model;

/**
 * One page of the Home tab's hire banner: its text, background colour and the amount it offers.
 */
public class HireList {
    public int id;
    public String name;
    public String color;
    public String amount;

    /**
     * Arguments go straight into the public fields, which stay mutable afterwards.
     */
    public HireList(int id, String name, String color, String amount) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.amount = amount;
    }
}
