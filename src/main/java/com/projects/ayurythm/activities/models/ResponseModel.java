/*
 * Serves as a general reply envelope read by Gson: message and status strings, a list of
 * SubListDataModel under data, a list of UserListDataModel under response, and a pdf_url string.
 * Unlike the other models here, it does not implement Serializable.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Both lists start empty, so a reply holding only one of data or response still gives an empty
     * list for the other. The getters return these same lists, not copies.
     */
    @SerializedName("data")
    @Expose
    private List<SubListDataModel> data = new ArrayList<>();


    @SerializedName("response")
    @Expose
    private List<UserListDataModel> response = new ArrayList<UserListDataModel>();

    @SerializedName("pdf_url")
    @Expose
    private String pdf_url;









    //-----------------------getter setter---------------------------//


    public List<SubListDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public String getPdf_url() {
        return pdf_url;
    }

    public List<UserListDataModel> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<SubListDataModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }


    public void setResponse(List<UserListDataModel> response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
