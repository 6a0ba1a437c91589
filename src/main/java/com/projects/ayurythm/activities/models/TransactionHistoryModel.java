/*
 * Gson maps a transaction-history reply onto this class: a status string and a message sit beside
 * a list of Response entries, one per recorded activity. Each entry keeps identifiers, dates and
 * points as raw strings, except favoriteType, which is left as a plain Object. The outer model
 * owns the list and hands it out by reference, so callers reading or editing entries work on the
 * same objects.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryModel implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Empty by default, so a model built with its constructor can be looped over before any
     * entries arrive; setResponse(null) would undo that.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = new ArrayList<>();
    /**
     * Status is a string, not a number or flag, so checks on it need String equality rather than
     * ==.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<Response> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serializable like the outer model, so the outer model can be put in an Intent or Bundle
     * while the list holds entries.
     */
    public class Response implements Serializable {

        @SerializedName("activity_message")
        @Expose
        private String activityMessage;
        @SerializedName("activity_type")
        @Expose
        private String activityType;
        @SerializedName("coupon_code_id")
        @Expose
        private String couponCodeId;
        /**
         * The creation date is kept exactly as the server sent it, so sorting entries by it
         * compares text unless the caller parses it first.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("favorite_id")
        @Expose
        private String favoriteId;
        /**
         * Declared as Object, so Gson picks its runtime type from the JSON value: a string becomes
         * String, a number Double, a nested object a Map and an array a List, while JSON null
         * leaves it null.
         */
        @SerializedName("favorite_type")
        @Expose
        private Object favoriteType;
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Points arrive as text, so totals across entries need each value parsed, and an empty or
         * non-numeric string will fail that parse.
         */
        @SerializedName("points")
        @Expose
        private String points;
        @SerializedName("refer_by_user_id")
        @Expose
        private String referByUserId;
        @SerializedName("referralcode")
        @Expose
        private String referralcode;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getActivityMessage() {
            return activityMessage;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getCouponCodeId() {
            return couponCodeId;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        /**
         * Returns whatever runtime type Gson produced, so a direct cast to String throws
         * ClassCastException when the JSON held a number or object.
         */
        public Object getFavoriteType() {
            return favoriteType;
        }

        public String getId() {
            return id;
        }

        public String getPoints() {
            return points;
        }

        public String getReferByUserId() {
            return referByUserId;
        }

        public String getReferralcode() {
            return referralcode;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityMessage(String activityMessage) {
            this.activityMessage = activityMessage;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        public void setFavoriteType(Object favoriteType) {
            this.favoriteType = favoriteType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setReferByUserId(String referByUserId) {
            this.referByUserId = referByUserId;
        }

        public void setReferralcode(String referralcode) {
            this.referralcode = referralcode;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
