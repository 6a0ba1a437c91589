package com.projects.ayurythm.activities.market.models.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One category with its image and products. Serializable, because category screens receive it
 * as an Intent extra.
 */
public class DataItem implements Serializable {

	@SerializedName("image")
	private String image;

	@SerializedName("name")
	private String name;

	/**
	 * Null when the key is missing; an empty JSON array gives an empty list.
	 */
	@SerializedName("products")
	private List<ProductsItem> products;

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public List<ProductsItem> getProducts() {
		return products;
	}
}
