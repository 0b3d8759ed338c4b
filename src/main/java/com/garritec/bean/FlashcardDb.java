package com.garritec.bean;

import java.io.Serializable;

public class FlashcardDb implements Serializable {

    private int questionIndex;

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }
}
