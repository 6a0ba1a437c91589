package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a home remedy's "sub" list; its favorite_id is the category type sent when its
 * remedies are loaded.
 */
public class HomeRemedySubCategory implements Serializable {

    /**
     * Kept as text even when it holds a number, since it is sent back as the category type.
     */
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    @SerializedName("item")
    @Expose
    private String item;

    public String getFavorite_id() {
        return favorite_id;
    }

    public String getItem() {
        return item;
    }
}
