/*
 * Turns fetched test dates into display strings and posts them as a list.
 */
package com.garritec.viewmodel

import com.garritec.bean.TestDate
import com.garritec.util.DateUtilsKotlin

class GetTestDatesHandler(private val viewModel: SyllabusViewModel) :
        (List<TestDate>) -> Unit {
    override fun invoke(testDateList: List<TestDate>) {
        val testDates = ArrayList<String>()
        testDates.addAll(testDateList.map {
            DateUtilsKotlin.convertDateFormat(it.testDate, FORMAT_API_RESPONSE,
                    FORMAT_DISPLAY)
        })
        // This is appended after the converted dates, which keep the order of the response, so the
        // posted list is never empty even when no dates come back.
        testDates.add("No Test Date")
        viewModel.getTestDatesOnSuccessEvent.postValue(testDates)
    }

    companion object {
        private const val FORMAT_API_RESPONSE = "yyyy-MM-dd'T'HH:mm:ss"
        private const val FORMAT_DISPLAY = "MMM dd, yyyy"
    }
}
