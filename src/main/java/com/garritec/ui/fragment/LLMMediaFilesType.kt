/*
 * Maps a pair of a file-storage type id and a syllabus type id to a media category with a string
 * resource for its title.
 */
package com.garritec.ui.fragment

import androidx.annotation.StringRes
import com.garritec.R
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin

enum class LLMMediaFilesType(
    val fileStorageTypeId: Int,
    val syllabusTypeId: Int,
    @StringRes val titleResId: Int,
) {
    FRO(
        QbankEnums.LectureFileStorageType.FRO.fileStorageTypeId,
        QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
        R.string.fros,
    ),
    /**
     * HANDOUT and WORKSHOP share the PDF storage type, so only the syllabus type tells them apart.
     */
    HANDOUT(
        QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId,
        QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId,
        R.string.nav_item_handouts,
    ),
    WORKSHOP(
        QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId,
        QbankEnumsKotlin.SyllabusType.WORKSHOP.syllabusTypeId,
        R.string.nav_item_workshops,
    ),
    OTHER(0, 0, R.string.other);

    companion object {
        fun findById(fileStorageTypeId: Int, syllabusTypeId: Int): LLMMediaFilesType? {
            // Both ids must match, entries are checked in declaration order, and null comes back
            // when no entry matches.
            return entries.find { it.fileStorageTypeId == fileStorageTypeId && it.syllabusTypeId == syllabusTypeId }
        }
    }
}
