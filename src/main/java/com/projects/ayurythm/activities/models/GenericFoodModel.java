/*
 * Holds one food entry read from JSON by Gson, with each field bound to a key by @SerializedName.
 * Ids, the star value and the properties all arrive as strings, and two lists hold nested Season
 * and WhenToEat items. The class is Serializable, so the whole object, lists included, can be
 * written with Java serialization. Some getters turn a null field into an empty string, while the
 * others return the raw value. Callers must null-check the second group. No value is validated or
 * converted, and setters store exactly what they are given.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericFoodModel implements Serializable {
    @SerializedName("benefits")
    @Expose
    private String benefits;

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("categoryimage")
    @Expose
    private String categoryimage;
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    @SerializedName("food_name")
    @Expose
    private String foodName;
    @SerializedName("foodStatus")
    @Expose
    private String foodStatus;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("item_type")
    @Expose
    private String itemType;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * This key is separate from "seasons" below. This field is a single string, that one is a list
     * of Season objects, and Gson fills each on its own.
     */
    @SerializedName("season")
    @Expose
    private String season;
    /**
     * Starts as an empty list, so an instance built by Gson from JSON without "seasons" returns an
     * empty list rather than null. setSeasons can still store null here.
     */
    @SerializedName("seasons")
    @Expose
    private List<Season> seasons = new ArrayList<>();
    @SerializedName("star")
    @Expose
    private String star;

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("vertical_image")
    @Expose
    private String verticalImage;
    /**
     * Has the same empty-list default as seasons, with the same exception when setWhenToEat is
     * given null.
     */
    @SerializedName("when_to_eat")
    @Expose
    private List<WhenToEat> whenToEat = new ArrayList<>();
    @SerializedName("food_type_id")
    @Expose
    private String foodTypeId;
    @SerializedName("food_properties")
    @Expose
    private String food_properties;

    public String getBenefits() {
        return benefits;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryimage() {
        return categoryimage;
    }

    public String getFavorite_id() {
        return favorite_id;
    }

    /**
     * Null becomes "", so callers can call string methods directly. For example, JSON without
     * "food_name" gives "".
     */
    public String getFoodName() {
        return foodName == null ? "" : foodName;
    }

    public String getFoodStatus() {
        return foodStatus == null ? "" : foodStatus;
    }

    public String getFoodTypeId() {
        return foodTypeId == null ? "" : foodTypeId;
    }

    /**
     * Has no fallback, unlike getFoodName, so this returns null when the key was missing.
     */
    public String getFood_properties() {
        return food_properties;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getItemType() {
        return itemType == null ? "" : itemType;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Returns the live list, so edits made by the caller change this model's data.
     */
    public List<Season> getSeasons() {
        return seasons;
    }

    public String getStar() {
        // Returns the raw string, which may be null. Any numeric meaning is left to the caller to
        // parse.
        return star;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }
    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public List<WhenToEat> getWhenToEat() {
        return whenToEat;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryimage(String categoryimage) {
        this.categoryimage = categoryimage;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodStatus(String foodStatus) {
        this.foodStatus = foodStatus;
    }

    public void setFoodTypeId(String foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public void setFood_properties(String food_properties) {
        this.food_properties = food_properties;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }

    public void setWhenToEat(List<WhenToEat> whenToEat) {
        this.whenToEat = whenToEat;
    }
}
