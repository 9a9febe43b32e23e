package com.torviro.model;

/**
 * The "I need to hire a ..." rows of the Home tab.
 */
public class LawyerCategory {

    public static class Data {
        public int id;
        public String name;

        public Data(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
