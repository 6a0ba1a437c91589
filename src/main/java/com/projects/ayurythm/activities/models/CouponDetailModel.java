package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a coupon redemption: on success the redeemed coupon, shaped like a history entry;
 * otherwise the message to show.
 */
public class CouponDetailModel {

    /**
     * A list of history entries, so the reply must send a JSON array here even for one coupon; a
     * lone object fails to parse.
     */
    @SerializedName("data")
    @Expose
    private List<CouponHistoryModel.Datum> data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<CouponHistoryModel.Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
