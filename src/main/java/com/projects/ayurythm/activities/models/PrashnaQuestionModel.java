/*
 * Represents one question read from JSON by Gson: its id, text, image and tips, plus three
 * per-question strings under the keys kapha, pitta and vatta. Every getter returns its field as
 * stored, so any key missing from the JSON comes back as null. The kapha, pitta and vatta values
 * stay Strings that callers must parse themselves before doing any arithmetic.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrashnaQuestionModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("kapha")
    @Expose
    private String kapha;
    @SerializedName("pitta")
    @Expose
    private String pitta;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("tips")
    @Expose
    private String tips;
    /**
     * The field and its accessors keep the spelling vatta, matching the JSON key.
     */
    @SerializedName("vatta")
    @Expose
    private String vatta;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getKapha() {
        return kapha;
    }

    public String getPitta() {
        return pitta;
    }

    public String getQuestion() {
        return question;
    }

    public String getTips() {
        return tips;
    }

    public String getVatta() {
        return vatta;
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

    public void setPitta(String pitta) {
        this.pitta = pitta;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVatta(String vatta) {
        this.vatta = vatta;
    }
}
