/*
 * Groups search hits of one type as Gson decodes them: a type string, a count and the list of
 * SearchDetailModel items, which defaults to empty when the key is absent.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerachResponseModel implements Serializable {


    /**
     * Boxed Integer, so a missing key leaves null, and unboxing it to int then throws
     * NullPointerException; nothing ties it to details.size().
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("details")
    @Expose
    private List<SearchDetailModel> details = new ArrayList<>();
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getCount() {
        return count;
    }

    public List<SearchDetailModel> getDetails() {
        return details;
    }

    public String getType() {
        return type;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDetails(List<SearchDetailModel> details) {
        this.details = details;
    }

    public void setType(String type) {
        this.type = type;
    }
}
