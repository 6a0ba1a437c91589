/*
 * Gson-mapped product entry in the categories package, holding prices, rating, thumbnail, title
 * and timestamp objects, with plain getters and setters that do no checks.
 */
package com.projects.ayurythm.activities.market.models.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductsItem implements Serializable {

	/**
	 * created_at and updated_at must arrive as JSON objects, since they map to CreatedAt and
	 * UpdatedAt rather than to strings.
	 */
	@SerializedName("created_at")
	private CreatedAt createdAt;

	/**
	 * Prices and rating are ints: an absent key leaves 0, and a fractional value such as 12.5
	 * makes Gson fail the whole parse.
	 */
	@SerializedName("current_price")
	private int currentPrice;

	@SerializedName("id")
	private int id;

	@SerializedName("previous_price")
	private int previousPrice;

	@SerializedName("rating")
	private int rating;

	/**
	 * The sale end date stays the raw string from the JSON; nothing here parses or compares it.
	 */
	@SerializedName("sale_end_date")
	private String saleEndDate;

	@SerializedName("thumbnail")
	private String thumbnail;

	@SerializedName("title")
	private String title;

	@SerializedName("updated_at")
	private UpdatedAt updatedAt;

	public CreatedAt getCreatedAt() {
		return createdAt;
	}

	public int getCurrentPrice() {
		return currentPrice;
	}

	public int getId() {
		return id;
	}

	public int getPreviousPrice() {
		return previousPrice;
	}

	public int getRating() {
		return rating;
	}

	public String getSaleEndDate() {
		return saleEndDate;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public UpdatedAt getUpdatedAt() {
		return updatedAt;
	}

	public void setCreatedAt(CreatedAt createdAt) {
		this.createdAt = createdAt;
	}

	public void setCurrentPrice(int currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPreviousPrice(int previousPrice) {
		this.previousPrice = previousPrice;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setSaleEndDate(String saleEndDate) {
		this.saleEndDate = saleEndDate;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdatedAt(UpdatedAt updatedAt) {
		this.updatedAt = updatedAt;
	}
}
