/*
 * Holds upcoming and past bookings as two lists of UpcomingBooking parsed by Gson. Each list
 * starts empty, so a reply missing either key still gives an iterable list.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderResponse implements Serializable {
    @SerializedName("upcoming_booking")
    @Expose
    private List<UpcomingBooking> upcomingBooking = new ArrayList<>();

    /**
     * Past entries reuse the UpcomingBooking type, so both keys share one item shape.
     */
    @SerializedName("past_booking")
    @Expose
    private List<UpcomingBooking> pastBooking = new ArrayList<>();


    /**
     * Returns the live list, so changing it changes this model. A setter given null brings back
     * the null case.
     */
    public List<UpcomingBooking> getPastBooking() {
        return pastBooking;
    }

    public List<UpcomingBooking> getUpcomingBooking() {
        return upcomingBooking;
    }

    public void setPastBooking(List<UpcomingBooking> pastBooking) {
        this.pastBooking = pastBooking;
    }

    public void setUpcomingBooking(List<UpcomingBooking> upcomingBooking) {
        this.upcomingBooking = upcomingBooking;
    }
}
