/*
 * Gson model for one recommended food or herb type entry with an id, an image and a favourite
 * link. The food_types text, id and image getters replace null with empty strings; favorite_id and
 * herbs_types come back raw and may be null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodTypesRecomended implements Serializable {
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    @SerializedName("food_types")
    @Expose
    private String foodTypes;
    /**
     * herbs_types is a separate key from food_types and, unlike it, has no empty-string fallback
     * on read.
     */
    @SerializedName("herbs_types")
    @Expose
    private String herbs_types;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Raw getter that returns null when the key is absent, so a null check must precede any
     * comparison.
     */
    public String getFavorite_id() {
        return favorite_id;
    }

    public String getFoodTypes() {
        if (foodTypes == null) {
            return "";
        } else {
            return foodTypes;
        }
    }


    public String getHerbs_types() {
        return herbs_types;
    }

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public String getImage() {
        if (image == null) {
            return "";
        } else {
            return image;
        }
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setFoodTypes(String foodTypes) {
        this.foodTypes = foodTypes;
    }

    public void setHerbs_types(String herbs_types) {
        this.herbs_types = herbs_types;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
