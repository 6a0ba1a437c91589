/*
 * Groups food lists by kind: Gson fills fruits, vegetable and dairy, plus the capitalised
 * Sweeteners key, into lists of GenericFoodModel. Each list starts empty, and each getter
 * substitutes a new empty list when its field is null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendationModel implements Serializable {

    @SerializedName("fruits")
    @Expose
    private ArrayList<GenericFoodModel> fruits = new ArrayList<>();
    @SerializedName("Sweeteners")
    @Expose
    private ArrayList<GenericFoodModel> sweeteners = new ArrayList<>();
    @SerializedName("vegetable")
    @Expose
    private ArrayList<GenericFoodModel> vegetable = new ArrayList<>();
    @SerializedName("dairy")
    @Expose
    private ArrayList<GenericFoodModel> dairy = new ArrayList<>();

    /**
     * The substituted list is not stored back, so items added to it while the field is null are
     * lost. When the field is not null, the getter returns the live list.
     */
    public ArrayList<GenericFoodModel> getDairy() {
        return dairy == null ? new ArrayList<>() : dairy;
    }

    public ArrayList<GenericFoodModel> getFruits() {
        return fruits == null ? new ArrayList<>() : fruits;
    }

    public ArrayList<GenericFoodModel> getVegetable() {
        return vegetable == null ? new ArrayList<>() : vegetable;
    }

    public ArrayList<GenericFoodModel> getSweeteners() {
        return sweeteners == null ? new ArrayList<>() : sweeteners;
    }

    public void setDairy(ArrayList<GenericFoodModel> dairy) {
        this.dairy = dairy;
    }

    public void setFruits(ArrayList<GenericFoodModel> fruits) {
        this.fruits = fruits;
    }

    public void setVegetable(ArrayList<GenericFoodModel> vegetable) {
        this.vegetable = vegetable;
    }

    public void setSweeteners(ArrayList<GenericFoodModel> sweeteners) {
        this.sweeteners = sweeteners;
    }
}
