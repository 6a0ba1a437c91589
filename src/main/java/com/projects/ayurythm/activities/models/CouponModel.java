/*
 * Gson maps the coupons reply into a list with one Datum per company, each holding the company's
 * name and logo and, as nested Category entries, its offers. Nothing here has setters or logic, so
 * every value comes from deserialization, and a key absent from the JSON leaves its field null,
 * the lists included.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Third-party coupons grouped by company. A Category is one coupon offer and travels to the
 * detail screen as an Intent extra.
 */
public class CouponModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One company's group of offers; it is not Serializable, so it cannot travel in an Intent as a
     * Serializable extra, while its Category entries can.
     */
    public static class Datum {

        @SerializedName("categories")
        @Expose
        private List<Category> categories;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("logo")
        @Expose
        private String logo;

        /**
         * Returns the list Gson built, not a copy, so a caller that changes it changes it for
         * every other holder of this Datum.
         */
        public List<Category> getCategories() {
            return categories;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * The seeds price is a whole number kept as text; callers parse it with Integer.parseInt.
         */
        public static class Category implements Serializable {

            @SerializedName("about")
            @Expose
            private String about;
            @SerializedName("ayuseeds")
            @Expose
            private String ayuseeds;
            @SerializedName("category_name")
            @Expose
            private String categoryName;
            @SerializedName("color_code")
            @Expose
            private String colorCode;
            @SerializedName("description")
            @Expose
            private String description;
            /**
             * Kept as text like every other field here, the id included; a caller that needs a
             * number has to parse it.
             */
            @SerializedName("favorite_id")
            @Expose
            private String favoriteId;
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("message")
            @Expose
            private String message;

            public String getAbout() {
                return about;
            }

            public String getAyuseeds() {
                return ayuseeds;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getColorCode() {
                return colorCode;
            }

            public String getDescription() {
                return description;
            }

            public String getFavoriteId() {
                return favoriteId;
            }

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
