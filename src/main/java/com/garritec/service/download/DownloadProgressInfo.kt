package com.garritec.service.download

/**
 * Progress of one file's copy: the bytes written so far and the percentage of the file they make.
 */
data class DownloadProgressInfo(
    val bytesCopied: Long,
    val progress: Int
)
