/*
 * Request holder whose seven fields are final and set once by the constructor; with no getters,
 * the values are read only through reflection.
 */
package com.garritec.bean;

public class ReplyMessageRequest {

    private final int createdBy;
    private final String messageContent;
    private final String messageCenterId;
    private final String replyId;
    private final String senderName;
    private final String title;
    private final String threadId;

    /**
     * Six Strings follow the int in a fixed order; swapping two, such as title and threadId,
     * compiles but stores each in the other's field.
     */
    public ReplyMessageRequest(int createdBy, String messageContent, String messageCenterId, String replyId,
                               String senderName, String title, String threadId) {
        this.createdBy = createdBy;
        this.messageContent = messageContent;
        this.messageCenterId = messageCenterId;
        this.replyId = replyId;
        this.senderName = senderName;
        this.title = title;
        this.threadId = threadId;
    }
}
