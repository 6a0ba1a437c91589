/*
 * Carries one search hit decoded from JSON by Gson. Gson fills each field by reflection from the
 * JSON key named in its @SerializedName, not through the setters. The object is a mutable bean
 * with no validation. Every value is text except the redeemed flag and four nested lists, and any
 * key the JSON omits leaves its field null. Keys for many item kinds sit side by side (food
 * fields, remedies, seasons, images and video links), so code reading a field must allow for null.
 * A SerachResponseModel holds a list of these, and SearchModel wraps those responses.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable makes Java serialization walk every field, including the nested lists,
 * so each element type stored in them must itself be Serializable or writing the object throws
 * NotSerializableException.
 */
public class SearchDetailModel implements Serializable {

    @SerializedName("access_point")
    @Expose
    private String accessPoint;
    @SerializedName("ayur_benefits")
    @Expose
    private String ayurBenefits;
    @SerializedName("benefit_description")
    @Expose
    private String benefitDescription;
    @SerializedName("benefits")
    @Expose
    private String benefits;
    /**
     * The benefits_ids, benefits and benefits_array keys are read independently; nothing in this
     * class derives one from another or checks that they agree.
     */
    @SerializedName("benefits_ids")
    @Expose
    private String benefitsIds;
    /**
     * Starts as an empty ArrayList because Gson builds the object through the implicit no-arg
     * constructor, which runs this initializer, so a missing key leaves an empty list. An explicit
     * JSON null or setBenefits_array(null) still stores null.
     */
    @SerializedName("benefits_array")
    @Expose
    private List<BenefitsModel> benefits_array = new ArrayList<>();
    @SerializedName("categoryid")
    @Expose
    private String categoryid;
    @SerializedName("categoryimage")
    @Expose
    private String categoryimage;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("experiencelevel")
    @Expose
    private String experiencelevel;
    @SerializedName("experiencelevelimage")
    @Expose
    private String experiencelevelimage;
    /**
     * Held as text like the other ids, so matching it against another id is a string comparison,
     * where "7" and "07" differ.
     */
    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("food_benefits")
    @Expose
    private String foodBenefits;
    @SerializedName("food_name")
    @Expose
    private String foodName;
    @SerializedName("food_properties")
    @Expose
    private String foodProperties;
    @SerializedName("food_status")
    @Expose
    private String foodStatus;
    @SerializedName("food_type_id")
    @Expose
    private String foodTypeId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("language_id")
    @Expose
    private String languageId;
    @SerializedName("listids")
    @Expose
    private String listids;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("precautions")
    @Expose
    private String precautions;
    @SerializedName("preparation")
    @Expose
    private String preparation;
    /**
     * A primitive, so a missing key leaves false and Gson skips a JSON null for it; callers cannot
     * tell an absent value from an explicit false.
     */
    @SerializedName("redeemed")
    @Expose
    private boolean redeemed;
    /**
     * Gets the same empty-list default as benefits_array; each element decodes as a
     * SearchRemedyModel.
     */
    @SerializedName("remedies")
    @Expose
    private List<SearchRemedyModel> remedies = new ArrayList<>();
    /**
     * The season string and the seasons list below come from separate keys, and nothing keeps the
     * two in step.
     */
    @SerializedName("season")
    @Expose
    private String season;
    @SerializedName("seasons")
    @Expose
    private List<Season> seasons = new ArrayList<>();
    @SerializedName("shortdescription")
    @Expose
    private String shortdescription;
    /**
     * Stored as text, so a caller needing a number must parse it and handle null or a non-numeric
     * value, since Integer.parseInt throws NumberFormatException on either.
     */
    @SerializedName("star")
    @Expose
    private String star;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("steps")
    @Expose
    private String steps;
    /**
     * Like file_type, item_type and type, this is raw text with no enforced set of values, so any
     * comparison must match the server's exact spelling and case; for example,
     * "Video".equals("video") is false.
     */
    @SerializedName("subscription_type")
    @Expose
    private String subscriptionType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * vertical_image and verticleimage are two distinct keys held in two fields; neither getter
     * falls back to the other when its own value is null.
     */
    @SerializedName("vertical_image")
    @Expose
    private String verticalImage;
    @SerializedName("verticleimage")
    @Expose
    private String verticleimage;
    /**
     * Duration arrives as free text with no unit or format imposed here, so any parsing belongs to
     * the caller.
     */
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    /**
     * Same empty-list default as the other list fields; elements decode as WhenToEat.
     */
    @SerializedName("when_to_eat")
    @Expose
    private List<WhenToEat> whenToEat = new ArrayList<>();

    public String getAccessPoint() {
        return accessPoint;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getBenefits() {
        return benefits;
    }

    public String getBenefitsIds() {
        return benefitsIds;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object; the same holds for the other list getters.
     */
    public List<BenefitsModel> getBenefits_array() {
        return benefits_array;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategoryimage() {
        return categoryimage;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getDescription() {
        return description;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getExperiencelevel() {
        return experiencelevel;
    }

    public String getExperiencelevelimage() {
        return experiencelevelimage;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFoodBenefits() {
        return foodBenefits;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodProperties() {
        return foodProperties;
    }

    public String getFoodStatus() {
        return foodStatus;
    }

    public String getFoodTypeId() {
        return foodTypeId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getListids() {
        return listids;
    }

    public String getName() {
        return name;
    }

    public String getPrecautions() {
        return precautions;
    }

    public String getPreparation() {
        return preparation;
    }

    public List<SearchRemedyModel> getRemedies() {
        return remedies;
    }

    public String getSeason() {
        return season;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public String getSteps() {
        return steps;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public String getVerticleimage() {
        return verticleimage;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public List<WhenToEat> getWhenToEat() {
        return whenToEat;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    public void setAccessPoint(String accessPoint) {
        this.accessPoint = accessPoint;
    }

    public void setAyurBenefits(String ayurBenefits) {
        this.ayurBenefits = ayurBenefits;
    }

    public void setBenefitDescription(String benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public void setBenefitsIds(String benefitsIds) {
        this.benefitsIds = benefitsIds;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through here,
     * and passing null discards the empty default.
     */
    public void setBenefits_array(List<BenefitsModel> benefits_array) {
        this.benefits_array = benefits_array;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryimage(String categoryimage) {
        this.categoryimage = categoryimage;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setExperiencelevel(String experiencelevel) {
        this.experiencelevel = experiencelevel;
    }

    public void setExperiencelevelimage(String experiencelevelimage) {
        this.experiencelevelimage = experiencelevelimage;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFoodBenefits(String foodBenefits) {
        this.foodBenefits = foodBenefits;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodProperties(String foodProperties) {
        this.foodProperties = foodProperties;
    }

    public void setFoodStatus(String foodStatus) {
        this.foodStatus = foodStatus;
    }

    public void setFoodTypeId(String foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setListids(String listids) {
        this.listids = listids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public void setRemedies(List<SearchRemedyModel> remedies) {
        this.remedies = remedies;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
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

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }

    public void setVerticleimage(String verticleimage) {
        this.verticleimage = verticleimage;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setWhenToEat(List<WhenToEat> whenToEat) {
        this.whenToEat = whenToEat;
    }
}
