/*
 * Holds one question of a list, read by Gson from the id, language_id, question, question_id and
 * options keys. It also has two fields with no @SerializedName or @Expose, answerPoints and
 * SelectedPosition, which are read and written through their accessors.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionsModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("language_id")
    @Expose
    private String language_id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("question_id")
    @Expose
    private String question_id;
    /**
     * Starts empty, so getOptions returns a list even when the JSON lacks options. The getter
     * returns this same list, so edits made through it change the model.
     */
    @SerializedName("options")
    @Expose
    private ArrayList<OptionModel> options = new ArrayList<>();
    private String answerPoints;
    /**
     * Starts at -1, which is not a valid list index, so a caller can tell that no position has
     * been stored yet. The setter accepts any int and does not check it against the size of
     * options.
     */
    private int SelectedPosition = -1;

    public String getAnswerPoints() {
        return answerPoints;
    }

    public String getId() {
        return id;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public List<OptionModel> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getSelectedPosition() {
        return SelectedPosition;
    }

    public void setAnswerPoints(String answerPoints) {
        this.answerPoints = answerPoints;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setOptions(ArrayList<OptionModel> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setSelectedPosition(int selectedPosition) {
        SelectedPosition = selectedPosition;
    }
}
