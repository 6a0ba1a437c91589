/*
 * Wraps a payment reply. Gson fills message from the capitalised key "Message" and status from
 * "status", and nests the payload under "response" as a PaymentResponseModel.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentModel implements Serializable {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no response object, so check it before reading invoice or order
     * details.
     */
    @SerializedName("response")
    @Expose
    private PaymentResponseModel response;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public PaymentResponseModel getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(PaymentResponseModel response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
