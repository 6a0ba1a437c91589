/*
 * Represents one list entry decoded by Gson: five strings plus a nested YogaModel under details,
 * each field bound to its JSON key and left null when absent.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubListDataModel implements Serializable {

    @SerializedName("createdat")
    @Expose
    private String createdat;
    /**
     * A single nested object, not a list; Gson leaves it null when the key is missing, so read it
     * only after a null check.
     */
    @SerializedName("details")
    @Expose
    private YogaModel details;
    /**
     * The keys here are spelled favourite_id and favourite_type, unlike favorite_id in the sibling
     * models, so the JSON must use this spelling for these fields to fill.
     */
    @SerializedName("favourite_id")
    @Expose
    private String favouriteId;
    @SerializedName("favourite_type")
    @Expose
    private String favouriteType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("listid")
    @Expose
    private String listid;

    public String getCreatedat() {
        return createdat;
    }

    public YogaModel getDetails() {
        return details;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public String getId() {
        return id;
    }

    public String getListid() {
        return listid;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public void setDetails(YogaModel details) {
        this.details = details;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }
}
