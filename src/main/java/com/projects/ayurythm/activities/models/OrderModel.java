/*
 * Wraps the reply to an order request: a message from the capitalised "Message" key, a status
 * string, and an OrderIdModel response, all read by Gson. No getter guards against null, so check
 * the status or response before use.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderModel implements Serializable {
    /**
     * The key is capitalised. Changing it to "message" would leave this field null for replies
     * that send "Message".
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private OrderIdModel response;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public OrderIdModel getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(OrderIdModel response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
