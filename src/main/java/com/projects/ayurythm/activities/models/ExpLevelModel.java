/*
 * Gson model for one experience-level group: a type label, a count, and the details list of
 * YogaModel entries in that group.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpLevelModel implements Serializable {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("details")
    @Expose
    private ArrayList<YogaModel> details = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public ArrayList<YogaModel> getDetails() {
        return details;
    }

    public String getType() {
        return type;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDetails(ArrayList<YogaModel> details) {
        this.details = details;
    }

    public void setType(String type) {
        this.type = type;
    }
}
