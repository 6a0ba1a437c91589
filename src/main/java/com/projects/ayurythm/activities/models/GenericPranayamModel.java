/*
 * Holds one step of a pranayam routine parsed by Gson: its id, image, text, step number and parent
 * pranayam id, all as strings. Every getter turns a null field into "", so a step missing any key
 * still yields usable strings.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericPranayamModel {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is "step_image" while the field is named image. Renaming the field is harmless,
     * but changing the annotation stops it from being filled.
     */
    @SerializedName("step_image")
    @Expose
    private String image;
    @SerializedName("pranayam_id")
    @Expose
    private String pranayamId;
    @SerializedName("steps")
    @Expose
    private String steps;

    public String getId() {
        return id == null ? "":id;
    }

    public String getImage() {
        return image == null ? "":image;
    }

    public String getPranayamId() {
        return pranayamId == null ? "":pranayamId;
    }

    public String getSteps() {
        return steps == null ? "":steps;
    }

    public String getStepsNo() {
        return stepsNo == null ? "":stepsNo;
    }

    /**
     * Declared after the getters, yet Gson binds it to "step_no" like any other field. Field order
     * has no effect on parsing.
     */
    @SerializedName("step_no")
    @Expose
    private String stepsNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPranayamId(String pranayamId) {
        this.pranayamId = pranayamId;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setStepsNo(String stepsNo) {
        this.stepsNo = stepsNo;
    }
}
