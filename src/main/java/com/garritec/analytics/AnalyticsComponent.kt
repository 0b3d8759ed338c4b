/*
 * Creates one manager with the component and returns that same instance on every call.
 */
package com.garritec.analytics

/**
 * Holds the app's analytics manager.
 */
class AnalyticsComponent {
    private val analyticsManagerRN = AnalyticsManagerRN()

    fun getAnalyticsManagerRN(): AnalyticsManagerRN = analyticsManagerRN
}
