/*
 * A Room entity for the course table, one row per userId, holding a user name and a course details
 * string in plain getter and setter fields.
 */
package com.garritec.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "course")
public class Course {

    /**
     * The primary key is userId rather than a separate course id, so the table holds at most one
     * course row per user.
     */
    @PrimaryKey
    private int userId;
    private String userName;
    private String courseDetails;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(String courseDetails) {
        this.courseDetails = courseDetails;
    }
}
