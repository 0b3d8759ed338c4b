/*
 * Returns a syllabus's first child, or null when it has no children or that child is assessment
 * content.
 */
package com.garritec.viewmodel

import com.garritec.bean.Syllabus

object UpdateNavMapWithDefaultIndicesMapper : (Syllabus) -> Syllabus? {

    override fun invoke(syllabus: Syllabus): Syllabus? {
        return syllabus.syllabusList?.firstOrNull()?.takeIf { !it.isAssessmentContentType }
    }

}
