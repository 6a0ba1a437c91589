/*
 * Gson maps one user's result record: mostly text fields, plus an int count, an int points value
 * and a boolean redeemed flag. Every String getter turns a null field into "", so reads never need
 * a null check, while the setters store whatever they are given. The primitive fields fall back to
 * 0 or false when unset.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResultModel implements Serializable {

    /**
     * As an int, count reads 0 both when the JSON sets it to 0 and when the key is missing, so the
     * two cases cannot be told apart here.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("ffs")
    @Expose
    private String ffs;
    @SerializedName("graph_params")
    @Expose
    private String graphParams;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("measurements")
    @Expose
    private String measurements;
    @SerializedName("ppf")
    @Expose
    private String ppf;
    @SerializedName("prashna_prakriti")
    @Expose
    private String prashnaPrakriti;
    @SerializedName("sparshna")
    @Expose
    private String sparshna;
    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Primitive int, so a missing key leaves 0 rather than null, and a non-numeric JSON value
     * makes Gson fail the parse instead.
     */
    @SerializedName("User_Defined_List_points")
    @Expose
    private int User_Defined_List_points;

    /**
     * Defaults to false, so an absent key reads the same as an explicit false.
     */
    @SerializedName("User_Defined_List_redeemed")
    @Expose
    private boolean User_Defined_List_redeemed;

    @SerializedName("vikriti")
    @Expose
    private String vikriti;

    public int getCount() {
        return count;
    }

    /**
     * For example, a record whose JSON lacks the ffs key returns "" here, so isEmpty() is the test
     * for absence, and a real empty string looks the same.
     */
    public String getFfs() {
        if (ffs == null)
            return "";
        else
            return ffs;
    }

    public String getGraphParams() {
        if (graphParams == null)
            return "";
        else
            return graphParams;
    }

    public String getId() {
        if (id == null)
            return "";
        else
            return id;
    }

    public String getImage() {
        if (image == null)
            return "";
        else
            return image;
    }

    public String getMeasurements() {
        if (measurements == null)
            return "";
        else
            return measurements;
    }

    public String getPpf() {
        if (ppf == null)
            return "";
        else
            return ppf;
    }

    public String getPrashnaPrakriti() {
        if (prashnaPrakriti == null)
            return "";
        else
            return prashnaPrakriti;
    }

    public String getSparshna() {
        if (sparshna == null)
            return "";
        else
            return sparshna;
    }

    public String getUserId() {
        if (userId == null)
            return "";
        else
            return userId;
    }

    public int getUser_Defined_List_points() {
        return User_Defined_List_points;
    }

    public String getVikriti() {
        if (vikriti == null)
            return "";
        else
            return vikriti;
    }

    public boolean isUser_Defined_List_redeemed() {
        return User_Defined_List_redeemed;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores null as given; the getter hides it, so reading back after setFfs(null) yields ""
     * while the field itself stays null.
     */
    public void setFfs(String ffs) {
        this.ffs = ffs;
    }

    public void setGraphParams(String graphParams) {
        this.graphParams = graphParams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMeasurements(String measurements) {
        this.measurements = measurements;
    }

    public void setPpf(String ppf) {
        this.ppf = ppf;
    }

    public void setPrashnaPrakriti(String prashnaPrakriti) {
        this.prashnaPrakriti = prashnaPrakriti;
    }

    public void setSparshna(String sparshna) {
        this.sparshna = sparshna;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_Defined_List_points(int user_Defined_List_points) {
        User_Defined_List_points = user_Defined_List_points;
    }

    public void setUser_Defined_List_redeemed(boolean user_Defined_List_redeemed) {
        User_Defined_List_redeemed = user_Defined_List_redeemed;
    }

    public void setVikriti(String vikriti) {
        this.vikriti = vikriti;
    }
}
