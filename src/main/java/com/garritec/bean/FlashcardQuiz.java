/*
 * Wraps the server's syllabus tree in one list with a getter and no setter, so the list stays null
 * unless filled outside this class.
 */
package com.garritec.bean;

import java.util.List;

/**
 * The course's flashcard quizzes (getFlashcardQuizzes): its sections, units and lessons, each
 * lesson holding its quiz (a syllabus of content type 3 with its flashcardStats), the units with
 * their total and completed quiz counts.
 */
public class FlashcardQuiz {

    private List<Syllabus> syllabusList;

    public List<Syllabus> getSyllabusList() {
        return syllabusList;
    }
}
