/*
 * Holds the content of one intro screen: body text, header, an int introGif and a video Uri. The
 * string getters turn null into "", while the int and Uri getters return their stored values.
 */
package com.projects.ayurythm.activities.models;

import android.net.Uri;

import java.io.Serializable;

public class IntroContentModel implements Serializable {
    private String introContent;
    private int introGif;
    private String introHeader;
    /**
     * Marked transient, so Java serialization skips the Uri and a copy read back from a stream has
     * it set to null. It must be set again after deserialization.
     */
    transient Uri introWebM;

    public String getIntroContent() {
        return introContent == null ? "" : introContent;
    }

    public int getIntroGif() {
        // Returns the stored int either way, which is 0 when it was never set.
        return introGif == 0 ? 0 : introGif;
    }

    public String getIntroHeader() {
        return introHeader == null ? "" : introHeader;
    }

    public Uri getIntroWebM() {
        // Returns the stored Uri, which is null when unset or after deserialization.
        return introWebM == null ? null : introWebM;
    }

    public void setIntroContent(String introContent) {
        this.introContent = introContent;
    }

    public void setIntroGif(int introGif) {
        this.introGif = introGif;
    }

    public void setIntroHeader(String introHeader) {
        this.introHeader = introHeader;
    }

    public void setIntroWebM(Uri introWebM) {
        this.introWebM = introWebM;
    }
}
