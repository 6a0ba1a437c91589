/*
 * Holds one answer option of a question as parsed by Gson: its id, points, option text and the id
 * of the question it belongs to, all as strings. Unlike OptionModel, which binds the same four
 * keys, it is not Serializable. The getters return raw values, so any of them may be null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Points arrive as a string. Summing a score needs parsing, and Integer.parseInt throws on
     * null or non-numeric text.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("qoption")
    @Expose
    private String qoption;
    @SerializedName("questionid")
    @Expose
    private String questionid;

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
}
