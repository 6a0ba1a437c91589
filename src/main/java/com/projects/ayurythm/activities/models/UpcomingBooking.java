/*
 * Gson fills one upcoming booking from JSON, all as raw strings with no parsing or checks: the
 * trainer and package names, start and end dates, daily start and end times, and the chosen days.
 * Serializable lets a booking be passed whole as a serialized value.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpcomingBooking implements Serializable {

    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    /**
     * The chosen days arrive as a single string rather than a list, so splitting them into
     * separate days is up to the reader.
     */
    @SerializedName("selected_days")
    @Expose
    private String selectedDays;
    /**
     * Dates and times sit in separate string fields, so building a full start moment means
     * combining startDate with startTime, and likewise for the end.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("trainer_name")
    @Expose
    private String trainerName;

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSelectedDays() {
        return selectedDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelectedDays(String selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
