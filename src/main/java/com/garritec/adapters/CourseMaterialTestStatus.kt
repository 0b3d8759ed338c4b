/*
 * Maps each course-material test state to the text and color resources that label it. Only
 * NOT_AVAILABLE uses gray.
 */
package com.garritec.adapters

import com.garritec.R

enum class CourseMaterialTestStatus(val textResId: Int, val textColorResId: Int) {
    NOT_AVAILABLE(R.string.wait, R.color.gray_b1b1b1),
    START(R.string.start, R.color.acolor),
    RESUME(R.string.resume, R.color.acolor),
    REVIEW(R.string.review, R.color.acolor),
    GRADE_AWAIT(R.string.grade_awaiting, R.color.black_45464f),
    TEST_COMPLETED(R.string.completed, R.color.black_45464f),
}
