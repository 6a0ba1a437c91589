/*
 * Plain holder for a user's profile fields, each a String assigned through its own setter with no
 * validation, so a field never set reads as null. Getters exist only for the name, mobile, email,
 * gender, birth date and measurements.
 */
package com.projects.ayurythm.activities.models;

/**
 * Profile details filled by hand from the "data" object of the user details reply.
 */
public class UserDetailsModel {

    private String id;
    private String createdOn;
    private String modifiedOn;
    private String otp;
    private String name;
    /**
     * Measurements are held as a single String, not split into separate values.
     */
    private String measurements;
    private String mobile;
    private String image;
    private String email;
    private String gender;
    /**
     * Birth date kept as the text it was given; no date format is parsed or checked here.
     */
    private String dob;
    private String status;

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMeasurements() {
        return measurements;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Each setter overwrites its field with no check, so a later call replaces an earlier value
     * and null is accepted.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMeasurements(String measurements) {
        this.measurements = measurements;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
