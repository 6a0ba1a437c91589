/*
 * Holds one category from a remedy search result: its id, image and name, plus the remedies in it
 * as a list of the inner Remedy type, all read by Gson. Because Remedy is an inner class, code
 * that builds one by hand needs an outer instance, written as outer.new Remedy(). The getters
 * return stored values unchanged, so any string may be null, while the remedies list starts empty.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRemediesSearchModel implements Serializable {
    @SerializedName("categoryid")
    @Expose
    private String categoryid;
    @SerializedName("categoryimage")
    @Expose
    private String categoryimage;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    /**
     * Empty by default, so iterating a category without a "remedies" key simply does nothing.
     * setRemedies can still replace it with null.
     */
    @SerializedName("remedies")
    @Expose
    private List<Remedy> remedies = new ArrayList<>();

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategoryimage() {
        return categoryimage;
    }

    public String getCategoryname() {
        return categoryname;
    }

    /**
     * Returns the live list, so edits made by the caller change this model.
     */
    public List<Remedy> getRemedies() {
        return remedies;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryimage(String categoryimage) {
        this.categoryimage = categoryimage;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setRemedies(List<Remedy> remedies) {
        this.remedies = remedies;
    }

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * HomeRemediesSearchModel. It implements Serializable, so an outer instance that holds
     * remedies can be serialized together with them.
     */
    public class Remedy implements Serializable {

        /**
         * The colour is kept as the raw string from the JSON. Nothing here parses or validates it.
         */
        @SerializedName("colour")
        @Expose
        private String colour;
        /**
         * desc_id, parent_id, remedies_id and subcategoryid are distinct keys. Each is copied as
         * sent, and nothing here checks how they relate to the outer categoryid.
         */
        @SerializedName("desc_id")
        @Expose
        private String descId;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("option_name")
        @Expose
        private String optionName;
        @SerializedName("parent_id")
        @Expose
        private String parentId;
        @SerializedName("remedies_id")
        @Expose
        private String remediesId;
        /**
         * The star is held as a string. Any numeric or flag meaning is decided by the code that
         * reads it.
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

        /**
         * None of these getters has an empty-string fallback, unlike GenericRemedyModel. Callers
         * must handle null for every Remedy field.
         */
        public String getColour() {
            return colour;
        }

        public String getDescId() {
            return descId;
        }

        public String getDescription() {
            return description;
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
}
