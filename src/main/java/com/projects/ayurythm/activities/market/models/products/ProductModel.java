package com.projects.ayurythm.activities.market.models.products;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for the products call. Serializable, because the all-products screen
 * receives it as an Intent extra.
 */
public class ProductModel implements Serializable {

	@SerializedName("data")
	private List<DataModel> data;

	/**
	 * A JSON boolean here, unlike the string status of the gamification replies; a missing key
	 * reads as false.
	 */
	@SerializedName("status")
	private boolean status;

	public List<DataModel> getData() {
		return data;
	}

	public boolean isStatus() {
		return status;
	}
}
