/*
 * Plain mutable holder for one offer banner: the image and click URL as text and the activity
 * favorite id as an int. With no Gson annotations, values arrive only through the setters and read
 * as null or 0 until set.
 */
package com.projects.ayurythm.activities.models;

/**
 * One offer banner, filled by hand from the offers reply.
 */
public class OfferModel {

    private String image;
    private String clickUrl;
    private int activityFavoriteId;

    public int getActivityFavoriteId() {
        return activityFavoriteId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImage() {
        return image;
    }

    public void setActivityFavoriteId(int activityFavoriteId) {
        this.activityFavoriteId = activityFavoriteId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
