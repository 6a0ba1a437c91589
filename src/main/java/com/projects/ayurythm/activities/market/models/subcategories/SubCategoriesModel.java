/*
 * Gson fills the sub-category list and the status flag while deserializing; with no setters both
 * are read-only, and a reply without a "data" key leaves the list null.
 */
package com.projects.ayurythm.activities.market.models.subcategories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope for a category's sub-categories.
 */
public class SubCategoriesModel {

	@SerializedName("data")
	private List<DataModel> data;

	@SerializedName("status")
	private boolean status;

	public List<DataModel> getData() {
		return data;
	}

	public boolean isStatus() {
		return status;
	}
}
