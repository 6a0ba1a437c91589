/*
 * Gson-mapped summary of a related product inside a product's details, carrying the same nine keys
 * as the categories ProductsItem but typed against this package's CreatedAt and UpdatedAt.
 */
package com.projects.ayurythm.activities.market.models.productdetails;

import com.google.gson.annotations.SerializedName;

public class RelatedProductsItem{

	@SerializedName("thumbnail")
	private String thumbnail;

	@SerializedName("updated_at")
	private UpdatedAt updatedAt;

	/**
	 * rating, id and both prices are ints, so absent keys read as 0 and an id of 0 can't be told
	 * from a missing one.
	 */
	@SerializedName("rating")
	private int rating;

	@SerializedName("created_at")
	private CreatedAt createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("current_price")
	private int currentPrice;

	@SerializedName("title")
	private String title;

	@SerializedName("previous_price")
	private int previousPrice;

	/**
	 * The sale end date is stored exactly as the JSON string, unparsed.
	 */
	@SerializedName("sale_end_date")
	private String saleEndDate;

	public String getThumbnail() {
		return thumbnail;
	}

	public UpdatedAt getUpdatedAt() {
		return updatedAt;
	}

	public int getRating() {
		return rating;
	}

	public CreatedAt getCreatedAt() {
		return createdAt;
	}

	public int getId() {
		return id;
	}

	public int getCurrentPrice() {
		return currentPrice;
	}

	public String getTitle() {
		return title;
	}

	public int getPreviousPrice() {
		return previousPrice;
	}

	public String getSaleEndDate() {
		return saleEndDate;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setUpdatedAt(UpdatedAt updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setCreatedAt(CreatedAt createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCurrentPrice(int currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPreviousPrice(int previousPrice) {
		this.previousPrice = previousPrice;
	}

	public void setSaleEndDate(String saleEndDate) {
		this.saleEndDate = saleEndDate;
	}

	/**
	 * Prints fields in declaration order with JSON key names; for id 5, title Oil and no other
	 * keys, the output starts RelatedProductsItem{thumbnail = 'null',updated_at = 'null',rating =
	 * '0' and later shows id = '5' and title = 'Oil'.
	 */
	@Override
 	public String toString(){
		return 
			"RelatedProductsItem{" + 
			"thumbnail = '" + thumbnail + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",rating = '" + rating + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",current_price = '" + currentPrice + '\'' + 
			",title = '" + title + '\'' + 
			",previous_price = '" + previousPrice + '\'' + 
			",sale_end_date = '" + saleEndDate + '\'' + 
			"}";
		}
}
