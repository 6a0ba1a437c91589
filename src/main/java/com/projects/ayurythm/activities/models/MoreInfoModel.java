/*
 * Holds an int drawable, a title and a slide name, all set in the constructor. There are no
 * setters, though the package-private fields can still be changed by code in the same package. The
 * string getters return "" for null.
 */
package com.projects.ayurythm.activities.models;

import java.io.Serializable;

public class MoreInfoModel implements Serializable {

    int drawable;
    String title;
    String slideName;

    public MoreInfoModel(int drawable, String title, String slideName) {
        this.drawable = drawable;
        this.title = title;
        this.slideName = slideName;
    }


    public int getDrawable() {
        return drawable;
    }

    /**
     * Returns slideName, but the method is spelled getSildeName and callers must use that
     * spelling.
     */
    public String getSildeName() {
        return slideName == null ? "":slideName;
    }

    public String getTitle() {
        return title == null ? "":title;
    }
}
