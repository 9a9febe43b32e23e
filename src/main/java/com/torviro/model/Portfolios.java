/*
 * Turns JSON text into plain public-field objects: a top-level path plus a list of portfolio
 * entries, each with its own list of file records. Gson fills fields by their SerializedName keys,
 * so the JSON key "portfolio" lands in data and "portfolio_files" in portfolioFiles.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Portfolios extends GeneralModel {

	/**
	 * Creates a fresh Gson on every call and returns what fromJson gives for this text and class.
	 */
	public static Portfolios getPortfolios(String strJsonElement) {
		Gson gsonBuilder = new Gson();
		return gsonBuilder.fromJson(strJsonElement, Portfolios.class);
	}

	@Expose
	@SerializedName("path")
	public String path;

	/**
	 * If the key is absent, Gson leaves this list null rather than empty, so check it before
	 * iterating.
	 */
	@Expose
	@SerializedName("portfolio")
	public List<Data> data;

	public static class Data implements Serializable {

		@Expose
		@SerializedName("id")
		public int id;

		@Expose
		@SerializedName("last_update")
		public String lastUpdate;

		@Expose
		@SerializedName("portfolio_files")
		public List<PortfolioFiles> portfolioFiles;

		@Expose
		@SerializedName("profile_id")
		public int profileId;

		@Expose
		@SerializedName("status")
		public int status;

		@Expose
		@SerializedName("timestamp")
		public String timestamp;

		@Expose
		@SerializedName("title")
		public String title;

	}

	public static class PortfolioFiles implements Serializable {

		@Expose
		@SerializedName("id")
		public int id;

		@Expose
		@SerializedName("path")
		public String path;

		@Expose
		@SerializedName("last_update")
		public String lastUpdate;

		/**
		 * A numeric key missing from the JSON leaves its field at 0, the same as an explicit zero.
		 */
		@Expose
		@SerializedName("type")
		public int type;

		@Expose
		@SerializedName("sort")
		public int sort;

		@Expose
		@SerializedName("status")
		public int status;

	}

}
