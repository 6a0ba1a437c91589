/*
 * Holds one bookable time window read from JSON by Gson. Start, end and week-day text stay as raw
 * strings, and two local flags mark selection and blocking. Instances sit in a package's slot
 * list, and Serializable lets them travel inside the serialized model.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlot implements Serializable {
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("week_days")
    @Expose
    private String weekDays;
    private boolean isSlotSelected = false;
    private boolean isSlotBlocked = false;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public boolean isSlotBlocked() {
        return isSlotBlocked;
    }

    public boolean isSlotSelected() {
        return isSlotSelected;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSlotBlocked(boolean slotBlocked) {
        isSlotBlocked = slotBlocked;
    }

    public void setSlotSelected(boolean slotSelected) {
        isSlotSelected = slotSelected;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }
}
