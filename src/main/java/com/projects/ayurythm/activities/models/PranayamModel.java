/*
 * Describes one pranayam entry read from JSON by Gson, with names, text, media strings, a rating
 * string and a status. Most getters turn a null field into an empty string so callers can use the
 * value without null checks. Description, star, steps and videoDuration are returned as stored and
 * may be null. Setters store values unchanged, including null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PranayamModel implements Serializable {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("star")
    @Expose
    private String star;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("steps")
    @Expose
    private String steps;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;

    /**
     * The videoUrl field is filled from the JSON key image_grey, so getVideoUrl returns whatever
     * that key carries.
     */
    @SerializedName("image_grey")
    @Expose
    private String videoUrl;

    /**
     * May return null, unlike the guarded getters, so check it before calling String methods on
     * it.
     */
    public String getDescription() {
        return description;
    }

    public String getEnglishName() {
        return englishName == null ? "" : englishName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Star is kept as a String and returned as is, so any numeric use needs a null check and
     * parsing.
     */
    public String getStar() {
        return star;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getSteps() {
        return steps;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * The duration arrives as a String with no parsing here and may be null.
     */
    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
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

    public void setStar(String star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
