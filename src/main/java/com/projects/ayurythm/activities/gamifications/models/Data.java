/*
 * Result payload Gson builds from the JSON keys completion, correct_count, answers,
 * total_question, wrong_count and points. The four int values default to 0 when their key is
 * missing, while answers and total_question are Strings that stay null. The class only stores and
 * returns values and computes nothing from them.
 */
package com.projects.ayurythm.activities.gamifications.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable
{
    @SerializedName("completion")
    private int completion;

    @SerializedName("correct_count")
    private int correctCount;

    /**
     * A single String rather than a list.
     */
    @SerializedName("answers")
    private String answers;

    /**
     * A String, unlike the int counts, so arithmetic against correctCount needs parsing first:
     * Integer.parseInt("10") gives 10.
     */
    @SerializedName("total_question")
    private String totalQuestion;

    @SerializedName("wrong_count")
    private int wrongCount;

    @SerializedName("points")
    private int points;

    public String getAnswers(){
        return answers;
    }

    public int getCompletion(){
        return completion;
    }

    public int getCorrectCount(){
        return correctCount;
    }

    public int getPoints(){
        return points;
    }

    public String getTotalQuestion(){
        return totalQuestion;
    }

    public int getWrongCount(){
        return wrongCount;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    /**
     * Every value, ints included, is wrapped in quotes, so points 5 prints as points = '5'.
     */
    @Override
    public String toString(){
        return
                "Data{" +
                        "completion = '" + completion + '\'' +
                        ",correct_count = '" + correctCount + '\'' +
                        ",answers = '" + answers + '\'' +
                        ",total_question = '" + totalQuestion + '\'' +
                        ",wrong_count = '" + wrongCount + '\'' +
                        ",points = '" + points + '\'' +
                        "}";
    }
}
