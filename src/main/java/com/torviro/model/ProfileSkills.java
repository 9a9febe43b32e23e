package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.s.a;
import com.google.gson.s.c;

import java.util.List;

public class ProfileSkills {

	public static ProfileSkills getProfileSkills(String strJsonElement) {
		Gson gsonBuilder = new Gson();
		return gsonBuilder.j(strJsonElement, ProfileSkills.class);
	}

	@a
	@c("data")
	public List<Skill> data;

	public static class Skill {

		@a
		@c("id")
		public int id;

		@a
		@c("name")
		public String name;

		/**
		 * As a primitive int, rating stays 0 when never set, so unset and zero look alike.
		 */
		@a
		@c("rating")
		public int rating;

	}

}
