/*
 * Mutable stats holder; every number starts at zero and fullChapterName at null.
 */
package com.garritec.bean

class SmartPathStatsKotlin {
    var targetScore: Int = 0
    var targetQuestions: Int = 0
    var totalQuestions: Int = 0
    var questionsAttempted: Int = 0
    var statusTypeId: Int = 0
    var userScore: Double = 0.0
    var fullChapterName: String? = null
}
