/*
 * Parses the partner application's questions with Gson; each question carries its page, the
 * current answer and, optionally, a list of choices.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The partner application's questions with the client's answers so far
 * (getPartnerApplicationQuestions): page 1 is the application, page 2 the "about you" part.
 */
public class PartnerWithUsResponse extends GeneralModel {
    /**
     * An ArrayList rather than a List, so the whole list can be put into a Serializable extra as
     * it is.
     */
    public ArrayList<Data> data;

    public static PartnerWithUsResponse getPartnerWithUsQuestionList(String json) {
        return new Gson().fromJson(json, PartnerWithUsResponse.class);
    }

    /** One question; it travels to PartnerActivity as an extra, so it is Serializable. */
    public static class Data implements Serializable {
        public int id;
        public int page;
        public String question;
        /** The answer given so far, empty when none. */
        public String answer;
        /** The choices, when the question has any; otherwise the answer is free text. */
        public ArrayList<Answers> answers;
    }

    /** One choice of a question. */
    public static class Answers implements Serializable {
        public int id;
        public String answer;
        /**
         * Selection state for the choice list; false unless the reply sends it.
         */
        public boolean isSelected;
    }
}
