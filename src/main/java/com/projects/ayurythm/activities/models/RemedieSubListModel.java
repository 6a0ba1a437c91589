/*
 * Describes one remedy item read from JSON by Gson: an id, description text, a green and a white
 * image string, an item type and a remedie key. Every getter turns null into an empty string, so
 * callers can use the results directly, while the setters store values unchanged.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemedieSubListModel implements Serializable {
    /**
     * The annotation decides the JSON key, spelled discription. The field can be renamed freely,
     * but the annotation string must still match the key in the JSON.
     */
    @SerializedName("discription")
    @Expose
    private String discription;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image_green")
    @Expose
    private String imageGreen;
    @SerializedName("image_white")
    @Expose
    private String imageWhite;
    /**
     * itemType and remedieKey come back as raw strings, and no code here restricts them to known
     * values.
     */
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("remedie_key")
    @Expose
    private String remedieKey;

    public String getDiscription() {
        return discription == null ? "" : discription;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImageGreen() {
        return imageGreen == null ? "" : imageGreen;
    }

    public String getImageWhite() {
        return imageWhite == null ? "" : imageWhite;
    }

    public String getItemType() {
        return itemType == null ? "" : itemType;
    }

    public String getRemedieKey() {
        return remedieKey == null ? "" : remedieKey;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageGreen(String imageGreen) {
        this.imageGreen = imageGreen;
    }

    public void setImageWhite(String imageWhite) {
        this.imageWhite = imageWhite;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setRemedieKey(String remedieKey) {
        this.remedieKey = remedieKey;
    }
}
