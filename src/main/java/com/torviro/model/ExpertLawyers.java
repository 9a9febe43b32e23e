package com.torviro.model;

import java.io.Serializable;
import java.util.List;

/**
 * Freelancers (experts) as lists show them; the invite list of a job post keeps them too.
 */
public class ExpertLawyers implements Serializable {
    public List<Data> data;

    public static class Data implements Serializable {
        public int id;
        public String username;

        public Data(int id, String username) {
            this.id = id;
            this.username = username;
        }
    }
}
