package com.garritec.viewmodel

import com.garritec.bean.Syllabus

// Gives every syllabus the default navigation index of 0.
internal object DefaultNavIndex : (Syllabus) -> Int {
    override fun invoke(it: Syllabus): Int {
        // The argument is ignored, so every syllabus maps to index 0.
        return 0
    }
}
