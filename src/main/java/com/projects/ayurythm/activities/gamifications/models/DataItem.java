/*
 * Task entry Gson builds from the JSON keys task_label, id, completed, favorite_id and task_type.
 * Unlike Data and the contest wrappers it does not implement Serializable, so writing it with Java
 * serialization throws NotSerializableException. Only completed is an int, which reads as 0 when
 * its key is missing; the String fields stay null.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

public class DataItem
{
    @SerializedName("task_label")
    private String taskLabel;

    @SerializedName("id")
    private String id;

    @SerializedName("completed")
    private int completed;

    @SerializedName("favorite_id")
    private String favoriteId;

    @SerializedName("task_type")
    private String taskType;

    public String getTaskLabel(){
        return taskLabel;
    }

    public String getId(){
        return id;
    }

    public int getCompleted(){
        return completed;
    }

    public String getFavoriteId(){
        return favoriteId;
    }

    public String getTaskType(){
        return taskType;
    }

    public void setTaskLabel(String taskLabel) {
        this.taskLabel = taskLabel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Leaves out completed, so two items that differ only in completed print identically.
     */
    @Override
    public String toString(){
        return
                "DataItem{" +
                        "task_label = '" + taskLabel + '\'' +
                        ",id = '" + id + '\'' +
                        ",favorite_id = '" + favoriteId + '\'' +
                        ",task_type = '" + taskType + '\'' +
                        "}";
    }
}
