/*
 * Holds one step of a yoga routine parsed by Gson from the keys id, image, step_no, steps and
 * yoga_id. Every getter maps null to "", so a step missing any key yields empty strings. Unlike
 * several sibling models, it is not Serializable.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericYogaModel  {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("step_no")
    @Expose
    private String stepNo;
    @SerializedName("steps")
    @Expose
    private String steps;
    @SerializedName("yoga_id")
    @Expose
    private String yogaId;

    public String getId() {
        return id == null ? "":id;
    }

    public String getImage() {
        return image == null ? "":image;
    }

    /**
     * The step number stays a string. Sorting steps by it compares text, so "10" comes before "2"
     * unless the values are parsed first.
     */
    public String getStepNo() {
        return stepNo == null ? "":stepNo;
    }

    public String getSteps() {
        return steps == null ? "":steps;
    }

    public String getYogaId() {
        return yogaId == null ? "":yogaId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setYogaId(String yogaId) {
        this.yogaId = yogaId;
    }
}
