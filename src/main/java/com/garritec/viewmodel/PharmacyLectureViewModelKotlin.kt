package com.garritec.viewmodel

import com.garritec.bean.Lecture
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.LectureLevel3DivisionKotlin
import com.garritec.bean.LectureTopic
import com.garritec.util.QbankEnums

// Helper to get the first lecture file title entry
internal val Lecture.validLectureFile: LectureTopic?
    get() = lectureFileTitleList?.firstOrNull()

// Helper to get the first level 3 division
internal val Lecture.validLevel3Division: LectureLevel3DivisionKotlin?
    get() = this.validLectureFile?.level3DivisionList?.firstOrNull()

// Helper to get the video file details
internal val Lecture.validVideoFileDetails: LectureFileDetails?
    get() = this.validLectureFile?.lectureFileList?.firstOrNull { it.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId }
