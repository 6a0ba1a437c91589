/*
 * Gson model for one favourites group: a favourite type, the owning user id, a count and the list
 * of FavouriteItems in that group. Its string and list getters replace null with empty values,
 * while getCount returns the boxed value as parsed and may be null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FavouriteCategory implements Serializable {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("details")
    @Expose
    private ArrayList<FavouriteItems> favouriteItems = new ArrayList<>();
    @SerializedName("favourite_type")
    @Expose
    private String favouriteType;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Integer getCount() {
        return count;
    }

    public ArrayList<FavouriteItems> getFavouriteItems() {
        // A null list, from an explicit JSON null or setFavouriteItems(null), yields a fresh empty
        // list that is not stored, so items added to the returned list are lost.
        if (favouriteItems == null) {
            return new ArrayList<>();
        } else {
            return favouriteItems;
        }
    }

    public String getFavouriteType() {
        // Missing type or user id reads as "", so string comparisons on them never throw.
        if (favouriteType == null) {
            return "";
        } else {
            return favouriteType;
        }
    }

    public String getUserId() {
        if (userId == null) {
            return "";
        } else {
            return userId;
        }
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFavouriteItems(ArrayList<FavouriteItems> favouriteItems) {
        this.favouriteItems = favouriteItems;
    }

    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
