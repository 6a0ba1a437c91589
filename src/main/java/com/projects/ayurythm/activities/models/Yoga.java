/*
 * Holds one yoga entry as decoded from a JSON response. Each field is bound to a response key by
 * @SerializedName, and the getters and setters read and write those fields with no other logic.
 * Some getters turn a missing value into an empty string while others pass null through. Callers
 * must null-check the experience level, precautions, preparation, short description, star and
 * benefit description. Implementing Serializable lets a whole entry, including its benefits list,
 * travel through Java serialization.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Yoga implements Serializable {
    @Expose
    @SerializedName("benefit_description")
    private String benefit_description;
    /**
     * Starts as an empty list, so a response without a benefits key still yields a non-null list.
     * Serializing an entry whose list has elements also needs those elements to be serializable.
     */
    @Expose
    @SerializedName("benefits")
    private List<BenefitsModel> benefits = new ArrayList<>();
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("english_name")
    private String englishName;
    @Expose
    @SerializedName("experiencelevel")
    private String experiencelevel;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("precautions")
    private String precautions;
    @Expose
    @SerializedName("preparation")
    private String preparation;
    @Expose
    @SerializedName("shortdescription")
    private String shortDescription;
    @Expose
    @SerializedName("star")
    private String star;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("steps")
    private String steps;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("video_duration")
    private String videoDuration;
    @Expose
    @SerializedName("video_link")
    private String videoUrl;

    public String getBenefit_description() {
        return benefit_description;
    }

    public void setBenefit_description(String benefit_description) {
        this.benefit_description = benefit_description;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this entry;
     * after setBenefits(null) it returns null.
     */
    public List<BenefitsModel> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<BenefitsModel> benefits) {
        this.benefits = benefits;
    }

    /**
     * Maps a null field, as left by a response lacking the key, to an empty string. The name, id,
     * image, status, steps, type and both video getters below follow the same null-to-empty rule.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnglishName() {
        return englishName == null ? "" : englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     * Unlike the getters that default to an empty string, this returns null when the key was
     * absent from the response.
     */
    public String getExperiencelevel() {
        return experiencelevel;
    }

    public void setExperiencelevel(String experiencelevel) {
        this.experiencelevel = experiencelevel;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getPreparation() {
        return preparation;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSteps() {
        return steps == null ? "" : steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoDuration() {
        return videoDuration == null ? "" : videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
