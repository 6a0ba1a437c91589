package com.projects.ayurythm.activities.market.models.productdetails;

import com.google.gson.annotations.SerializedName;

/**
 * One gallery image of a product: its id and image URL.
 */
public class ImagesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("image")
	private String image;

	/**
	 * Null when the JSON has no image key.
	 */
	public String getImage() {
		return image;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
