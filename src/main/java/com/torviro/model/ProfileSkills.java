/*
 * Parses JSON whose "data" array holds skills into a ProfileSkills object, with one Skill for each
 * array element.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileSkills {

	public static ProfileSkills getProfileSkills(String strJsonElement) {
		// For null or empty text, Gson returns null, so callers get no object.
		Gson gsonBuilder = new Gson();
		return gsonBuilder.fromJson(strJsonElement, ProfileSkills.class);
	}

	@Expose
	@SerializedName("data")
	public List<Skill> data;

	public static class Skill {

		@Expose
		@SerializedName("id")
		public int id;

		@Expose
		@SerializedName("name")
		public String name;

		@Expose
		@SerializedName("rating")
		public int rating;

	}

}
