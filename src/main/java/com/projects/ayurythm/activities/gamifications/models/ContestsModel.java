/*
 * Response wrapper for the contest listing. Gson reads the JSON keys contest_list, message and
 * status into these fields, and a missing key leaves its field null.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContestsModel implements Serializable
{
    /**
     * Items keep the JSON array's order; serializing this model also requires ContestListItem to
     * be Serializable.
     */
    @SerializedName("contest_list")
    private List<ContestListItem> contestList;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public List<ContestListItem> getContestList(){
        return contestList;
    }

    public String getMessage(){
        return message;
    }

    public String getStatus(){
        return status;
    }

    public void setContestList(List<ContestListItem> contestList) {
        this.contestList = contestList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The list prints through List.toString, which calls each ContestListItem's own toString.
     */
    @Override
    public String toString(){
        return
                "ContestsModel{" +
                        "contest_list = '" + contestList + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
