/*
 * Holds one remedy entry that Gson decodes from an element of the remedies array in
 * SearchDetailModel, binding each field to the JSON key in its @SerializedName. All ten values are
 * strings, any key the JSON omits stays null, and the bean applies no validation. It is
 * Serializable so it can be written as part of a serialized SearchDetailModel.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchRemedyModel implements Serializable {

    /**
     * The colour arrives as text in whatever form the server sends; no format is checked, so code
     * turning it into a colour value must handle null or unparsable input.
     */
    @SerializedName("colour")
    @Expose
    private String colour;
    @SerializedName("desc_id")
    @Expose
    private String descId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    @SerializedName("option_name")
    @Expose
    private String optionName;
    /**
     * parent_id, remedies_id and desc_id are three separate keys, all kept as strings, so any
     * lookup by them compares text exactly rather than numbers.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("remedies_id")
    @Expose
    private String remediesId;
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    @SerializedName("star")
    @Expose
    private String star;
    @SerializedName("subcategoryid")
    @Expose
    private String subcategoryid;
    @SerializedName("subcategoryname")
    @Expose
    private String subcategoryname;

    public String getColour() {
        return colour;
    }

    public String getDescId() {
        return descId;
    }

    public String getDescription() {
        return description;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRemediesId() {
        return remediesId;
    }

    public String getStar() {
        return star;
    }

    public String getSubcategoryid() {
        return subcategoryid;
    }

    public String getSubcategoryname() {
        return subcategoryname;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDescId(String descId) {
        this.descId = descId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemediesId(String remediesId) {
        this.remediesId = remediesId;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSubcategoryid(String subcategoryid) {
        this.subcategoryid = subcategoryid;
    }

    public void setSubcategoryname(String subcategoryname) {
        this.subcategoryname = subcategoryname;
    }
}
