/*
 * Extends FeedbackRepositoryKotlin to turn a Comment into a JSON request for one of two apiService
 * endpoints, then emits the single Result into the caller's FlowCollector. courseContentTypeId
 * picks the branch: article, then the group of lecture, canned flashcard, lecture file and video
 * article, then anything else. The first two branches post to sendFeedback. The last posts to
 * sendComment, keyed by subscription and question index. Every branch passes the comment text
 * through encodeHTML.
 */
package com.garritec.repositories

import com.google.gson.JsonObject
import com.garritec.bean.Comment
import com.garritec.extensions.encodeHTML
import com.garritec.util.QbankEnums.CourseContentType
import kotlinx.coroutines.flow.FlowCollector

// Sends the comment as feedback or as a question comment, depending on its content type, and emits the result
suspend fun FeedbackRepositoryKotlin.emitFeedback(
    collector: FlowCollector<Result<Unit>>,
    comment: Comment,
    subscriptionId: Int
) {
    // Check the content type ID of the comment
    if (comment.courseContentTypeId == CourseContentType.ARTICLE.getcourseContentTypeId()) {
        val jsonObject = JsonObject().apply {
            addProperty("feedbackText", comment.comment.encodeHTML())
            addProperty("contentId", comment.id)
            // Articles send this fixed contentTypeId rather than their own type id, unlike the
            // branch below.
            addProperty("contentTypeId", 9) // content type id sent for articles
        }
        val response = apiService.sendFeedback("https://gateway-api.example/", jsonObject)
        collector.emit(response)
        return
    } else if (comment.courseContentTypeId == CourseContentType.LECTURE.getcourseContentTypeId() ||
        comment.courseContentTypeId == CourseContentType.CANNED_FLASHCARD.getcourseContentTypeId() ||
        comment.courseContentTypeId == CourseContentType.LECTURE_FILE.getcourseContentTypeId() ||
        comment.courseContentTypeId == CourseContentType.VIDEO_ARTICLE.getcourseContentTypeId()
    ) {
        val jsonObject = JsonObject().apply {
            addProperty("feedbackText", comment.comment.encodeHTML())
            addProperty("contentId", comment.id)
            addProperty(
                "contentTypeId",
                comment.courseContentTypeId
            )
            // Canned flashcards leave out the rating field, while the other three types in this
            // group include it.
            if (comment.courseContentTypeId != CourseContentType.CANNED_FLASHCARD.getcourseContentTypeId()) {
                addProperty("rating", comment.rating)
            }
        }
        val response = apiService.sendFeedback("https://gateway-api.example/", jsonObject)
        collector.emit(response)
        return
    } else {
        // Creating a JsonObject
        val jsonObject = JsonObject().apply {
            // Only this branch uses the subscriptionId parameter; the feedback branches ignore it.
            addProperty("subscriptionId", subscriptionId)
            addProperty("questionIndex", comment.questionIndex)
            addProperty("comment", comment.comment.encodeHTML())
        }

        val response = apiService.sendComment("https://gateway-api.example/", jsonObject)
        collector.emit(response)
    }
}
