/*
 * Holds the signed-in user's profile and assessment results, every one a String, set through one
 * of two constructors. The short constructor delegates to the full one and passes "" for
 * measurements and the seven assessment fields, so those read as empty text, not null. Afterwards
 * only four assessment fields, prashna_prakriti, vikriti, sparshna and prashnaVikriti, can change,
 * through their setters; every other field keeps its constructor value.
 */
package com.projects.ayurythm.activities.models;

/**
 * The signed-in user as SharedPreferenceManager stores it, one preference key per field. The short
 * constructor, used after a login reply, leaves the assessment fields empty until their setters
 * fill them.
 */
public class UserModel {

    private String id;
    private String name;
    private String measurements;
    private String mobile;
    private String email;
    private String password;
    private String gender;
    private String dob;
    private String status;
    private String prashna_prakriti;
    private String vikriti;
    private String sparshna;
    private String graph_params;
    private String ppf;
    private String darshna;
    private String prashnaVikriti;
    private String image;

    /**
     * Delegates to the full constructor, whose argument list has measurements after name and the
     * seven assessment values before image, so moving a call between the two constructors means
     * inserting those arguments at those places.
     */
    public UserModel(String id, String name, String mobile, String email, String password, String gender,
                     String dob, String status, String image) {
        this(id, name, "", mobile, email, password, gender, dob, status, "", "", "", "", "", "", "", image);
    }

    /**
     * Assigns each argument to its field with no null or empty checks, so a null argument is
     * stored as null.
     */
    public UserModel(String id, String name, String measurements, String mobile, String email, String password,
                     String gender, String dob, String status, String prashna_prakriti, String vikriti,
                     String sparshna, String graph_params, String ppf, String darshna, String prashnaVikriti,
                     String image) {
        this.id = id;
        this.name = name;
        this.measurements = measurements;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.dob = dob;
        this.status = status;
        this.prashna_prakriti = prashna_prakriti;
        this.vikriti = vikriti;
        this.sparshna = sparshna;
        this.graph_params = graph_params;
        this.ppf = ppf;
        this.darshna = darshna;
        this.prashnaVikriti = prashnaVikriti;
        this.image = image;
    }

    /**
     * Returns darshna, which has no setter, so it keeps its constructor value, "" after the short
     * constructor.
     */
    public String getDharshna() {
        return darshna;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getGraph_params() {
        return graph_params;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getPassword() {
        return password;
    }

    public String getPpf() {
        return ppf;
    }

    /**
     * Reads prashnaVikriti; setPrashnaVirkti below writes the same field.
     */
    public String getPrashnaVirkti() {
        return prashnaVikriti;
    }

    public String getPrashna_prakriti() {
        return prashna_prakriti;
    }

    public String getSparshna() {
        return sparshna;
    }

    public String getStatus() {
        return status;
    }

    public String getVikriti() {
        return vikriti;
    }

    /**
     * The first of four setters; graph_params, ppf, darshna and measurements have none, so after
     * the short constructor they stay "".
     */
    public void setPrashnaVirkti(String prashnaVikriti) {
        this.prashnaVikriti = prashnaVikriti;
    }

    public void setPrashna_prakriti(String prashna_prakriti) {
        this.prashna_prakriti = prashna_prakriti;
    }

    public void setSparshna(String sparshna) {
        this.sparshna = sparshna;
    }

    public void setVikriti(String vikriti) {
        this.vikriti = vikriti;
    }
}
