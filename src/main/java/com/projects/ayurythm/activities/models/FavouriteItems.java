/*
 * Gson model for one favourited item; a single flat class carries keys named for foods, herbs,
 * remedies, videos and benefits, and each reply fills only the keys it has. Identity and display
 * text (id, name, type, status, category, image, description, video fields and dates) go through
 * getters that turn null into an empty string, so callers can compare or display them without null
 * checks. The remaining getters return raw values that may be null. The three list fields start
 * empty and are returned directly, so callers share them and can change them.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavouriteItems implements Serializable {
    @SerializedName("access_point")
    @Expose
    private String access_point;
    @SerializedName("benefit_description")
    @Expose
    private String benefitDescription;
    /**
     * benefits, benefits_ids and benefits_array are three separate keys; the list of BenefitsModel
     * is parsed from its own key, not derived from the two strings.
     */
    @SerializedName("benefits")
    @Expose
    private String benefits;
    /**
     * Pre-filled empty list, so a reply without this key leaves it empty; an explicit JSON null
     * replaces it with null, which getBenefitsArray passes through.
     */
    @SerializedName("benefits_array")
    @Expose
    private List<BenefitsModel> benefitsArray = new ArrayList<BenefitsModel>();
    @SerializedName("benefits_ids")
    @Expose
    private String benefitsIds;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("categoryimage")
    @Expose
    private String categoryImage;
    @SerializedName("colour")
    @Expose
    private String colour;
    @SerializedName("createdate")
    @Expose
    private String createdate;
    @SerializedName("desc_id")
    @Expose
    private String descId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("experiencelevel")
    @Expose
    private String experiencelevel;
    @SerializedName("favorite_id")
    @Expose
    private String favorite_id;
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("food_name")
    @Expose
    private String foodName;
    @SerializedName("food_properties")
    @Expose
    private String food_properties;
    @SerializedName("food_status")
    @Expose
    private String foodStatus;
    @SerializedName("food_type_id")
    @Expose
    private String foodTypeId;
    @SerializedName("herbs_id")
    @Expose
    private String herbs_id;
    @SerializedName("herbs_name")
    @Expose
    private String herbs_name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("listids")
    @Expose
    private String listids;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("option_name")
    @Expose
    private String optionName;
    @SerializedName("precautions")
    @Expose
    private String precautions;
    @SerializedName("preparation")
    @Expose
    private String preparation;
    /**
     * Primitive flag: false when the key is absent, since Gson keeps the field's initial value.
     */
    @SerializedName("redeemed")
    @Expose
    private boolean redeemed;
    @SerializedName("remedies_id")
    @Expose
    private String remediesId;
    /**
     * The JSON key is the singular season but holds a list of Season objects; starts empty like
     * the other lists.
     */
    @SerializedName("season")
    @Expose
    private List<Season> seasons = new ArrayList<>();
    @SerializedName("shortdescription")
    @Expose
    private String shortdescription;
    @SerializedName("star")
    @Expose
    private String star;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("steps")
    @Expose
    private String steps;
    @SerializedName("subcategory")
    @Expose
    private String subCategory;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updatedate")
    @Expose
    private String updatedate;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * vertical_image and verticleimage are two distinct keys with separate fields and getters; a
     * reply may fill either, and nothing here falls back from one to the other.
     */
    @SerializedName("vertical_image")
    @Expose
    private String verticalImage;
    @SerializedName("verticleimage")
    @Expose
    private String verticleimage;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    /**
     * when_to_eat parses to a list of WhenToEat entries and stays empty until the key is present.
     */
    @SerializedName("when_to_eat")
    @Expose
    private List<WhenToEat> whenToEat = new ArrayList<>();

    public String getAccess_point() {
        return access_point;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getBenefits() {
        return benefits;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object; null only
     * if the JSON or setBenefitsArray supplied null.
     */
    public List<BenefitsModel> getBenefitsArray() {
        return benefitsArray;
    }

    public String getBenefitsIds() {
        return benefitsIds;
    }

    /**
     * Null-safe like the other text getters here: a missing category yields "", so equals checks
     * against a category name return false instead of throwing.
     */
    public String getCategory() {
        if (category == null) {
            return "";
        } else {
            return category;
        }
    }

    public String getCategoryImage() {
        if (categoryImage == null) {
            return "";
        } else {
            return categoryImage;
        }
    }

    public String getColour() {
        if (colour == null) {
            return "";
        } else {
            return colour;
        }
    }

    public String getCreatedate() {
        if (createdate == null) {
            return "";
        } else {
            return createdate;
        }
    }

    public String getDescId() {
        if (descId == null) {
            return "";
        } else {
            return descId;
        }
    }

    public String getDescription() {
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }

    public String getEnglishName() {
        if (englishName == null) {
            return "";
        } else {
            return englishName;
        }
    }

    /**
     * Raw getter: unlike category, experiencelevel comes back null when the reply lacks it.
     */
    public String getExperiencelevel() {
        return experiencelevel;
    }

    /**
     * favorite_id is returned raw, so a missing key gives null; FoodTypesRecomended and
     * ExpBenefitsModel expose the same key the same way.
     */
    public String getFavorite_id() {
        return favorite_id;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodStatus() {
        return foodStatus;
    }

    public String getFoodTypeId() {
        return foodTypeId;
    }

    public String getFood_properties() {
        return food_properties;
    }

    public String getHerbs_id() {
        return herbs_id;
    }

    public String getHerbs_name() {
        return herbs_name;
    }

    /**
     * Empty string for a missing id, so an item with no id cannot be told apart from one whose id
     * is "".
     */
    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    /**
     * image falls back to "" but verticalImage and verticleimage do not, so check those two for
     * null before use.
     */
    public String getImage() {
        if (image == null) {
            return "";
        } else {
            return image;
        }
    }

    public String getItemType() {
        return itemType;
    }

    public String getListids() {
        return listids;
    }

    /**
     * name and optionName each fall back to "" on their own; neither is used as a fallback for the
     * other.
     */
    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    public String getOptionName() {
        if (optionName == null) {
            return "";
        } else {
            return optionName;
        }
    }

    public String getPrecautions() {
        return precautions;
    }

    public String getPreparation() {
        return preparation;
    }

    /**
     * Null-safe; remediesId and herbs_id are separate keys, and only this one gets the
     * empty-string fallback.
     */
    public String getRemediesId() {
        if (remediesId == null) {
            return "";
        } else {
            return remediesId;
        }
    }

    /**
     * Returned directly; null only when the JSON or setSeasons gave null.
     */
    public List<Season> getSeasons() {
        return seasons;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getStar() {
        return star;
    }

    /**
     * status falls back to "" while foodStatus stays raw, so the two differ on a missing key.
     */
    public String getStatus() {
        if (status == null) {
            return "";
        } else {
            return status;
        }
    }

    public String getSteps() {
        return steps;
    }

    public String getSubCategory() {
        if (subCategory == null) {
            return "";
        } else {
            return subCategory;
        }
    }

    /**
     * type is null-safe, but itemType and fileType are raw, so check those two for null.
     */
    public String getType() {
        if (type == null) {
            return "";
        } else {
            return type;
        }
    }

    /**
     * Dates stay as the reply's strings and are not parsed; updatedate and createdate both fall
     * back to "".
     */
    public String getUpdatedate() {
        if (updatedate == null) {
            return "";
        } else {
            return updatedate;
        }
    }

    /**
     * url is raw and may be null; videoLink has its own key and an empty-string fallback.
     */
    public String getUrl() {
        return url;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public String getVerticleimage() {
        return verticleimage;
    }

    /**
     * The duration is kept as the reply's text, not parsed to a number, and reads "" when missing.
     */
    public String getVideoDuration() {
        if (videoDuration == null) {
            return "";
        } else {
            return videoDuration;
        }
    }

    public String getVideoLink() {
        if (videoLink == null) {
            return "";
        } else {
            return videoLink;
        }
    }

    public List<WhenToEat> getWhenToEat() {
        return whenToEat;
    }

    /**
     * Reads the primitive flag, false unless the reply or setRedeemed set it true.
     */
    public boolean isRedeemed() {
        return redeemed;
    }

    public void setAccess_point(String access_point) {
        this.access_point = access_point;
    }

    public void setBenefitDescription(String benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    /**
     * Setters store references as given, including null, which the list getters then return
     * unchanged.
     */
    public void setBenefitsArray(List<BenefitsModel> benefitsArray) {
        this.benefitsArray = benefitsArray;
    }

    public void setBenefitsIds(String benefitsIds) {
        this.benefitsIds = benefitsIds;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDescId(String descId) {
        this.descId = descId;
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

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodStatus(String foodStatus) {
        this.foodStatus = foodStatus;
    }

    public void setFoodTypeId(String foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public void setFood_properties(String food_properties) {
        this.food_properties = food_properties;
    }

    public void setHerbs_id(String herbs_id) {
        this.herbs_id = herbs_id;
    }

    public void setHerbs_name(String herbs_name) {
        this.herbs_name = herbs_name;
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

    public void setListids(String listids) {
        this.listids = listids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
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

    /**
     * Setting null is allowed; getRemediesId turns it back into "" on read.
     */
    public void setRemediesId(String remediesId) {
        this.remediesId = remediesId;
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

    /**
     * Storing null here is undone on read, because getStatus returns "".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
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

    /**
     * Replaces the list reference; a later getWhenToEat returns this exact list.
     */
    public void setWhenToEat(List<WhenToEat> whenToEat) {
        this.whenToEat = whenToEat;
    }
}
