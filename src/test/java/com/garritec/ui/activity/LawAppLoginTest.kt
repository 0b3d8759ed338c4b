/*
 * Two Robolectric tests on a fixed 360×640 dp xhdpi screen. They pass subscription 5003, a course
 * name and one file name to AppLogin.signInAndFindCourse, and run AppLogin's What's New and
 * fingerprint-prompt scenario; each test is a single delegating call.
 */
package com.garritec.ui.activity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The law app (mvn -Dproduct=law); the pom's law-app execution runs it on the law family's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LawAppLoginTest {

    @Test
    fun lawStudentSignsInAtTheLauncherAndFindsTheBarCourse() =
        AppLogin.signInAndFindCourse(5003, "Bar Review UBE", listOf("tablemedia.css"))

    @Test
    fun aFingerprintUserSeesTheLawWhatsNewAndIsPromptedAtTheNextStart() = AppLogin.whatsNewThenFingerprintPromptAtTheNextStart()
}
