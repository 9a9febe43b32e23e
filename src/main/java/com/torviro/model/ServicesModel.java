/*
 * Parses service categories with Gson into a tree: each Data row may hold its sub-services as more
 * Data rows.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Service categories (getServiceCategories, getAllSubServices), each with its sub-services.
 */
public class ServicesModel {
    public List<Data> data;

    public static ServicesModel getServiceData(String json) {
        return new Gson().fromJson(json, ServicesModel.class);
    }

    public static class Data implements Serializable {
        public int id;
        public String name;
        public String name_app;
        public String appMenuName;
        public String colourHex;
        public String isNew;
        public int isMainMenu;
        /**
         * The same type nests itself, so a child row can itself have children; rows without the
         * key have null here rather than an empty list.
         */
        public List<Data> services;
        // Row state of the pickers, not sent by the backend.
        public boolean isSelected;
    }
}
