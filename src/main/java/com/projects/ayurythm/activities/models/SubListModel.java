/*
 * Wraps a list reply: Gson fills status from its key and data from the JSON array of
 * SubListDataModel entries.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubListModel implements Serializable {

    /**
     * Starts empty, so a missing data key yields an empty list, while the setter can store null.
     */
    @SerializedName("data")
    @Expose
    private List<SubListDataModel> data = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private String status;

    public List<SubListDataModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<SubListDataModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
