/*
 * Carries what an error screen needs beyond the throwable itself. The code starts as the technical
 * code and changes only through setCode. The message is kept in its own field, and getMessage
 * returns that field.
 */
package com.garritec.util;

/**
 * An error as the screens show it: a title, a message and one of the codes NO_NETWORK_ERROR_CODE,
 * TECHNICAL_ERROR_CODE or CUSTOM_ERROR_CODE of QbankConstants.
 */
public class CustomException extends Exception {

    private String title;
    private String message;
    private int code = QbankConstants.TECHNICAL_ERROR_CODE;

    public CustomException() {
        this(QbankConstants.UNEXPECTED_ERROR, QbankConstants.TECHNICAL_ISSUE_TITLE);
    }

    public CustomException(String message) {
        this(message, QbankConstants.TECHNICAL_ISSUE_TITLE);
    }

    public CustomException(String message, String title) {
        // The message also goes to Throwable, but getMessage is overridden to read the field.
        // After setMessage, the new text is what getMessage and toString show.
        super(message);
        this.message = message;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isTechnicalError() {
        return code == QbankConstants.TECHNICAL_ERROR_CODE;
    }
}
