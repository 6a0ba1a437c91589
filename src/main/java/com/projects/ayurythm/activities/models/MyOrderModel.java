/*
 * Wraps an order-list reply, which is a status string plus a MyOrderResponse holding the bookings,
 * both read by Gson. Neither getter guards against null, so check getResponse before reaching the
 * booking lists.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyOrderModel implements Serializable {
    @SerializedName("response")
    @Expose
    private MyOrderResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public MyOrderResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(MyOrderResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
