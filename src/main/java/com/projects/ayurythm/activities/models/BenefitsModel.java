/*
 * Holds one benefit entry parsed by Gson from JSON, pairing an image value with a display name;
 * FavouriteItems carries a list of these.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitsModel implements Serializable {

    /**
     * Gson reads these from the lowercase keys given here, and the getters return null when a key
     * was absent.
     */
    @SerializedName("benefitsimage")
    @Expose
    private String benefitsImage;
    @SerializedName("benefitsname")
    @Expose
    private String benefitsName;


    public String getBenefitsImage() {
        return benefitsImage;
    }

    public String getBenefitsName() {
        return benefitsName;
    }

    public void setBenefitsImage(String benefitsImage) {
        this.benefitsImage = benefitsImage;
    }

    public void setBenefitsName(String benefitsName) {
        this.benefitsName = benefitsName;
    }
}
