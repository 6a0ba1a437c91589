/*
 * Gson target for one product's full details, reached through ProdcutDetailsModel.getData(). It
 * mixes typed members (prices, stock, images, related products, shop) with loosely typed ones held
 * as Object or List<Object>, plus several size and wholesale values kept as raw strings. Getters
 * and setters only store and return, and toString dumps every member.
 */
package com.projects.ayurythm.activities.market.models.productdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the categories and FAQ models, this class does not implement Serializable, so Java
 * serialization of a Data object throws NotSerializableException.
 */
public class Data{

	/**
	 * Declared as Object, attributes takes whatever JSON shape arrives: Gson yields a map for an
	 * object, a list for an array, a Double for a number, or null.
	 */
	@SerializedName("attributes")
	private Object attributes;

	/**
	 * Colors must be a JSON array of strings; a single string here makes parsing fail.
	 */
	@SerializedName("colors")
	private List<String> colors;

	/**
	 * Comment and review elements also arrive untyped, each JSON object becoming a map keyed by
	 * field name.
	 */
	@SerializedName("comments")
	private List<Object> comments;

	@SerializedName("condition")
	private String condition;

	/**
	 * These timestamp types come from this package, separate from the categories package's
	 * CreatedAt.
	 */
	@SerializedName("created_at")
	private CreatedAt createdAt;

	/**
	 * Current and previous price are ints, defaulting to 0 when absent; a fractional JSON value
	 * fails the parse.
	 */
	@SerializedName("current_price")
	private int currentPrice;

	@SerializedName("details")
	private String details;

	@SerializedName("estimated_shipping_time")
	private String estimatedShippingTime;

	@SerializedName("first_image")
	private String firstImage;

	@SerializedName("id")
	private int id;

	/**
	 * Each image element maps to ImagesItem; an absent images key leaves the list null rather than
	 * empty, so callers check before iterating.
	 */
	@SerializedName("images")
	private List<ImagesItem> images;

	@SerializedName("policy")
	private String policy;

	@SerializedName("previous_price")
	private int previousPrice;

	@SerializedName("rating")
	private int rating;

	/**
	 * Related products use RelatedProductsItem, whose toString is what appears for them in this
	 * class's toString.
	 */
	@SerializedName("related_products")
	private List<RelatedProductsItem> relatedProducts;

	@SerializedName("reviews")
	private List<Object> reviews;

	@SerializedName("shop")
	private Shop shop;

	/**
	 * Size price, size quantity and sizes are kept as plain strings; any splitting into per-size
	 * values is left to the caller.
	 */
	@SerializedName("size_price")
	private String sizePrice;

	@SerializedName("size_quantity")
	private String sizeQuantity;

	@SerializedName("sizes")
	private String sizes;

	/**
	 * Stock falls back to 0 when the key is absent, so 0 can't tell a missing value from an empty
	 * stock.
	 */
	@SerializedName("stock")
	private int stock;

	@SerializedName("thumbnail")
	private String thumbnail;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	@SerializedName("updated_at")
	private UpdatedAt updatedAt;

	/**
	 * video is untyped like attributes, so a caller must check its runtime type before use.
	 */
	@SerializedName("video")
	private Object video;

	/**
	 * Wholesale discount and quantity are strings, not numbers, so arithmetic needs explicit
	 * parsing that may throw on non-numeric text.
	 */
	@SerializedName("whole_sell_discount")
	private String wholeSellDiscount;

	@SerializedName("whole_sell_quantity")
	private String wholeSellQuantity;

	public Object getAttributes() {
		return attributes;
	}

	public List<String> getColors() {
		return colors;
	}

	public List<Object> getComments() {
		return comments;
	}

	public String getCondition() {
		return condition;
	}

	public CreatedAt getCreatedAt() {
		return createdAt;
	}

	public int getCurrentPrice() {
		return currentPrice;
	}

	public String getDetails() {
		return details;
	}

	public String getEstimatedShippingTime() {
		return estimatedShippingTime;
	}

	public String getFirstImage() {
		return firstImage;
	}

