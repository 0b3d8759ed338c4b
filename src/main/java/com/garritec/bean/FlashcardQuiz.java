package com.garritec.bean;

public class FlashcardQuiz {

}
