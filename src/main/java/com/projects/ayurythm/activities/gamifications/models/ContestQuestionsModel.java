/*
 * Response wrapper for a contest's questions. Gson maps the JSON keys questions, message and
 * status onto these fields, and a field stays null if its key is absent.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContestQuestionsModel implements Serializable
{
    /**
     * Holds the parsed QuestionsItem objects in JSON order; Java serialization of this model
     * succeeds only if QuestionsItem is Serializable too.
     */
    @SerializedName("questions")
    private List<QuestionsItem> questions;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public List<QuestionsItem> getQuestions(){
        return questions;
    }

    public String getMessage(){
        return message;
    }

    public String getStatus(){
        return status;
    }

    public void setQuestions(List<QuestionsItem> questions) {
        this.questions = questions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The list prints through List.toString, so each question appears through its own toString.
     */
    @Override
    public String toString(){
        return
                "ContestQuestionsModel{" +
                        "questions = '" + questions + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
