/*
 * Caches a syllabus media list in the view model's map under its type id, then posts that id so
 * observers can read the matching entry.
 */
package com.garritec.viewmodel

import com.garritec.bean.Syllabus

/**
 * Syllabus media files success event handler
 */
class GetSyllabusMediaFilesHandler(
        private val viewModel: SyllabusViewModel,
        private val syllabusTypeId: Int) : (List<Syllabus>) -> Unit {
    override fun invoke(mediaFilesList: List<Syllabus>) {
        viewModel.mediaFilesListMap[syllabusTypeId] = mediaFilesList
        viewModel.onMediaListFetchedResult.postValue(syllabusTypeId)
    }
}
