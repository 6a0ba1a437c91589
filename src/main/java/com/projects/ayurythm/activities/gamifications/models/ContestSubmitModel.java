package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a contest submission: the status and the score handed to the score screen.
 */
public class ContestSubmitModel
{
    @SerializedName("data")
    private Data data;

    /**
     * Compared as text; null when the reply has no status.
     */
    @SerializedName("status")
    private String status;

    public Data getData(){
        return data;
    }

    public String getStatus(){
        return status;
    }
}
