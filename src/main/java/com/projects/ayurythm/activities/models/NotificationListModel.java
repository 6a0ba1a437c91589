package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the notification list. The timestamp reads as "yyyy-MM-dd HH:mm:ss"; a read
 * status of "0" means unread.
 */
public class NotificationListModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Compared as text, so "0" must match exactly.
     */
    @SerializedName("readstatus")
    @Expose
    private String readstatus;
    /**
     * Parse with the pattern in the class comment; a value in any other shape fails to parse.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("title")
    @Expose
    private String title;

    public String getMessage() {
        return message;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
