/*
 * Holds one past reading for a user: ids, creation time, timestamp, deviation, total, sparshna and
 * vikriti as strings, vata, pitta and kapha as boxed floats, and an int SPO2. Only the string
 * fields carry @SerializedName and @Expose, while the numeric ones are plain fields. No getter
 * replaces null, so every String and Float getter may return null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryModel implements Serializable {
    private int SPO2;
    @SerializedName("ayurid")
    @Expose
    private String ayurid;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("deviation")
    @Expose
    private String deviation;
    private Float kapha;
    private Float pitta;
    @SerializedName("sparshna")
    @Expose
    private String sparshna;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("userid")
    @Expose
    private String userid;
    private Float vata;
    @SerializedName("vikriti")
    @Expose
    private String vikriti;

    public String getAyurid() {
        return ayurid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeviation() {
        return deviation;
    }

    /**
     * Returns null when the value was never filled, so check it before doing arithmetic.
     */
    public Float getKapha() {
        return kapha;
    }

    public Float getPitta() {
        return pitta;
    }

    public int getSPO2() {
        return SPO2;
    }

    public String getSparshna() {
        return sparshna;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * The total arrives as a string. Numeric use needs parsing, which throws on null or
     * non-numeric text.
     */
    public String getTotal() {
        return total;
    }

    public String getUserid() {
        return userid;
    }

    public Float getVata() {
        return vata;
    }

    public String getVikriti() {
        return vikriti;
    }

    public void setAyurid(String ayurid) {
        this.ayurid = ayurid;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setKapha(Float kapha) {
        this.kapha = kapha;
    }

    public void setPitta(Float pitta) {
        this.pitta = pitta;
    }

    public void setSPO2(int SPO2) {
        this.SPO2 = SPO2;
    }

    public void setSparshna(String sparshna) {
        this.sparshna = sparshna;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVata(Float vata) {
        this.vata = vata;
    }

    public void setVikriti(String vikriti) {
        this.vikriti = vikriti;
    }
}
