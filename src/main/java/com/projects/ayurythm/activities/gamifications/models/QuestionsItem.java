/*
 * Gson fills a question and its four option texts from JSON. answered is the only field with a
 * setter, so it is the one value meant to change after parsing, and as part of a Serializable
 * object it is carried along with the rest.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contest question with four options. The correct option is named "option_a" to "option_d";
 * answered is kept on the device while the contest is played.
 */
public class QuestionsItem implements Serializable
{
    @SerializedName("correct_description")
    private String correctDescription;

    /**
     * Holds an option's key name rather than its text, so it is compared with the option names
     * rather than with getOptionA to getOptionD.
     */
    @SerializedName("correct_option")
    private String correctOption;

    @SerializedName("id")
    private String id;

    @SerializedName("option_a")
    private String optionA;

    @SerializedName("option_b")
    private String optionB;

    @SerializedName("option_c")
    private String optionC;

    @SerializedName("option_d")
    private String optionD;

    @SerializedName("question")
    private String question;

    /**
     * There is no SerializedName, so Gson matches it by its own name; it is false unless set.
     */
    private boolean answered;

    public String getCorrectDescription(){
        return correctDescription;
    }

    public String getCorrectOption(){
        return correctOption;
    }

    public String getId(){
        return id;
    }

    public String getOptionA(){
        return optionA;
    }

    public String getOptionB(){
        return optionB;
    }

    public String getOptionC(){
        return optionC;
    }

    public String getOptionD(){
        return optionD;
    }

    public String getQuestion(){
        return question;
    }

    public boolean isAnswered(){
        return answered;
    }

    /**
     * Lets play mark a question once it has been answered, for example so the same question is not
     * answered twice.
     */
    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
