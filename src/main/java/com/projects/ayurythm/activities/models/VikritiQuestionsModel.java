/*
 * Gson maps one question record from JSON: its ids, language, question text, image, tips and three
 * strings under the keys kapha, pitta and vatta. Two further fields, answerPoints and
 * SelectedPosition, have no JSON mapping and hold answer state set through their setters.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VikritiQuestionsModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * These three values are stored as strings, so any arithmetic on them needs a parse first.
     */
    @SerializedName("kapha")
    @Expose
    private String kapha;
    @SerializedName("language_id")
    @Expose
    private String language_id;
    @SerializedName("pitta")
    @Expose
    private String pitta;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("question_id")
    @Expose
    private String question_id;
    @SerializedName("tips")
    @Expose
    private String tips;
    @SerializedName("vatta")
    @Expose
    private String vatta;
    /**
     * Null until setAnswerPoints is called, so code reading it before an answer is recorded must
     * allow for null.
     */
    private String answerPoints;
    /**
     * Starts at -1, below any zero-based index, so a value of -1 separates a question with no
     * position set from one whose position is 0.
     */
    private int SelectedPosition = -1;

    public String getAnswerPoints() {
        return answerPoints;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getKapha() {
        return kapha;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public String getPitta() {
        return pitta;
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

    public String getTips() {
        return tips;
    }

    public String getVatta() {
        return vatta;
    }

    public void setAnswerPoints(String answerPoints) {
        this.answerPoints = answerPoints;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKapha(String kapha) {
        this.kapha = kapha;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setPitta(String pitta) {
        this.pitta = pitta;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Accepts any int without range checks, including -1, which returns the question to its
     * starting state.
     */
    public void setSelectedPosition(int selectedPosition) {
        SelectedPosition = selectedPosition;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVatta(String vatta) {
        this.vatta = vatta;
    }
}
