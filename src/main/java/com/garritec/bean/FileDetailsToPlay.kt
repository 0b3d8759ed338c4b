package com.garritec.bean

/**
 * The files of a lecture that the video player plays: the video and its subtitles, either null
 * when the lecture has none.
 */
class FileDetailsToPlay(val videoFile: LectureFileDetails?, val subtitleFile: LectureFileDetails?)
