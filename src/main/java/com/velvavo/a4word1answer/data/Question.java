/*
 * Holds one puzzle as five hint strings plus an answer, kept both in separate fields and, in the
 * same order, in a six-entry list whose last entry is the answer.
 */
package com.velvavo.a4word1answer.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Question {

    private int questionID;
    private String questionHelp1, questionHelp2, questionHelp3, questionHelp4, questionHelp5, answer;
    /**
     * Package-private and filled by both constructors as help1 to help5 then the answer, so index
     * 5 is the answer; getQuestionList returns this same list object, so a caller that edits it
     * changes this Question's list too.
     */
    List<String> questionList;
    private Context context;

    /**
     * Only this constructor sets context and questionID; the other leaves them null and 0.
     */
    public Question(Context context, int questionID, String questionHelp1, String questionHelp2, String questionHelp3, String questionHelp4, String questionHelp5, String answer) {
        this.context = context;
        this.questionID = questionID;
        questionList = new ArrayList<>();
        questionList.add(questionHelp1);
        questionList.add(questionHelp2);
        questionList.add(questionHelp3);
        questionList.add(questionHelp4);
        questionList.add(questionHelp5);
        // The answer goes in last, so after either constructor the list holds exactly six entries;
        // null arguments are added as nulls.
        questionList.add(answer);

        this.questionHelp1 = questionHelp1;
        this.questionHelp2 = questionHelp2;
        this.questionHelp3 = questionHelp3;
        this.questionHelp4 = questionHelp4;
        this.questionHelp5 = questionHelp5;
        this.answer = answer;
    }

    public Question(String questionHelp1, String questionHelp2, String questionHelp3, String questionHelp4, String questionHelp5, String answer) {

        questionList = new ArrayList<>();
        questionList.add(questionHelp1);
        questionList.add(questionHelp2);
        questionList.add(questionHelp3);
        questionList.add(questionHelp4);
        questionList.add(questionHelp5);
        questionList.add(answer);

        this.questionHelp1 = questionHelp1;
        this.questionHelp2 = questionHelp2;
        this.questionHelp3 = questionHelp3;
        this.questionHelp4 = questionHelp4;
        this.questionHelp5 = questionHelp5;
        this.answer = answer;
    }

    public String getQuestionHelp1() {
        return questionHelp1;
    }

    public String getQuestionHelp2() {
        return questionHelp2;
    }

    public String getQuestionHelp3() {
        return questionHelp3;
    }

    public String getQuestionHelp4() {
        return questionHelp4;
    }

    public String getQuestionHelp5() {
        return questionHelp5;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * The individual getters read the fields, not the list, so they stay unchanged even if a
     * caller edits the returned list.
     */
    public List<String> getQuestionList() {
        return questionList;
    }
}
