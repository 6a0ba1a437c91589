/*
 * Innermost part of the booked-days reply: BookedResponse holds this, and it wraps the
 * booked_week_array value as an org.json JSONArray, which stays null when the key is absent.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

public class BookedDays {
    @SerializedName("booked_week_array")
    @Expose
    private JSONArray bookedWeekArray;

    public JSONArray getBookedWeekArray() {
        return bookedWeekArray;
    }

    public void setBookedWeekArray(JSONArray bookedWeekArray) {
        this.bookedWeekArray = bookedWeekArray;
    }
}
