package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the daily task list: one DataItem per task.
 */
public class DailyTaskModel
{
    @SerializedName("data")
    private List<DataItem> data;

    /**
     * Null, not empty, when the reply has no "data" key.
     */
    public List<DataItem> getData(){
        return data;
    }
}
