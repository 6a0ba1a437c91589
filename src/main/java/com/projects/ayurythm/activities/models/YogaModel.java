/*
 * Holds a yoga item as decoded from JSON, with the same fields as Yoga plus list, favourite,
 * redemption, access, file-type and image-variant data and one selection flag. Fields bound with
 * @SerializedName are filled from response keys, and plain getters and setters expose them without
 * validation. Field initializers supply defaults for keys the response omits: empty benefit lists,
 * redeemed false and star "no". Text getters for description, English name, id, image, name,
 * status, steps, type and video data return an empty string for null; the rest return whatever is
 * stored.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YogaModel implements Serializable {


    @Expose
    @SerializedName("access_point")
    private String access_point;
    @Expose
    @SerializedName("benefit_description")
    private String benefit_description;
    /**
     * This list and benefits_array are bound to two separate keys. Each starts empty, so a
     * response carrying only one of them still leaves the other non-null and empty.
     */
    @Expose
    @SerializedName("benefits")
    private List<BenefitsModel> benefits = new ArrayList<>();
    @Expose
    @SerializedName("benefits_array")
    private List<BenefitsModel> benefits_array = new ArrayList<>();
    /**
     * Kept as the raw string from the response; nothing in this class splits it into separate ids.
     */
    @Expose
    @SerializedName("benefits_ids")
    private String benefitsIds;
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
    @SerializedName("experiencelevelimage")
    private String experiencelevelimage;
    @Expose
    @SerializedName("favorite_id")
    private String favorite_id;
    @Expose
    @SerializedName("file_type")
    private String fileType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    private boolean isSelected;
    @Expose
    @SerializedName("listids")
    private String listids;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("precautions")
    private String precautions;
    @Expose
    @SerializedName("preparation")
    private String preparation;
    /**
     * Defaults to false when the response omits the key, because Gson builds this class through
     * its no-argument constructor and the initializer runs; an explicit JSON boolean overwrites
     * it.
     */
    @Expose
    @SerializedName("redeemed")
    private boolean redeemed = false;
    @Expose
    @SerializedName("shortdescription")
    private String shortDescription;
    /**
     * Defaults to "no" when the key is absent, so getStar() returns that string rather than null
     * in that case.
     */
    @Expose
    @SerializedName("star")
    private String star = "no";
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
    @SerializedName("verticleimage")
    private String verticleimage;
    @Expose
    @SerializedName("video_duration")
    private String videoDuration;
    @Expose
    @SerializedName("video_link")
    private String videoUrl;

    public String getAccess_point() {
        return access_point;
    }

    public void setAccess_point(String access_point) {
        this.access_point = access_point;
    }

    public String getBenefit_description() {
        return benefit_description;
    }

    public void setBenefit_description(String benefit_description) {
        this.benefit_description = benefit_description;
    }

    /**
     * Both list getters hand out the stored list itself, so edits made by the caller change this
     * object.
     */
    public List<BenefitsModel> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<BenefitsModel> benefits) {
        this.benefits = benefits;
    }

    public String getBenefitsIds() {
        return benefitsIds;
    }

    public void setBenefitsIds(String benefitsIds) {
        this.benefitsIds = benefitsIds;
    }

    public List<BenefitsModel> getBenefits_array() {
        return benefits_array;
    }

    public void setBenefits_array(List<BenefitsModel> benefits_array) {
        this.benefits_array = benefits_array;
    }

    /**
     * Returning an empty string for null spares callers a null check; getExperiencelevel,
     * getPrecautions and the other plain getters have no such default.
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

    public String getExperiencelevel() {
        return experiencelevel;
    }

    public void setExperiencelevel(String experiencelevel) {
        this.experiencelevel = experiencelevel;
    }

    public String getExperiencelevelimage() {
        return experiencelevelimage;
    }

    public void setExperiencelevelimage(String experiencelevelimage) {
        this.experiencelevelimage = experiencelevelimage;
    }

    public String getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    /**
     * Not tied to any response key, so this is only the value a caller last set, and false for a
     * freshly decoded object.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getListids() {
        return listids;
    }

    public void setListids(String listids) {
        this.listids = listids;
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

    /**
     * Reports the stored flag, which is false unless the response or setRedeemed supplied true.
     */
    public boolean isRedeemed() {
        return redeemed;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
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

    public String getVerticleimage() {
        return verticleimage;
    }

    public void setVerticleimage(String verticleimage) {
        this.verticleimage = verticleimage;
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
