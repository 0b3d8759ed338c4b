package com.garritec.bean

private const val VIDEO_DEFAULT_LENGTH = 0.0


//Considering video to be reviewed if user has watched more than 80 Percent of its duration
fun LectureFileDetails.is80PercentReviewed() = (currentPosition / totalLength) > 0.8