	public int getId() {
		return id;
	}

	public List<ImagesItem> getImages() {
		return images;
	}

	public String getPolicy() {
		return policy;
	}

	public int getPreviousPrice() {
		return previousPrice;
	}

	public int getRating() {
		return rating;
	}

	public List<RelatedProductsItem> getRelatedProducts() {
		return relatedProducts;
	}

	public List<Object> getReviews() {
		return reviews;
	}

	public Shop getShop() {
		return shop;
	}

	public String getSizePrice() {
		return sizePrice;
	}

	public String getSizeQuantity() {
		return sizeQuantity;
	}

	public String getSizes() {
		return sizes;
	}

	public int getStock() {
		return stock;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public UpdatedAt getUpdatedAt() {
		return updatedAt;
	}

	public Object getVideo() {
		return video;
	}

	public String getWholeSellDiscount() {
		return wholeSellDiscount;
	}

	public String getWholeSellQuantity() {
		return wholeSellQuantity;
	}

	public void setAttributes(Object attributes) {
		this.attributes = attributes;
	}

	public void setColors(List<String> colors) {
		this.colors = colors;
	}

	public void setComments(List<Object> comments) {
		this.comments = comments;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setCreatedAt(CreatedAt createdAt) {
		this.createdAt = createdAt;
	}

	public void setCurrentPrice(int currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setEstimatedShippingTime(String estimatedShippingTime) {
		this.estimatedShippingTime = estimatedShippingTime;
	}

	public void setFirstImage(String firstImage) {
		this.firstImage = firstImage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImages(List<ImagesItem> images) {
		this.images = images;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setPreviousPrice(int previousPrice) {
		this.previousPrice = previousPrice;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setRelatedProducts(List<RelatedProductsItem> relatedProducts) {
		this.relatedProducts = relatedProducts;
	}

	public void setReviews(List<Object> reviews) {
		this.reviews = reviews;
	}

	public void setShop(Shop shop) {
		this.shop = shop;
	}

	public void setSizePrice(String sizePrice) {
		this.sizePrice = sizePrice;
	}

	public void setSizeQuantity(String sizeQuantity) {
		this.sizeQuantity = sizeQuantity;
	}

	public void setSizes(String sizes) {
		this.sizes = sizes;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdatedAt(UpdatedAt updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setVideo(Object video) {
		this.video = video;
	}

	public void setWholeSellDiscount(String wholeSellDiscount) {
		this.wholeSellDiscount = wholeSellDiscount;
	}

	public void setWholeSellQuantity(String wholeSellQuantity) {
		this.wholeSellQuantity = wholeSellQuantity;
	}

	/**
	 * Lists members in an order that differs from the declarations, using JSON key names; nested
	 * objects and lists print through their own toString, and a null member prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"shop = '" + shop + '\'' + 
			",first_image = '" + firstImage + '\'' + 
			",rating = '" + rating + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",video = '" + video + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",colors = '" + colors + '\'' + 
			",related_products = '" + relatedProducts + '\'' + 
			",sizes = '" + sizes + '\'' + 
			",reviews = '" + reviews + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",details = '" + details + '\'' + 
			",id = '" + id + '\'' + 
			",whole_sell_discount = '" + wholeSellDiscount + '\'' + 
			",stock = '" + stock + '\'' + 
			",policy = '" + policy + '\'' + 
			",thumbnail = '" + thumbnail + '\'' + 
			",images = '" + images + '\'' + 
			",comments = '" + comments + '\'' + 
			",estimated_shipping_time = '" + estimatedShippingTime + '\'' + 
			",whole_sell_quantity = '" + wholeSellQuantity + '\'' + 
			",condition = '" + condition + '\'' + 
			",size_quantity = '" + sizeQuantity + '\'' + 
			",attributes = '" + attributes + '\'' + 
			",current_price = '" + currentPrice + '\'' + 
			",size_price = '" + sizePrice + '\'' + 
			",previous_price = '" + previousPrice + '\'' + 
			"}";
		}
}
