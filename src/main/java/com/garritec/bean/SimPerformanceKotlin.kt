/*
 * simScores stays null until set, so readers must check it before iterating.
 */
package com.garritec.bean

/**
 * A self-assessment form's scores as getSimPerformance answers: one per section, sectionId 0 for the
 * whole form; none before a block of the form has ended.
 */
class SimPerformanceKotlin {
    var simScores: List<SimScoreKotlin>? = null
}
