package com.garritec.service.download

import com.garritec.util.QbankEnums

/**
 * One file of a lecture to download: where it comes from, the name it is saved under in the
 * lecture's folder, and its kind.
 */
data class DownloadFileInfo(
    val url: String,
    val fileName: String,
    val fileType: QbankEnums.LectureFileStorageType
)
