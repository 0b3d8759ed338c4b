/*
 * Replaces the view model's test date strings with the fetched dates, reformatted for display,
 * then signals success.
 */
package com.garritec.viewmodel

import com.garritec.bean.TestDate
import com.garritec.util.DateUtilsKotlin

class GetTestDatesCallback(private val viewModel: StudyPlannerViewModel) : Function1<List<TestDate>, Unit> {
    override fun invoke(testDateList: List<TestDate>) {
        viewModel.testDates.clear()
        viewModel.testDates.addAll(testDateList.map { testDate-> DateUtilsKotlin.convertDateFormat(testDate.testDate, "yyyy-MM-dd'T'HH:mm:ss","MMM dd, yyyy")  })
        // The fixed "No Test Date" choice is always appended last, so an empty response still
        // leaves one entry.
        viewModel.testDates.add("No Test Date")
        viewModel.getTestDatesOnSuccessEvent.postValue(Unit)
    }
}
