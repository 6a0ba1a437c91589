/*
 * Plain state holder for one selectable day in a booking list, with no Gson mapping: full-day and
 * half-day labels, a short label, its index, and disabled and selected flags that callers set and
 * read.
 */
package com.projects.ayurythm.activities.models;

public class BookDayModel {
    private String FullDay;
    private String HalfDay;
    /**
     * Both flags start false until a setter changes them; nothing here stops a disabled day from
     * also being marked selected.
     */
    private boolean isDisable;
    private boolean isSelected;
    /**
     * Defaults to 0, so items whose index was never set all report position 0.
     */
    private int position;
    private String sortDay;

    public String getFullDay() {
        return FullDay;
    }

    public String getHalfDay() {
        return HalfDay;
    }

    public int getPosition() {
        return position;
    }

    public String getSortDay() {
        return sortDay;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setFullDay(String fullDay) {
        FullDay = fullDay;
    }

    public void setHalfDay(String halfDay) {
        HalfDay = halfDay;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortDay(String sortDay) {
        this.sortDay = sortDay;
    }
}
