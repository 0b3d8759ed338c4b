package com.garritec.bean

class LectureNotesKotlin
