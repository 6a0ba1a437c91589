/*
 * Describes one season entry that Gson decodes from the seasons array of SearchDetailModel. It has
 * five string fields, each mapped to its JSON key and null when absent, with plain getters and
 * setters and no checks.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Season implements Serializable {

    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    /**
     * The id is text, so two seasons match only when the strings are equal; for example, "3" and
     * "03" differ.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("language_id")
    @Expose
    private String languageId;
    /**
     * season_name is used as delivered; no trimming or case change happens here.
     */
    @SerializedName("season_name")
    @Expose
    private String seasonName;

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }
}
