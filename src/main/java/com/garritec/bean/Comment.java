/*
 * A mutable bean with a comment's text, id, rating, course content type id and question index,
 * each with a plain getter and setter. The int fields default to zero when never set, so a zero
 * rating or id cannot be told apart from one that was never set.
 */
package com.garritec.bean;

public class Comment {

    private int id;
    private int courseContentTypeId;
    private String comment;
    private int rating;
    private int questionIndex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseContentTypeId() {
        return courseContentTypeId;
    }

    public void setCourseContentTypeId(int courseContentTypeId) {
        this.courseContentTypeId = courseContentTypeId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }
}
