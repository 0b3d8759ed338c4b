/*
 * Exposes getters only, and nothing in the class assigns its fields, so each getter returns null
 * until code outside the class fills them. The start and end stay as text and are never parsed
 * here.
 */
package com.garritec.bean;

/**
 * A live event (webinar) of the course (getUserWebinarInfo): its title, speaker, start and end
 * (yyyy-MM-dd'T'HH:mm:ss) and the link that joins it.
 */
public class Event {

    private String title;
    private String speaker;
    private String startDate;
    private String endDate;
    private String webinarLink;

    public String getTitle() {
        return title;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getWebinarLink() {
        return webinarLink;
    }
}
