package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Coupons the user has redeemed, each with its code and the shop URL it opens.
 */
public class CouponHistoryModel {

    /**
     * Null when the reply has no data key, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One redeemed coupon. The redeem detail reply (CouponDetailModel) lists the same entries.
     */
    public static class Datum {

        /**
         * Each key must match the reply exactly; Gson leaves a field null when its key is missing.
         */
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        /**
         * The key is couponcode, with no underscore, unlike the other keys.
         */
        @SerializedName("couponcode")
        @Expose
        private String couponcode;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("url")
        @Expose
        private String url;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCouponcode() {
            return couponcode;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }
    }
}
