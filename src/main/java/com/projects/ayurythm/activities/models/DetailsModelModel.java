package com.projects.ayurythm.activities.models;

/**
 * One expandable section of a practice's details (precautions, benefits, steps). The flag records
 * whether the row is expanded.
 */
public class DetailsModelModel {

    /**
     * Filled through the setters; title and description stay null until set.
     */
    private String title;
    private String description;
    /**
     * False on creation, so every section starts collapsed until setFlag(true).
     */
    private boolean flag;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
