/*
 * Gson wraps a reply carrying a status string and a list of UserListDataModel records; the list
 * starts empty, so a model built by its constructor can be looped over before any data is set.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserListModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<UserListDataModel> data = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private String status;

    public List<UserListDataModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<UserListDataModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
