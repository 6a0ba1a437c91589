package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contest of the contest list, with the user's rank in it. Serializable, because the row
 * hands it to the details screen as an Intent extra.
 */
public class ContestListItem implements Serializable
{
    @SerializedName("description")
    private String description;

    /**
     * Kept as a String, so compare ids with equals, not ==.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Kept as the server sent it; null when the key is absent.
     */
    @SerializedName("rank")
    private String rank;

    public String getDescription(){
        return description;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getRank(){
        return rank;
    }
}
