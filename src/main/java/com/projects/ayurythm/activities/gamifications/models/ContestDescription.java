/*
 * Gson fills the contest's fields from JSON by the names given. There are no setters, so values
 * cannot be changed through this class after parsing.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contest's details. The dates read as "yyyy-MM-dd".
 */
public class ContestDescription implements Serializable
{
    @SerializedName("description")
    private String description;

    /**
     * Kept as the raw string; nothing here parses it into a date.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Like endDate, this is left as text for the caller to format or compare.
     */
    @SerializedName("start_date")
    private String startDate;

    public String getDescription(){
        return description;
    }

    public String getEndDate(){
        return endDate;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getStartDate(){
        return startDate;
    }
}
