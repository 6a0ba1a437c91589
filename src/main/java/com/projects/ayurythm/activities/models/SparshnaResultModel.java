/*
 * Plain mutable holder for one result-card parameter, filled entirely through setters and read
 * back through getters, with no logic or validation between them. Every field is a String, so
 * numbers such as the measured value and the option bounds are kept as text, and a field never set
 * reads as null.
 */
package com.projects.ayurythm.activities.models;

/**
 * One parameter of a Sparshna result card: its title and descriptions, the measured value, the
 * option ranges, the option the value falls in and the dosha it counts for.
 */
public class SparshnaResultModel {

    private String title;
    private String sortDisc;
    private String longDisc;
    private String itMeans;
    private String parameter;
    /**
     * Four option slots, opt1 to opt4, each held as text; nothing here checks that they are in
     * order or that optSelected names one of them.
     */
    private String opt1;
    private String opt2;
    private String opt3;
    private String opt4;
    /**
     * The measured value as text; comparing it with the options means parsing it first.
     */
    private String value;
    private String dosha;
    /**
     * Set independently of value and the options, so keeping it consistent with them is up to
     * whoever fills this object.
     */
    private String optSelected;

    public String getDosha() {
        return dosha;
    }

    public String getItMeans() {
        return itMeans;
    }

    public String getLongDisc() {
        return longDisc;
    }

    public String getOpt1() {
        return opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public String getOpt3() {
        return opt3;
    }

    public String getOpt4() {
        return opt4;
    }

    public String getOptSelected() {
        return optSelected;
    }

    public String getParameter() {
        return parameter;
    }

    public String getSortDisc() {
        return sortDisc;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setDosha(String dosha) {
        this.dosha = dosha;
    }

    public void setItMeans(String itMeans) {
        this.itMeans = itMeans;
    }

    public void setLongDisc(String longDisc) {
        this.longDisc = longDisc;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public void setOpt4(String opt4) {
        this.opt4 = opt4;
    }

    public void setOptSelected(String optSelected) {
        this.optSelected = optSelected;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setSortDisc(String sortDisc) {
        this.sortDisc = sortDisc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
