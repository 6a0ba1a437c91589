package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "response" object of a trainer booking order: the order id handed on to payment.
 */
public class OrderIdModel implements Serializable {

    /**
     * Text, so an id sent as a string keeps any leading zeros or letters.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
