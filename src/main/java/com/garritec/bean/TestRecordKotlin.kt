package com.garritec.bean

class TestRecordKotlin {
    var testName: String? = null
    var canResume: Boolean = false
    var isEnded: Boolean = false
    var parentTestRecordId: Int? = null
    var questionTargetTypeIds: String? = null
    var testIndex: Int = 0
    var testSource: Int = 0
}
