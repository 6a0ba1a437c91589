/*
 * Top-level Gson target for the booked-days reply: a status string plus a response object, so
 * callers reach the data through getResponse().getBookedDays().getBookedWeekArray(), with each
 * step null if its key was missing.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookedModel implements Serializable {
    @SerializedName("response")
    @Expose
    private BookedResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public BookedResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(BookedResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
