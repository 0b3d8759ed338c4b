/*
 * A serializable pair of subject and body text for an email, both null until their setters are
 * called.
 */
package com.garritec.bean;

import java.io.Serializable;

public class Email implements Serializable {

    private String emailBody;
    private String subject;

    public String getEmailBody() {
        return emailBody;
    }

    public void setEmailBody(String emailBody) {
        this.emailBody = emailBody;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
