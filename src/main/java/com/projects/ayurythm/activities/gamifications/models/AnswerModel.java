/*
 * Mutable pair of a question id and the user's chosen answer. Both are set at construction and can
 * be replaced by setters. Unlike the sibling models it has no Gson key annotations.
 */
package com.projects.ayurythm.activities.gamifications.models;

//Model for create answer object
public class AnswerModel
{
    private String question_id;
    private String user_answer;

    public AnswerModel(String question_id, String user_answer) {
        this.question_id = question_id;
        this.user_answer = user_answer;
    }

    public String getQuestion_id(){
        return question_id;
    }

    public String getUser_answer(){
        return user_answer;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
