/*
 * Gson maps one named list record from JSON, keeping its ids, name, image and timestamps as
 * strings. It also adds a local selection flag that the JSON does not fill.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserListDataModel implements Serializable {

    /**
     * Both timestamps stay as the server's text, so ordering records by them is a string
     * comparison unless the caller parses them.
     */
    @SerializedName("createdat")
    @Expose
    private String createdat;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("list_name")
    @Expose
    private String listName;
    @SerializedName("modifiedat")
    @Expose
    private String modifiedat;
    private boolean isSelected;

    @SerializedName("userid")
    @Expose
    private String userid;

    public String getCreatedat() {
        return createdat;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getListName() {
        return listName;
    }

    public String getModifiedat() {
        return modifiedat;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setModifiedat(String modifiedat) {
        this.modifiedat = modifiedat;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
