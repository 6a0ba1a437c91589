/*
 * Holds one remedy entry: category, colour, dates, description, option name, star, sub-category
 * and a viewType int. No field has Gson annotations, so any reflective JSON mapping would use the
 * raw field names. Most string getters replace null with "", but getFavorite_id returns the stored
 * value as is. viewType is a primitive that stays 0 until it is set.
 */
package com.projects.ayurythm.activities.models;

import java.io.Serializable;

public class GenericRemedyModel implements Serializable {
    private String category;
    private String categoryImage;
    private String colour;
    private String createddate;
    private String description;

    /**
     * Has no "" fallback, unlike the other string getters, so this can return null.
     */
    public String getFavorite_id() {
        return favorite_id;
    }

    private String favorite_id;
    private String id;
    private String optionName;
    private String remediesId;
    private String star;
    private String subCategory;
    private String updatedate;
    /**
     * Primitive int, so a fresh instance reports 0 until setViewType is called. Any code that
     * branches on it sees 0 by default.
     */
    private int viewType;

    public String getCategory() {
        return category == null ? "" : category;
    }

    public String getCategoryImage() {
        return categoryImage == null ? "" : categoryImage;
    }

    public String getColour() {
        return colour == null ? "" : colour;
    }


    /**
     * Kept as an unparsed string in whatever format the source supplied. Returns "" when it was
     * never set.
     */
    public String getCreateddate() {
        return createddate == null ? "" : createddate;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOptionName() {
        return optionName == null ? "" : optionName;
    }

    public String getRemediesId() {
        return remediesId == null ? "" : remediesId;
    }

    public String getStar() {
        return star == null ? "" : star;
    }

    public String getSubCategory() {
        return subCategory == null ? "" : subCategory;
    }

    public String getUpdatedate() {
        return updatedate == null ? "" : updatedate;
    }

    /**
     * Returns the stored int directly. There is no null case, since the field is primitive.
     */
    public int getViewType() {
        return viewType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setRemediesId(String remediesId) {
        this.remediesId = remediesId;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
