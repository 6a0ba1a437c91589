/*
 * Pairs a question id with its text as read by Gson. Both getters return an empty string instead
 * of null, so a missing key never yields null from them.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("questions")
    @Expose
    private String questions;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getQuestions() {
        return questions == null ? "" : questions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
