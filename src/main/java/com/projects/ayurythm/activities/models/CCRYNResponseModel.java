package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the challenge code check. The data is only checked for null, so any JSON value is
 * accepted there.
 */
public class CCRYNResponseModel {

    /**
     * Typed Object, so an object, array, string or number here all parse without error.
     */
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
