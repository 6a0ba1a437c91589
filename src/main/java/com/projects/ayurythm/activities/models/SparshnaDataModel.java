/*
 * Plain serializable bean of seven string fields with getters and setters. Unlike its neighbours
 * it has no Gson annotations, so any Gson mapping uses the Java field names as JSON keys unless a
 * naming policy changes them.
 */
package com.projects.ayurythm.activities.models;

import java.io.Serializable;

public class SparshnaDataModel implements Serializable {

    private String fftResults;
    private String graphParams;
    private String ppfResults;
    private String sparshnaResults;
    private String userDate;
    private String userDuid;
    private String userPercentage;

    public String getFftResults() {
        return fftResults;
    }

    public String getGraphParams() {
        return graphParams;
    }

    public String getPpfResults() {
        return ppfResults;
    }

    public String getSparshnaResults() {
        return sparshnaResults;
    }

    public String getUserDate() {
        return userDate;
    }

    public String getUserDuid() {
        return userDuid;
    }

    public String getUserPercentage() {
        return userPercentage;
    }

    public void setFftResults(String fftResults) {
        this.fftResults = fftResults;
    }

    public void setGraphParams(String graphParams) {
        this.graphParams = graphParams;
    }

    public void setPpfResults(String ppfResults) {
        this.ppfResults = ppfResults;
    }

    public void setSparshnaResults(String sparshnaResults) {
        this.sparshnaResults = sparshnaResults;
    }

    public void setUserDate(String userDate) {
        this.userDate = userDate;
    }

    public void setUserDuid(String userDuid) {
        this.userDuid = userDuid;
    }

    public void setUserPercentage(String userPercentage) {
        this.userPercentage = userPercentage;
    }
}
