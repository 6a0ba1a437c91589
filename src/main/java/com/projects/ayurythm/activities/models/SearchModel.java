/*
 * Top-level wrapper for a search reply. Gson fills the response list from the JSON array under
 * response, each entry a SerachResponseModel grouping SearchDetailModel items, and the list stays
 * empty when the key is missing.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchModel implements Serializable {

    @SerializedName("response")
    @Expose
    private List<SerachResponseModel> response = new ArrayList<>();

    public List<SerachResponseModel> getResponse() {
        return response;
    }

    public void setResponse(List<SerachResponseModel> response) {
        this.response = response;
    }

}
