/*
 * Response wrapper for one contest. Gson fills three fields from the JSON keys
 * contest_description, message and status, and a missing key leaves its field null.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContestDetailsModel implements Serializable
{
    /**
     * Nested object: Java serialization of this model also needs ContestDescription to be
     * Serializable, or it throws NotSerializableException.
     */
    @SerializedName("contest_description")
    private ContestDescription contestDescription;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public ContestDescription getContestDescription(){
        return contestDescription;
    }

    public String getMessage(){
        return message;
    }

    public String getStatus(){
        return status;
    }

    public void setContestDescription(ContestDescription contestDescription) {
        this.contestDescription = contestDescription;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Uses the JSON key names in message, status, description order; the nested object prints
     * through its own toString, and null prints as "null".
     */
    @Override
    public String toString()
    {
        return
                "ContestDetailsModel{" +
                        "message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        ",contest_description = '" + contestDescription + '\'' +
                        "}";
    }
}
