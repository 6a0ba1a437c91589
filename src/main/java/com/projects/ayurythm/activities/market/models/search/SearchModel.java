package com.projects.ayurythm.activities.market.models.search;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope for the search call. The data is not read, so any JSON value is accepted
 * there.
 */
public class SearchModel {

	/**
	 * Gson fills an Object field with maps, lists, strings, doubles or booleans, whatever the JSON
	 * holds.
	 */
	@SerializedName("data")
	private Object data;

	@SerializedName("status")
	private boolean status;

	public Object getData() {
		return data;
	}

	public boolean isStatus() {
		return status;
	}
}
