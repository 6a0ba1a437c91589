/*
 * Gson maps one JSON record with an id, language id, favorite id, image and besttime text, all
 * kept as strings. The class adds no logic beyond plain getters and setters, and Serializable lets
 * instances be passed as serialized values.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhenToEat implements Serializable {

    @SerializedName("besttime")
    @Expose
    private String besttime;
    /**
     * Kept as the plain string from the JSON, so a check for whether it is set must handle null as
     * well as an empty value.
     */
    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("language_id")
    @Expose
    private String languageId;

    public String getBesttime() {
        return besttime;
    }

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

    public void setBesttime(String besttime) {
        this.besttime = besttime;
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

}
