/*
 * Parses the country list with Gson. isSelected is false unless the reply carries it.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The countries a partner can name (getAllCountries).
 */
public class CountryModel extends GeneralModel {
    public List<Data> data;

    public static CountryModel getCountryList(String json) {
        return new Gson().fromJson(json, CountryModel.class);
    }

    public static class Data implements Serializable {
        public int id;
        public String countryName;
        public boolean isSelected;
    }
}
