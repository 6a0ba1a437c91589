/*
 * Gson maps a trainer listing reply onto a three-level tree: the top object holds a list of
 * trainers, each trainer holds a list of packages, and each package holds a list of TimeSlot
 * entries. Nearly every value, prices and counts included, is kept as the raw JSON string, while
 * the seed fields are boxed numbers. The nested classes are non-static inner classes, so each
 * trainer or package object is tied to an enclosing instance. All three levels implement
 * Serializable, so the whole tree can be written out together.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainerListModel implements Serializable {

    /**
     * Starts as an empty list, so a freshly constructed model can be looped over without a null
     * check; setResponse can still replace it with null.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    /**
     * As a non-static inner class, each trainer entry keeps an implicit reference to its enclosing
     * TrainerListModel. Java serialization writes that reference along with the entry, and the
     * outer class being Serializable is what lets this succeed.
     */
    public class Response implements Serializable {

        @SerializedName("about")
        @Expose
        private String about;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The empty-list initializer runs only when an instance is built through its constructor,
         * and setPackages(null) can still store null, so readers of this list should allow for
         * null.
         */
        @SerializedName("packages")
        @Expose
        private List<Package> packages = new ArrayList<>();

        public String getAbout() {
            return about;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        /**
         * Like the top-level getter, hands back the live list, so edits through it show up in this
         * trainer.
         */
        public List<Package> getPackages() {
            return packages;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackages(List<Package> packages) {
            this.packages = packages;
        }

        /**
         * Doubly nested, so each package keeps an implicit reference to its Response, which in
         * turn references the TrainerListModel. Serializing a single package therefore also writes
         * its trainer and the full listing.
         */
        public class Package implements Serializable {

            /**
             * Stored as one raw string; nothing here splits it into individual days.
             */
            @SerializedName("available_week_days")
            @Expose
            private String availableWeekDays;
            @SerializedName("description")
            @Expose
            private String description;
            /**
             * Every price, discount and cost in this class comes in a pair, one under a plain key
             * and one under a key ending in _usd. Both are kept as strings, so callers must parse
             * them before doing arithmetic and must handle text that is not a number.
             */
            @SerializedName("dis_per_session_price")
            @Expose
            private String dis_per_session_price;
            @SerializedName("dis_per_session_price_usd")
            @Expose
            private String dis_per_session_price_usd;
            @SerializedName("discount_per")
            @Expose
            private String discount_per;
            @SerializedName("discount_per_usd")
            @Expose
            private String discount_per_usd;
            @SerializedName("favorite_id")
            @Expose
            private String favoriteId;
            /**
             * Session and week limits are strings too, so a comparison against a count needs a
             * parse first; comparing the strings directly would order "10" before "9".
             */
            @SerializedName("max_session_week")
            @Expose
            private String maxSessionWeek;
            @SerializedName("max_week")
            @Expose
            private String maxWeek;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("price_per_session")
            @Expose
            private String pricePerSession;
            @SerializedName("price_per_session_usd")
            @Expose
            private String pricePerSessionUsd;
            /**
             * Unlike the neighbouring prices, the seed fields are boxed Integer or Double. They
             * are null when the JSON omits them, and unboxing such a value into int or double
             * throws a NullPointerException.
             */
            @SerializedName("seed_discount_price")
            @Expose
            private Integer seedDiscountPrice;
            /**
             * Typed Double while its non-USD partner is Integer, so code handling the pair cannot
             * unbox both the same way.
             */
            @SerializedName("seed_discount_price_usd")
            @Expose
            private Double seedDiscountPriceUsd;
            @SerializedName("seeds_used")
            @Expose
            private Integer seedsUsed;
            @SerializedName("seeds_used_usd")
            @Expose
            private Integer seedsUsedUsd;
            @SerializedName("session_type")
            @Expose
            private String sessionType;
            @SerializedName("time_per_session")
            @Expose
            private String timePerSession;
            /**
             * Each package owns its own list of TimeSlot objects. Their selected and blocked flags
             * live on these shared instances, so marking a slot changes it for every holder of
             * this package.
             */
            @SerializedName("time_slot")
            @Expose
            private List<TimeSlot> timeSlot = new ArrayList<>();
            @SerializedName("total_cost")
            @Expose
            private String totalCost;
            @SerializedName("total_cost_usd")
            @Expose
            private String totalCostUsd;
            @SerializedName("total_session")
            @Expose
            private String totalSession;

            public String getAvailableWeekDays() {
                return availableWeekDays;
            }

            public String getDescription() {
                return description;
            }

            public String getDis_per_session_price() {
                return dis_per_session_price;
            }

            public String getDis_per_session_price_usd() {
                return dis_per_session_price_usd;
            }

            public String getDiscount_per() {
                return discount_per;
            }

            public String getDiscount_per_usd() {
                return discount_per_usd;
            }

            public String getFavoriteId() {
                return favoriteId;
            }

            public String getMaxSessionWeek() {
                return maxSessionWeek;
            }

            public String getMaxWeek() {
                return maxWeek;
            }

            public String getName() {
                return name;
            }

            public String getPricePerSession() {
                return pricePerSession;
            }

            public String getPricePerSessionUsd() {
                return pricePerSessionUsd;
            }

            public Integer getSeedDiscountPrice() {
                return seedDiscountPrice;
            }

            public Double getSeedDiscountPriceUsd() {
                return seedDiscountPriceUsd;
            }

            public Integer getSeedsUsed() {
                return seedsUsed;
            }

            public Integer getSeedsUsedUsd() {
                return seedsUsedUsd;
            }

            public String getSessionType() {
                return sessionType;
            }

            public String getTimePerSession() {
                return timePerSession;
            }

            /**
             * Returns the live slot list, so a caller that toggles flags on its entries or
             * reorders it is editing this package directly.
             */
            public List<TimeSlot> getTimeSlot() {
                return timeSlot;
            }

            public String getTotalCost() {
                return totalCost;
            }

            public String getTotalCostUsd() {
                return totalCostUsd;
            }

            public String getTotalSession() {
                return totalSession;
            }

            public void setAvailableWeekDays(String availableWeekDays) {
                this.availableWeekDays = availableWeekDays;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDis_per_session_price(String dis_per_session_price) {
                this.dis_per_session_price = dis_per_session_price;
            }

            public void setDis_per_session_price_usd(String dis_per_session_price_usd) {
                this.dis_per_session_price_usd = dis_per_session_price_usd;
            }

            public void setDiscount_per(String discount_per) {
                this.discount_per = discount_per;
            }

            public void setDiscount_per_usd(String discount_per_usd) {
                this.discount_per_usd = discount_per_usd;
            }

            public void setFavoriteId(String favoriteId) {
                this.favoriteId = favoriteId;
            }

            public void setMaxSessionWeek(String maxSessionWeek) {
                this.maxSessionWeek = maxSessionWeek;
            }

            public void setMaxWeek(String maxWeek) {
                this.maxWeek = maxWeek;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPricePerSession(String pricePerSession) {
                this.pricePerSession = pricePerSession;
            }

            public void setPricePerSessionUsd(String pricePerSessionUsd) {
                this.pricePerSessionUsd = pricePerSessionUsd;
            }

            public void setSeedDiscountPrice(Integer seedDiscountPrice) {
                this.seedDiscountPrice = seedDiscountPrice;
            }

            public void setSeedDiscountPriceUsd(Double seedDiscountPriceUsd) {
                this.seedDiscountPriceUsd = seedDiscountPriceUsd;
            }

            public void setSeedsUsed(Integer seedsUsed) {
                this.seedsUsed = seedsUsed;
            }

            public void setSeedsUsedUsd(Integer seedsUsedUsd) {
                this.seedsUsedUsd = seedsUsedUsd;
            }

            public void setSessionType(String sessionType) {
                this.sessionType = sessionType;
            }

            public void setTimePerSession(String timePerSession) {
                this.timePerSession = timePerSession;
            }

            /**
             * Stores the caller's list by reference rather than copying it, so later changes to
             * that list are seen here.
             */
            public void setTimeSlot(List<TimeSlot> timeSlot) {
                this.timeSlot = timeSlot;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
            }

            public void setTotalCostUsd(String totalCostUsd) {
                this.totalCostUsd = totalCostUsd;
            }

            public void setTotalSession(String totalSession) {
                this.totalSession = totalSession;
            }

        }

    }
}
