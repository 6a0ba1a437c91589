/*
 * Wraps a result reply: Gson fills status from its key and data from the JSON array of
 * SpResultDataModel entries.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpResultModel implements Serializable {

    /**
     * Empty by default through the initializer, so a missing data key gives an empty list; an
     * explicit null still stores null.
     */
    @SerializedName("data")
    @Expose
    private List<SpResultDataModel> data = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private String status;

    public List<SpResultDataModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<SpResultDataModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
