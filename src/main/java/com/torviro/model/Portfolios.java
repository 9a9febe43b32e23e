package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.s.a;
import com.google.gson.s.c;

import java.io.Serializable;
import java.util.List;

public class Portfolios extends GeneralModel {

	/**
	 * Creates a fresh Gson on every call and returns what j gives for this text and class.
	 */
	public static Portfolios getPortfolios(String strJsonElement) {
		Gson gsonBuilder = new Gson();
		return gsonBuilder.j(strJsonElement, Portfolios.class);
	}

	@com.google.gson.s.a
	@c("path")
	public String path;

	@com.google.gson.s.a
	@c("portfolio")
	public List<Data> data;

	public static class Data implements Serializable {

		/**
		 * Primitive int fields stay 0 when never set, so an id of 0 looks like an unset one.
		 */
		@a
		@c("id")
		public int id;

		@a
		@c("last_update")
		public String lastUpdate;

		@a
		@c("portfolio_files")
		public List<PortfolioFiles> portfolioFiles;

		@a
		@c("profile_id")
		public int profileId;

		@a
		@c("status")
		public int status;

		@a
		@c("timestamp")
		public String timestamp;

		@a
		@c("title")
		public String title;

	}

	public static class PortfolioFiles implements Serializable {

		@a
		@c("id")
		public int id;

		@a
		@c("path")
		public String path;

		@a
		@c("last_update")
		public String lastUpdate;

		@a
		@c("type")
		public int type;

		@a
		@c("sort")
		public int sort;

		@a
		@c("status")
		public int status;

	}

}
