/*
 * Middle layer of the booked-days reply between BookedModel and BookedDays, mapping only the
 * booked_days key; getBookedDays returns null when that key is absent.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookedResponse implements Serializable {
    @SerializedName("booked_days")
    @Expose
    private BookedDays bookedDays;

    public BookedDays getBookedDays() {
        return bookedDays;
    }

    public void setBookedDays(BookedDays bookedDays) {
        this.bookedDays = bookedDays;
    }
}
