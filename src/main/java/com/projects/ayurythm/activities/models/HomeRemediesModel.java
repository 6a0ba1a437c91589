/*
 * Holds one home-remedy item parsed by Gson: id, image, item name, language id, status, favourite
 * id, and its sub-categories from the "sub" key. The sub-category getter never returns null. The
 * other getters return the raw strings, which may be null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeRemediesModel implements Serializable {
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    /**
     * Has no initializer, so it stays null when the JSON lacks "sub". The getter hides that null
     * from callers.
     */
    @SerializedName("sub")
    @Expose
    private ArrayList<HomeRemedySubCategory> homeRemedySubCategories;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("language_id")
    @Expose
    private String language_id;
    @SerializedName("status")
    @Expose
    private String status;

    public String getFavorite_id() {
        return favorite_id;
    }

    public ArrayList<HomeRemedySubCategory> getHomeRemedySubCategories() {
        // When the field is null, each call builds a new empty list and does not store it. Items
        // added to that list are lost, so attach a list with setHomeRemedySubCategories instead.
        return homeRemedySubCategories == null ? new ArrayList<>() : homeRemedySubCategories;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItem() {
        return item;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public String getStatus() {
        return status;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setHomeRemedySubCategories(ArrayList<HomeRemedySubCategory> homeRemedySubCategories) {
        this.homeRemedySubCategories = homeRemedySubCategories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
