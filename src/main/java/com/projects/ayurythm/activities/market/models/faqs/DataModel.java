package com.projects.ayurythm.activities.market.models.faqs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One question of the help FAQs and its answer.
 */
public class DataModel implements Serializable {

	@SerializedName("details")
	private String details;

	/**
	 * The question; details holds its answer. Either is null when its key is missing.
	 */
	@SerializedName("title")
	private String title;

	public String getDetails() {
		return details;
	}

	public String getTitle() {
		return title;
	}
}
