/*
 * Gson model for one item in an experience or favourites listing, keyed by the snake_case and
 * lowercase JSON names given in each annotation. Every field is a plain string except the redeemed
 * flag and the count. The getters hand values back unchanged, so absent string keys surface as
 * null rather than the empty strings FavouriteItems substitutes. Setters overwrite single fields
 * after parsing.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpBenefitsModel implements Serializable {
    /**
     * Field names keep the JSON key spelling, so the accessors below carry underscores, such as
     * getAccess_point.
     */
    @SerializedName("access_point")
    @Expose
    private String access_point;
    @SerializedName("ayurid")
    @Expose
    private String ayurid;
    @SerializedName("createdat")
    @Expose
    private String createdat;
    /**
     * favorite_id and favourite_type spell the same word differently; the annotation strings must
     * keep these exact spellings to match the JSON keys.
     */
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    @SerializedName("favourite_type")
    @Expose
    private String favourite_type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("modifiedat")
    @Expose
    private String modifiedat;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The initial false stays when the key is missing, because Gson runs the implicit no-arg
     * constructor before filling fields; an explicit JSON null also leaves it false, since Gson
     * does not write null into primitives.
     */
    @SerializedName("redeemed")
    @Expose
    private boolean redeemed = false;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Same rule as redeemed: count reads 0 unless the JSON supplies a value for it.
     */
    @SerializedName("count")
    @Expose
    private int count = 0;



    public String getAccess_point() {
        return access_point;
    }

    public String getAyurid() {
        return ayurid;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedat() {
        return createdat;
    }

    public String getFavorite_id() {
        return favorite_id;
    }

    public String getFavourite_type() {
        return favourite_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItem() {
        return item;
    }

    public String getModifiedat() {
        return modifiedat;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    public void setAccess_point(String access_point) {
        this.access_point = access_point;
    }

    public void setAyurid(String ayurid) {
        this.ayurid = ayurid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setFavourite_type(String favourite_type) {
        this.favourite_type = favourite_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setModifiedat(String modifiedat) {
        this.modifiedat = modifiedat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
