/*
 * A plain display row holding a title and a value, both kept as text.
 */
package com.torviro.model;

/**
 * One row of a profile's skill lists: a name and its value (years, a rating or a level).
 */
public class Skill {
    public String skillTitle;
    public String skillValue;

    public Skill(String skillTitle, String skillValue) {
        this.skillTitle = skillTitle;
        this.skillValue = skillValue;
    }
}
