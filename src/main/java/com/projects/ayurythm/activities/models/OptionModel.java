/*
 * Binds the same four JSON keys as Option (id, points, qoption and questionid) but is
 * Serializable, so the whole object can be written with Java serialization. The getters return raw
 * strings, which may be null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptionModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Points are a string, so a caller computing totals must parse them and handle null or
     * non-numeric values.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("qoption")
    @Expose
    private String qoption;

    public String getId() {
        return id;
    }

    public String getPoints() {
        return points;
    }

    public String getQoption() {
        return qoption;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setQoption(String qoption) {
        this.qoption = qoption;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    /**
     * Declared last, yet Gson binds it to "questionid" like the others. Field order does not
     * affect parsing.
     */
    @SerializedName("questionid")
    @Expose
    private String questionid;
}
