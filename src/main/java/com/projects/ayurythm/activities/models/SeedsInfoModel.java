package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the AyuSeeds calls: the purchase options, the order id of a new seeds order, or the
 * result of placing it, each with a status, a title and a message.
 */
public class SeedsInfoModel {

    /**
     * Null on replies that carry no purchase options.
     */
    @SerializedName("data")
    @Expose
    private List<SeedsDataModel> data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Set only when the reply carries an order_id key; otherwise null.
     */
    @SerializedName("order_id")
    @Expose
    private String order_id;
    /**
     * Status stays text, so compare it as a string.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;

    public List<SeedsDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
