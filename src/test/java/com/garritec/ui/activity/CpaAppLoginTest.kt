package com.garritec.ui.activity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CPA app (mvn -Dproduct=cpa); the pom's cpa-app execution runs it on the CPA family's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CpaAppLoginTest {

    @Test
    fun cpaStudentSignsInAtTheLauncherAndFindsTheCourseWithItsTestInterfaceFiles() =
        AppLogin.signInAndFindCourse(5005, "CPA Review AUD", listOf("tablemedia.css", "cpa_tbs.css", "tbs-research-config.json"))
}
