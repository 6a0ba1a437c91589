/*
 * Holds one result entry decoded by Gson from the data array of SpResultModel. It has eight text
 * fields, each bound to its JSON key and null when absent, with no checks or derived values.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpResultDataModel implements Serializable {


    /**
     * aggravation_type is free text with no fixed set of values enforced, so comparisons must
     * match the server's exact spelling and case.
     */
    @SerializedName("aggravation_type")
    @Expose
    private String aggravationType;
    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    /**
     * Kept as a String even if the server sends a JSON number, since Gson reads a number token
     * into a String field as its text.
     */
    @SerializedName("parameter")
    @Expose
    private String parameter;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * what_does_means and what_it_means are distinct keys kept in distinct fields; each getter
     * returns only its own value, and neither substitutes for the other when null.
     */
    @SerializedName("what_does_means")
    @Expose
    private String whatDoesMeans;
    @SerializedName("what_it_means")
    @Expose
    private String whatItMeans;
    @SerializedName("what_to_do")
    @Expose
    private String whatToDo;

    public String getAggravationType() {
        return aggravationType;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getParameter() {
        return parameter;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTitle() {
        return title;
    }

    public String getWhatDoesMeans() {
        return whatDoesMeans;
    }

    public String getWhatItMeans() {
        return whatItMeans;
    }

    public String getWhatToDo() {
        return whatToDo;
    }

    public void setAggravationType(String aggravationType) {
        this.aggravationType = aggravationType;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhatDoesMeans(String whatDoesMeans) {
        this.whatDoesMeans = whatDoesMeans;
    }

    public void setWhatItMeans(String whatItMeans) {
        this.whatItMeans = whatItMeans;
    }

    public void setWhatToDo(String whatToDo) {
        this.whatToDo = whatToDo;
    }
}
