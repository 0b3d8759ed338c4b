package com.garritec.bean

/**
 * A Kotlin class with no members, built with its no-argument constructor.
 */
class AnswerStatisticsKotlin
