/*
 * Supplies a new SingleLiveEvent carrying lists of lesson lectures on each call.
 */
package com.garritec.viewmodel

import com.garritec.bean.Lecture

object OnLessonLecturesFetchedInitializer : () -> SingleLiveEvent<List<Lecture>> {
    override fun invoke(): SingleLiveEvent<List<Lecture>> {
        return SingleLiveEvent()
    }
}
