/*
 * Gathers stateless helpers used across the app. A set of qbank-id checks sorts each course into
 * families, and those checks then choose division labels, the offered question target types,
 * test-type display names and terminology. A second group builds the create-test count maps from
 * Division data: each maps a division id to a DivisionSelectionCount row, with key 0 as a "Select
 * All" total, and getAvailableCounts and getTopicBasedAvailableCounts later sum these maps over
 * checked rows. The object keeps no state of its own, but several methods change what they are
 * given: CreateTestCriteria.selectedDifficultyLevel, syllabus lists and DivisionSelectionCount
 * counts. The rest formats times, versions and question numbers and handles small view, WebView
 * and resource tasks.
 */
package com.garritec.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garritec.R
import com.garritec.bean.CreateTestCriteria
import com.garritec.bean.DifficultyLevelCounts
import com.garritec.bean.Division
import com.garritec.bean.DivisionSelectionCount
import com.garritec.bean.Lecture
import com.garritec.bean.OthersEpcScore
import com.garritec.bean.Question
import com.garritec.bean.Session
import com.garritec.bean.Subscription
import com.garritec.bean.Syllabus
import com.garritec.bean.WhatsNewItem
import com.garritec.util.QbankEnums.QBANK_ID
import com.garritec.util.QbankEnums.QuestionTargetTypeId
import com.garritec.util.QbankEnums.SessionStatus
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.DeviceTypeId
import com.garritec.util.QbankEnumsKotlin.DifficultyMode
import com.garritec.util.QbankEnumsKotlin.QuestionMode
import com.garritec.util.QbankEnumsKotlin.QuestionSource
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest
import com.garritec.util.QbankEnumsKotlin.TestMode
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import java.util.function.Predicate
import java.util.regex.Pattern

object CommonUtilsKotlin {
    /**
     * True only for the six ids compared here; every other id gives false.
     */
    fun isNewCPA(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.AUD_2024.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.BAR_2024.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.FAR_2024.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.ISC_2024.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.REG_2024.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.TCP_2024.qbankId == qbankId
    }

    /**
     * Null gives false. Otherwise true when the id belongs to the CMA, CMA 11th-hour, CMT, CFA
     * 11th-hour, CIA or CAIA groups below, or equals CIMA. getDivisionText and
     * getTargetTypeFilterOptionsList test this before the narrower group checks, so adding an id
     * here changes their results.
     */
    fun isWileyProduct(qbankId: Int?): Boolean {
        return qbankId != null && (isCMAProduct(qbankId) || isCMA11ThHourProduct(qbankId) ||
                isCMTProduct(qbankId) || isCFA11ThHourProduct(qbankId) || isCIAProduct(qbankId) || isCAIAProduct(qbankId) ||
                QbankEnumsKotlin.QbankId.CIMA.qbankId == qbankId)
    }

    fun isCMAProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CMA_PART_1.qbankId == qbankId || QbankEnumsKotlin.QbankId.CMA_PART_2.qbankId == qbankId
    }

    fun isCMA11ThHourProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CMA_PART_1_11TH_HR.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CMA_PART_2_11TH_HR.qbankId == qbankId
    }

    fun isCIAProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CIA_PART_1.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CIA_PART_2.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CIA_PART_3.qbankId == qbankId
    }

    fun isCMTProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CMT_LEVEL_1.qbankId == qbankId || QbankEnumsKotlin.QbankId.CMT_LEVEL_2.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CMT_LEVEL_3.qbankId == qbankId
    }

    fun isCFA11ThHourProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CFA_LEVEL_1_11TH_HOUR.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CFA_LEVEL_2_11TH_HOUR.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CFA_LEVEL_3_11TH_HOUR.qbankId == qbankId
    }

    fun isCAIAProduct(qbankId: Int): Boolean {
        return QbankEnumsKotlin.QbankId.CAIA_LEVEL_1.qbankId == qbankId ||
                QbankEnumsKotlin.QbankId.CAIA_LEVEL_2.qbankId == qbankId
    }

    /**
     * Accepts null, which compares unequal to every id and so yields false.
     */
    fun isDSATQBank(qBankId: Int?): Boolean {
        return (qBankId == QbankEnumsKotlin.QbankId.DSAT.qbankId
                || qBankId == QbankEnumsKotlin.QbankId.DSAT_RW.qbankId
                || qBankId == QbankEnumsKotlin.QbankId.DSAT_MATH.qbankId)
    }

    /**
     * The list is rebuilt on every call, but a null id short-circuits to false before it is built.
     * CAL_AB and CAL_BC are members, so those banks also pass isApQBank.
     */
    fun isAPGeneralRelated(qbankId: Int?): Boolean {
        return qbankId != null && listOf(
            QbankEnumsKotlin.QbankId.STATS.qbankId,
            QbankEnumsKotlin.QbankId.BIOLOGY.qbankId,
            QbankEnumsKotlin.QbankId.CHEMISTRY.qbankId,
            QbankEnumsKotlin.QbankId.PHYSICS_1.qbankId,
            QbankEnumsKotlin.QbankId.PHYSICS_NEW.qbankId,
            QbankEnumsKotlin.QbankId.PSYCHOLOGY.qbankId,
            QbankEnumsKotlin.QbankId.PSYCHOLOGY_NEW.qbankId,
            QbankEnumsKotlin.QbankId.ENV_SCIENCE.qbankId,
            QbankEnumsKotlin.QbankId.HUMAN_GEO.qbankId,
            QbankEnumsKotlin.QbankId.GOV.qbankId,
            QbankEnumsKotlin.QbankId.US_HISTORY.qbankId,
            QbankEnumsKotlin.QbankId.WORLD_HISTORY.qbankId,
            QbankEnumsKotlin.QbankId.CAL_AB.qbankId,
            QbankEnumsKotlin.QbankId.CAL_BC.qbankId,
            QbankEnumsKotlin.QbankId.AP_MACRO.qbankId
        ).contains(qbankId)
    }

    fun isLSE(qBankId: Int): Boolean {
        return qBankId == QbankEnumsKotlin.QbankId.LSE_L1.qbankId || qBankId == QbankEnumsKotlin.QbankId.LSE_L2_L3.qbankId
    }

    /**
     * Returns two localized labels, index 0 for the division level and index 1 for the subdivision
     * level, in singular or plural form. The when takes the first matching branch, so order
     * settles overlaps. For example, a CMT or CAIA id under the CPA top-level product meets the
     * isWileyProduct branch first and gets section/topic rather than section/lesson or
     * section/subject. Ids that match no branch fall through to subject/system.
     */
    fun getDivisionText(context: Context, qbankId: Int, isPlural: Boolean): List<String> {
        val subDivMap: Pair<Int, Int> = when {
            isAPGeneralRelated(qbankId) -> {
                if (isPlural) Pair(R.string.units, R.string.topics) else
                    Pair(R.string.unit, R.string.topic)
            }

            isNewCPA(qbankId) -> {
                if (isPlural) Pair(R.string.groups, R.string.topics) else
                    Pair(R.string.group, R.string.topic)
            }

            isNewApLitLang(qbankId) -> {
                if (isPlural) Pair(R.string.skill_categories, R.string.skills) else
                    Pair(R.string.skill_category, R.string.skill)
            }

            qbankId == QBANK_ID.LIT.qbankId -> {
                if (isPlural) Pair(R.string.literatures, R.string.eras) else
                    Pair(R.string.literature, R.string.era)
            }

            qbankId == QbankEnumsKotlin.QbankId.LANG.qbankId ->
                if (isPlural) Pair(R.string.languages, R.string.skills) else
                    Pair(R.string.language, R.string.skill)

            isDSATQBank(qbankId) -> {
                if (isPlural) Pair(R.string.domains, R.string.units) else
                    Pair(R.string.domain, R.string.unit)
            }

            // This branch also reads the top-level product from the context, so the same qbank id
            // can get different labels depending on what CommonUtils.getTopLevelProduct returns.
            CommonUtils.getTopLevelProduct(context) == TopLevelProduct.CPA && isWileyProduct(qbankId) -> {
                if (isPlural) Pair(R.string.sections, R.string.topics) else
                    Pair(R.string.section, R.string.topic)
            }

            isCMTProduct(qbankId) ->
                if (isPlural) Pair(R.string.sections, R.string.lessons) else
                    Pair(R.string.section, R.string.lesson)

            isCAIAProduct(qbankId) ->
                if (isPlural) Pair(R.string.sections, R.string.subjects) else
                    Pair(R.string.section, R.string.subject)

            qbankId == QbankEnumsKotlin.QbankId.CIMA.qbankId -> {
                if (isPlural) Pair(R.string.subjects, R.string.lessons) else
                    Pair(R.string.subject, R.string.lesson)
            }

            isMPRE(qbankId) -> {
                if (isPlural) Pair(R.string.sections, R.string.systems) else
                    Pair(R.string.section, R.string.system)
            }

            else -> {
                if (isPlural) Pair(R.string.subjects, R.string.systems) else
                    Pair(R.string.subject, R.string.system)
            }
        }

        val list = listOf(subDivMap.first, subDivMap.second).map { context.getString(it) }

        return list
    }

    /**
     * Any orientation other than portrait, including undefined, uses the landscape ratios.
     * Example: on a 1080x2340 portrait screen, portrait ratios (0.8, 0.5) give (864, 1170).
     */
    fun getScaledSizePair(
        context: Context,
        portraitSizeRatio: Pair<Double, Double>,
        landscapeSizeRatio: Pair<Double, Double>
    ): Pair<Int, Int> {
        var sizeRatio = portraitSizeRatio
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            sizeRatio = landscapeSizeRatio
        }
        return Pair(
            getScaledWidth(context, sizeRatio.first),
            getScaledHeight(context, sizeRatio.second)
        )
    }

    fun isAsCollegePrep(topLevelProduct: TopLevelProduct?): Boolean {
        return topLevelProduct == TopLevelProduct.COLLEGEPREP
    }

    /**
     * A null throwable is ignored, and an exception raised while recording is caught and dropped,
     * so reporting failures do not reach the caller.
     */
    fun logExceptionInCrashlytics(throwable: Throwable?) {
        throwable?.let {
            try {
                FirebaseCrashlytics.getInstance().recordException(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Multiplies the default display's current pixel width, which follows the current orientation,
     * by the ratio and truncates toward zero. For example, 1080 px at 0.33 gives 356.
     */
    fun getScaledWidth(context: Context, ratio: Double = 1.0): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return (metrics.widthPixels * ratio).toInt()
    }

    /**
     * Works like getScaledWidth but on height; 2340 px at 0.5 gives 1170.
     */
    fun getScaledHeight(context: Context, ratio: Double = 1.0): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return (metrics.heightPixels * ratio).toInt()
    }

    /**
     * Builds "now" by passing DateTimeUtils the server time together with the elapsedRealtime
     * milliseconds that have passed since the elapsedTime mark. The branches are tested in order.
     * A start after now is Upcoming. Start at or before now with end at or after now, both ends
     * inclusive, is Live. After the end, a non-empty expiryDate at or before now is Unavailable;
     * anything else is Recorded. Example: start 10:00, end 11:00, expiry 12:00: now 11:30 is
     * Recorded, and now 12:00 is Unavailable.
     */
    fun getSessionStatus(session: Session, serverTime: String?, elapsedTime: Long): SessionStatus {
        val currentTimeMillis = DateTimeUtils.convertDateToMilliseconds(
            serverTime,
            SystemClock.elapsedRealtime() - elapsedTime
        )
        return when {
            DateTimeUtils.convertDateToMilliseconds(
                session.startDate,
                0
            ) > currentTimeMillis -> SessionStatus.Upcoming

            // Reaching this branch already means start is at or before now, so in effect only the
            // end check decides Live.
            DateTimeUtils.convertDateToMilliseconds(
                session.startDate,
                0
            ) <= currentTimeMillis && (DateTimeUtils.convertDateToMilliseconds(
                session.endDate,
                0
            ) >= currentTimeMillis) -> SessionStatus.Live

            // A null or empty expiryDate means a finished session never becomes Unavailable.
            !CommonUtils.isNullOrEmpty(session.expiryDate) &&
                    (DateTimeUtils.convertDateToMilliseconds(
                        session.expiryDate,
                        0
                    ) <= currentTimeMillis) -> SessionStatus.Unavailable

            else -> SessionStatus.Recorded
        }
    }

    /**
     * True for NGN questions under any product, and for the CFA and CPA top-level products. A null
     * product passes only when isNgn is true.
     */
    fun showPointsScored(isNgn: Boolean, topLevelProduct: TopLevelProduct?): Boolean {
        return isNgn || topLevelProduct == TopLevelProduct.CFA || topLevelProduct == TopLevelProduct.CPA
    }

    /**
     * Chains java.util.function.Predicate or/and calls over QuestionTargetTypeId, then keeps the
     * enum entries the final predicate accepts. It starts from a predicate that accepts nothing,
     * so an id that matches no family branch yields an empty list.
     */
    @JvmStatic
    fun getTargetTypeFilterOptionsList(
        qBankId: Int,
        subscription: Subscription?,
        isLectureOnlySubscription: Boolean
    ): List<QuestionTargetTypeId> {
        var filter = Predicate<QuestionTargetTypeId> { false }
        // Courses passing isWileyProduct start from TEST_BANK and then add a per-course set. CMT
        // levels 1 and 2, CAIA level 1, CIMA and CIA add EXAMS. CMT level 3, CAIA level 2 and
        // every other id in the family add EXAMS and ESSAY_ASSESSMENT.
        if (isWileyProduct(qBankId)) {
            filter = Predicate {
                it == QuestionTargetTypeId.TEST_BANK
            }
            filter =
                if (qBankId == QBANK_ID.CMT_LEVEL_1.qbankId || qBankId == QBANK_ID.CMT_LEVEL_2.qbankId
                    || qBankId == QBANK_ID.CAIA_LEVEL_1.qbankId || qBankId == QBANK_ID.CIMA.qbankId
                ) {
                    filter.or { targetTypeFilter2(it) }
                } else if (qBankId == QbankEnumsKotlin.QbankId.CMT_LEVEL_3.qbankId) {
                    filter.or { targetTypeFilter3(it) }
                } else if (isCIAProduct(qBankId)) {
                    filter.or { targetTypeFilter4(it) }
                } else if (qBankId == QbankEnumsKotlin.QbankId.CAIA_LEVEL_2.qbankId) {
                    filter.or { targetTypeFilter5(it) }
                } else {
                    filter.or { targetTypeFilter6(it) }
                }
            // The "not TEST_BANK" and-clause is applied after the per-course or-clauses, so a
            // lecture-only subscription keeps its exam types but loses the test bank.
            // ADAPTIVE_ASSESSMENT is or-ed in afterwards, so this exclusion never removes it.
            if (isLectureOnlySubscription) {
                filter = filter.and { targetTypeFilter7(it) }
            }
            // Example: a CMT level 3 lecture-only subscription with an adaptive limit of 5 gets
            // EXAMS, ESSAY_ASSESSMENT and ADAPTIVE_ASSESSMENT, but not TEST_BANK.
            if (subscription != null && CourseFeatureUtils.getAdaptiveTestLimit(subscription) > 0) {
                filter = filter.or { targetTypeFilter9(it) }
            }
        } else if (isMPRE(qBankId)) {
            if (subscription != null && CourseFeatureUtils.isPracticeSessions(subscription)) {
                filter = filter.or { targetTypeFilter11(it) }
            }
            // New-course-feature subscriptions list their assessments under productNew and are
            // matched by testName. Older ones are looked up per qbank in qbankMap and matched by
            // courseName.
            if (subscription != null && subscription.isNewCourseFeature) {
                val assessments = subscription.productNew?.assessments
                assessments?.forEach {
                    filter = addSimFilters(it.testName, filter)
                }
            } else if (subscription != null) {
                val assessments = subscription.qbankMap?.get(qBankId)?.assessments
                assessments?.forEach {
                    filter = addSimFilters(it.courseName, filter)
                }
            }
        } else if (isApQBank(qBankId) || isDSATQBank(qBankId)) {
            filter = filter.or { targetTypeFilter14(it) }
            if (isDSATQBank(qBankId)) {
                filter = filter.or { targetTypeFilter15(it) }
            }
        } else if (CommonUtils.isThemisLLM(qBankId)) {
            filter = filter.or {
                (it == QuestionTargetTypeId.TEST_BANK && (CourseFeatureUtils.isShowLectures(subscription)
                        && CourseFeatureUtils.hasSyllabusAssessments(subscription)
                        || CourseFeatureUtils.isShowTestPrep(subscription)))
                        || (it == QuestionTargetTypeId.EXAMS && CourseFeatureUtils.isExamsEnabled(
                    subscription
                ))
            }
        }
        // The result follows the enum's declaration order, not the order in which clauses were
        // added.
        return QuestionTargetTypeId.entries.filter { filter.test(it) }
    }

    /**
     * Each name adds at most one simulation type. Null or any name matching none of the three
     * descriptions leaves the predicate as it was, and a repeated name only adds an equivalent
     * clause.
     */
    private fun addSimFilters(
        assessmentName: String?,
        filters: Predicate<QuestionTargetTypeId>
    ): Predicate<QuestionTargetTypeId> {
        var filters1 = filters
        if (assessmentName == QuestionTargetTypeId.MINI_SIM_1.targetTypeDescription) {
            filters1 = filters1.or { miniSim1Filter(it) }
        } else if (assessmentName == QuestionTargetTypeId.MINI_SIM_2.targetTypeDescription) {
            filters1 = filters1.or { miniSim2Filter(it) }
        } else if (assessmentName == QuestionTargetTypeId.FULL_SIMULATION.targetTypeDescription) {
            filters1 = filters1.or { fullSimulationFilter(it) }
        }
        return filters1
    }

    // Target types offered besides the test bank, by course family
    private fun targetTypeFilter2(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.EXAMS

    private fun targetTypeFilter3(it: QuestionTargetTypeId) =
        it == QuestionTargetTypeId.EXAMS || it == QuestionTargetTypeId.ESSAY_ASSESSMENT

    private fun targetTypeFilter4(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.EXAMS

    private fun targetTypeFilter5(it: QuestionTargetTypeId) =
        it == QuestionTargetTypeId.EXAMS || it == QuestionTargetTypeId.ESSAY_ASSESSMENT

    private fun targetTypeFilter6(it: QuestionTargetTypeId) =
        it == QuestionTargetTypeId.EXAMS || it == QuestionTargetTypeId.ESSAY_ASSESSMENT

    // A lecture-only subscription has no test bank
    private fun targetTypeFilter7(it: QuestionTargetTypeId) = it != QuestionTargetTypeId.TEST_BANK

    /**
     * Added only when the subscription's adaptive test limit is above zero.
     */
    private fun targetTypeFilter9(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.ADAPTIVE_ASSESSMENT

    /**
     * Added for MPRE only when practice sessions are enabled for the subscription.
     */
    private fun targetTypeFilter11(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.SESSION_ASSESSMENT

    private fun targetTypeFilter14(it: QuestionTargetTypeId) =
        it == QuestionTargetTypeId.TEST_BANK || it == QuestionTargetTypeId.UNIT_TEST

    private fun targetTypeFilter15(it: QuestionTargetTypeId) =
        it == QuestionTargetTypeId.DOMAIN_TEST || it == QuestionTargetTypeId.SECTION_TEST

    private fun miniSim1Filter(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.MINI_SIM_1

    private fun miniSim2Filter(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.MINI_SIM_2

    private fun fullSimulationFilter(it: QuestionTargetTypeId) = it == QuestionTargetTypeId.FULL_SIMULATION

    @JvmStatic
    fun isMPRE(qBankId: Int): Boolean {
        return qBankId == QbankEnumsKotlin.QbankId.MPRE.qbankId
    }

    /**
     * Maps a stored id back to its TestMode. Null, or an id matching none of the five listed
     * modes, gives null.
     */
    fun getTestMode(testModeId: Int?): QbankEnumsKotlin.TestMode? {
        when (testModeId) {
            QbankEnumsKotlin.TestMode.TIMED.testModeId -> return QbankEnumsKotlin.TestMode.TIMED
            QbankEnumsKotlin.TestMode.UNTIMED.testModeId -> return QbankEnumsKotlin.TestMode.UNTIMED
            QbankEnumsKotlin.TestMode.TUTOR.testModeId -> return QbankEnumsKotlin.TestMode.TUTOR
            QbankEnumsKotlin.TestMode.REVIEW.testModeId -> return QbankEnumsKotlin.TestMode.REVIEW
            QbankEnumsKotlin.TestMode.TIMEDTUTOR.testModeId -> return QbankEnumsKotlin.TestMode.TIMEDTUTOR
        }
        return null
    }

    /**
     * When the "Select All" row at key 0 is checked, its own count is the total and the other rows
     * are ignored; otherwise the checked rows are summed. isPassageCount picks abstractCount
     * instead of questionCount. Example: row 0 unchecked (90), 5 checked (40), 7 checked (25), 9
     * unchecked (25) gives 65, and checking row 0 gives 90. A null map gives 0.
     */
    fun getAvailableCounts(
        divisionSelectionCountMap: Map<Int, DivisionSelectionCount>?,
        isPassageCount: Boolean
    ): Int {
        var availableQuestionCount = 0
        // This shortcut relies on key 0 already holding the sum of all rows, as
        // getDivisionSelectionCountMap builds it.
        if (divisionSelectionCountMap?.get(0)?.checked == true) {
            availableQuestionCount =
                if (isPassageCount) divisionSelectionCountMap[0]?.abstractCount
                    ?: 0 else divisionSelectionCountMap[0]?.questionCount
                    ?: 0
        } else {
            divisionSelectionCountMap?.values?.forEach {
                if (it.checked) {
                    availableQuestionCount += if (isPassageCount) it.abstractCount else it.questionCount
                }
            }
        }
        return availableQuestionCount
    }

    /**
     * Treats the PROMETRIC interface the same as UWORLD.
     */
    fun hasUWorldInterface(testInterface: QbankEnums.TestInterface): Boolean {
        return testInterface === QbankEnums.TestInterface.UWORLD || testInterface === QbankEnums.TestInterface.PROMETRIC
    }

    /**
     * A null subscription gives false; only the BIOSTATISTICS and STEP2CS banks count.
     */
    fun isSubjectReviewSubscription(subscription: Subscription?): Boolean {
        return subscription != null && (subscription.getqBankId() == QbankEnumsKotlin.QbankId.BIOSTATISTICS.qbankId
                || subscription.getqBankId() == QbankEnumsKotlin.QbankId.STEP2CS.qbankId)
    }

    /**
     * Reads the value once; the returned Boolean does not follow later changes to the
     * ObservableBoolean.
     */
    fun getInvertedValue(observableBoolean: ObservableBoolean): Boolean {
        return !observableBoolean.get()
    }

    /**
     * True only under the CPA top-level product, and never for CIA banks.
     */
    fun showTestTypes(topLevelProduct: QbankEnums.TopLevelProduct?, qBankId: Int): Boolean {
        return topLevelProduct === QbankEnums.TopLevelProduct.CPA && !isCIAProduct(qBankId)
    }

    /**
     * True only for the NCLEX_RN or NCLEX_PN banks when formId is 0.
     */
    @JvmStatic
    fun isNclexAndNotSim(qbankId: Int, formId: Int): Boolean {
        return formId == 0 && isNclex(qbankId)
    }

    @JvmStatic
    fun isNclex(qbankId: Int): Boolean {
        return (qbankId == QbankEnums.QBANK_ID.NCLEX_RN.qbankId
                || qbankId == QbankEnums.QBANK_ID.NCLEX_PN.qbankId)
    }

    /**
     * Matching ignores case, so "Very High" and "VERY HIGH" both map; "border line" must be
     * written as two words. Null or any other text gives 0, which as an ARGB colour int is fully
     * transparent.
     */
    fun getNclexSimColorCode(context: Context, desc: String?): Int {
        return when {
            desc.equals("very high", true) ->
                ContextCompat.getColor(context, R.color.likelyhood_very_high)
            desc.equals("high", true) ->
                ContextCompat.getColor(context, R.color.sim_score_high_color)
            desc.equals("border line", true) ->
                ContextCompat.getColor(context, R.color.likelyhood_border_line)
            desc.equals("low", true) ->
                ContextCompat.getColor(context, R.color.likelyhood_low)
            else -> 0
        }
    }

    /**
     * At most one rename applies, chosen by qbank id. Written communication becomes essay for
     * isWileyProduct banks. TBS becomes constructive response for CFA_LEVEL_3_2025. The literal
     * "Passage Based" becomes set based for CFA_LEVEL_2. A null name never equals a string and
     * comes back as null.
     */
    fun getConvertedTestTypeNameForDisplay(context: Context, testTypeName: String?, qbankId: Int): String? {
        var updatedTestTypeName = testTypeName
        if (isWileyProduct(qbankId) && updatedTestTypeName
                .equals(context.getString(R.string.written_communication))
            ) {
            updatedTestTypeName = context.getString(R.string.essay)
        } else if (QBANK_ID.CFA_LEVEL_3_2025.qbankId == qbankId
            && updatedTestTypeName.equals(context.getString(R.string.tbs))
        ) {
            updatedTestTypeName = context.getString(R.string.constructive_response)
        } else if (QbankEnumsKotlin.QbankId.CFA_LEVEL_2.qbankId == qbankId
            && updatedTestTypeName.equals("Passage Based")
        ) {
            updatedTestTypeName = context.getString(R.string.set_based)
        }
        return updatedTestTypeName
    }

    /**
     * Considers only Lecture entries, comparing their subDivisionId with the topic id, and returns
     * the position of the first match. Null contents gives -1.
     */
    fun getIndexOfTopicId(contents: List<Any?>?, currentTopicId: Int): Int {
        val topic = contents?.firstOrNull { it is Lecture && it.subDivisionId == currentTopicId }
        return contents?.indexOf(topic) ?: -1
    }

    /**
     * Note: This just performs conversion of Dp to pixel without making the view height responsive.
     * For that you will need to use getScaledHeight and getScaledWidth functions.
     *
     * @receiver Resources from fragment/activity
     * @param dp value that needs to be conveted to equivalent pixel value
     * @return [Float] converted pixel value for the given dp
     */
    fun Resources.getPixelFromDp(dp: Float): Float {
        val displayMetrics = displayMetrics
        // densityDpi / 160 is the scale factor, so at 480 dpi, 10 dp becomes 30 px. The Float is
        // not rounded.
        return dp * (displayMetrics.densityDpi / 160f)
    }

    /**
     * Uses the platform converter, which applies the user's font scale on top of density. For
     * example, at a scaled density of 3, 14 sp gives 42 px.
     */
    fun Resources.getPixelFromSp(sp: Float): Float {
        val displayMetrics = displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
    }

    /**
     * Calls a JavaScript function that the loaded page must define. A null WebView does nothing,
     * and the script's result is discarded.
     */
    fun WebView?.removeAllSearchHighlights() {
        this?.evaluateJavascript("MyApp_RemoveAllHighlights();", null)
    }

    /**
     * matchCase is written into the script as the JavaScript literal true or false. A null WebView
     * skips the call, and the page must define the highlight function.
     */
    fun WebView?.highlightSearchKeyword(keyword: String, matchCase: Boolean) {
        // The keyword is passed as an escaped JS string literal
        val query = "MyApp_HighlightAllOccurencesOfString(${JSONObject.quote(keyword)},$matchCase);"
        this?.evaluateJavascript(query, null)
    }

    /**
     * Feeds the fixed prefix bytes and then the password bytes into one MD5 digest, so the hash
     * covers their concatenation. Each of the 16 digest bytes becomes two hex digits, and masking
     * with 0xFF drops sign extension, so byte -1 prints as "ff". The 32-character result is then
     * uppercased.
     */
    fun generateMD5Hash(password: String): String {
        val appendedString = "SALT_PLACEHOLDER"
        val messageDigest: MessageDigest
        val digest: ByteArray
        val builder = StringBuilder()
        messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(appendedString.toByteArray(StandardCharsets.UTF_8))
        digest = messageDigest.digest(password.toByteArray(StandardCharsets.UTF_8))
        for (b: Byte in digest) {
            builder.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return builder.toString().uppercase(Locale.getDefault())

    }

    /**
     * Assembles JSON text by string concatenation. deviceTypeId is a number; osVersion,
     * soapVersion and appVersion are strings. otherInfo is one string of the form
     * "tablet:no;Make:<manufacturer>;Model:<model>;".
     */
    @JvmStatic
    fun getVersionInfo(): String {
        return StringBuilder("{")
            .append("\"deviceTypeId\":" + DeviceTypeId.ANDROID.id + ",")
            .append("\"osVersion\":\"Android " + Build.VERSION.RELEASE + "\",")
            .append("\"soapVersion\":\"" + QbankConstantsKotlin.CONFIG_ID + "\",")
            .append("\"appVersion\":\"" + QbankConstantsKotlin.VERSION_NAME + "\",")
            .append("\"otherInfo\":\"tablet:" + (if (QbankConstantsKotlin.IS_TABLET_FLAG) "yes" else "no") + ";")
            .append("Make:" + Build.MANUFACTURER + ";Model:" + Build.MODEL + ";\"")
            .append("}")
            .toString()
    }

    /**
     * Falls back to an empty string if the resource lookup throws, after printing the stack trace.
     */
    private fun getAppName(activity: Activity): String {
        return runCatching { activity.resources.getString(R.string.app_name) }
            .onFailure { it.printStackTrace() }
            .getOrDefault("")
    }

    /**
     * R.bool.haveRegisteredSymbol chooses between the registered-name string, with its registered
     * marks styled, and the plain app name.
     */
    @JvmStatic
    fun setSubscriptionHeading(activity: Activity, textView: TextView) {
        val heading: CharSequence
        val value = activity.resources.getBoolean(R.bool.haveRegisteredSymbol)
        if (value) {
            val headingString = activity.resources.getString(R.string.registered_app_name)

            heading = superScriptRegisteredSymbol(headingString)
        } else {
            heading = getAppName(activity)
        }
        textView.text = heading
    }

    fun isNeedsGradingQuestionType(questionFormatTypeId: Int): Boolean {
        return (questionFormatTypeId == QbankEnums.QuestionFormatType.NEEDS_GRADING_MULTI_RESPONSE.questionFormatTypeId
                || questionFormatTypeId == QbankEnums.QuestionFormatType.NEEDS_GRADING_WRITTEN_COMMUNICATION.questionFormatTypeId)
    }

    /**
     * Null, empty, whitespace-only and "0" answers all count as unanswered.
     */
    fun isUserAnswered(question: Question): Boolean {
        return (question.userAnswer?.isNotBlank() == true && question
            .userAnswer != "0")
    }

    /**
     * Tablets using a hasUWorldInterface layout get the "sequence - index" label. Elsewhere a
     * non-blank customSequenceId is preferred, else questionSequence as text.
     */
    fun getQuestionNumber(
        isTablet: Boolean,
        hasUWorldInterface: Boolean,
        question: Question
    ): String {
        if (isTablet && hasUWorldInterface) {
            return getQuestionNumberForUWorldThemeTablet(question)
        }

        return if (question.customSequenceId != null && question.customSequenceId?.isNotBlank() == true) {
            question.customSequenceId ?: ""
        } else {
            question.questionSequence.toString()
        }
    }

    /**
     * Example: customSequenceId "12a" with questionIndex 3 gives "12a - 3" when questionSetCount
     * is non-zero and "12a - #3" when it is 0. With no custom id, questionSequence 15 and index 3
     * give "15 - #3". Locale.US keeps the digits ASCII.
     */
    private fun getQuestionNumberForUWorldThemeTablet(question: Question): String {
        return if (question.customSequenceId != null && question.customSequenceId?.isNotBlank() == true) {
            String.format(
                Locale.US,
                if (question.questionSetCount != 0) "%s - %d" else "%s - #%d",
                question.customSequenceId,
                question.questionIndex
            )
        } else String.format(
            Locale.US, "%s - #%d",
            question.questionSequence, question.questionIndex
        )
    }

    /**
     * Counts only questions that are omitted and not submitted; a submitted question is never
     * incomplete here.
     */
    fun isQuestionIncompleteBasedOnOmitFlag(question: Question): Boolean {
        return (question.submitted == 0 && question.omitted == 1)
    }

    fun isNewApLitLang(qbankId: Int?): Boolean {
        return QbankEnumsKotlin.QbankId.LIT_NEW.qbankId == qbankId
                || QbankEnumsKotlin.QbankId.LANG_NEW.qbankId == qbankId
    }

    /**
     * Null gives false; only the three listed science banks count.
     */
    @JvmStatic
    fun isApScienceQBank(qBankId: Int?): Boolean {
        return qBankId in listOf(
            QbankEnumsKotlin.QbankId.BIOLOGY.qbankId,
            QbankEnumsKotlin.QbankId.CHEMISTRY.qbankId,
            QbankEnumsKotlin.QbankId.ENV_SCIENCE.qbankId,
        )
    }

    /**
     * Null gives false. Covers the AP general banks plus LIT_NEW and LANG_NEW, but not the older
     * LIT and LANG ids.
     */
    fun isApQBank(qBankId: Int?): Boolean {
        return isAPGeneralRelated(qBankId) || isNewApLitLang(qBankId)
    }

    /**
     * Only four target types have names; any other id maps to an empty string.
     */
    fun getAssessmentNameByTargetTypeId(context: Context, targetTypeId: Int): String {
        return when (targetTypeId) {
            QuestionTargetTypeId.TEST_BANK.targetTypeId ->
                context.resources.getString(R.string.practice_qbank_questions)

            QuestionTargetTypeId.UNIT_TEST.targetTypeId ->
                context.resources.getString(R.string.unit_test)

            QuestionTargetTypeId.DOMAIN_TEST.targetTypeId ->
                context.resources.getString(R.string.domain_test)

            QuestionTargetTypeId.SECTION_TEST.targetTypeId ->
                context.resources.getString(R.string.section_test)

            else -> ""
        }
    }

    /**
     * Null gives false; the list is rebuilt on each call.
     */
    fun containsSubHeaders(qBankId: Int?): Boolean {
        return qBankId in listOf(
            QbankEnumsKotlin.QbankId.BIOLOGY.qbankId,
            QbankEnumsKotlin.QbankId.PHYSICS_1.qbankId,
            QbankEnumsKotlin.QbankId.PHYSICS_NEW.qbankId,
            QbankEnumsKotlin.QbankId.CHEMISTRY.qbankId,
            QbankEnumsKotlin.QbankId.PSYCHOLOGY.qbankId,
            QbankEnumsKotlin.QbankId.PSYCHOLOGY_NEW.qbankId,
        )
    }

    /**
     * Mutates the given list in place. It removes matching top-level items, then replaces each
     * survivor's non-empty syllabusList with a mutable copy pruned the same way, to every depth.
     * The caller's original nested lists are untouched because only the copies are pruned. The
     * same list instance is returned.
     */
    fun getPrunedList(
        syllabusList: MutableList<Syllabus>,
        removalPredicate: Predicate<Syllabus>
    ): List<Syllabus> {
        syllabusList.removeIf(removalPredicate)
        syllabusList.forEach { syllabus ->
            if (!syllabus.syllabusList.isNullOrEmpty()) {
                syllabus.syllabusList = syllabus.syllabusList!!.toMutableList()
                    .also { getPrunedList(it, removalPredicate) }
            }
        }
        return syllabusList
    }

    /**
     * An index outside the current level's range is skipped without descending, so the next index
     * applies to that same level. Empty indices give false.
     */
    fun isLastLevelSyllabusLocked(syllabusList: List<Syllabus>, syllabusIndices: List<Int>): Boolean {
        // Walks down the nested syllabus path; any locked level along it counts as locked
        var currentList: List<Syllabus>? = syllabusList
        for (index in syllabusIndices) {
            val syllabus = currentList?.getOrNull(index) ?: continue
            if (syllabus.isLocked) {
                return true
            }
            currentList = syllabus.syllabusList
        }
        return false

    }

    /**
     * Returns negative pixel offsets. They move a dropdown left by the FAB menu width plus 8dp,
     * and up by the FAB height plus one item slot per item. Example: with 48 px items, 8 px
     * margins, a 200 px width, 8 px for dimen_8dp and a 56 px FAB, 3 items give (-208, -224).
     */
    fun Resources.getFabMenuDropDownOffset(totalItems: Int): Pair<Int, Int> {
        val dropdownVerticalMargin = getDimensionPixelSize(R.dimen.fab_item_height) +
                getDimensionPixelSize(R.dimen.fab_item_top_margin)
        val xOffset = -(getDimensionPixelSize(R.dimen.fab_menu_layout_width) +
                getDimensionPixelSize(R.dimen.dimen_8dp))
        val yOffset = -(getDimensionPixelSize(R.dimen.fab_height) + (dropdownVerticalMargin *
                totalItems))
        return Pair(xOffset, yOffset)
    }

    /**
     * Null gives "" and blank text is returned as is. Otherwise every "<table" opening, matched
     * case-insensitively, gains an onclick calling showContextMenu, which the page must define.
     * The inner return leaves addTableClickEvent itself, not just the let block.
     */
    fun addTableClickEvent(textStr: String?): String {
        return textStr?.let {
            if (it.isNotBlank()) {
                return Pattern.compile(
                    "<table",
                    Pattern.CASE_INSENSITIVE
                ).matcher(it).replaceAll("<table onclick=\"showContextMenu(this)\"")
            }
            it
        } ?: ""
    }

    /**
     * Works like addTableClickEvent but for "<img". The replacement ends in a space, so "<img src"
     * becomes an onclick attribute followed by two spaces before src, which HTML accepts.
     */
    fun addImageClickEvent(textStr: String?): String {
        return textStr?.let {
            if (it.isNotBlank()) {
                return Pattern.compile(
                    "<img",
                    Pattern.CASE_INSENSITIVE
                ).matcher(it).replaceAll("<img onclick=\"showContextMenu(this)\" ")
            }
            it
        } ?: ""
    }

    /**
     * Full-length tests in the WRITING or ACT_ENGLISH sections never allow systems. Otherwise the
     * map decides, and a missing section or an empty map gives false.
     */
    fun isSystemsAllowed(
        sectionId: Int,
        systemAllowedForSectionMap: Map<Int, Boolean>,
        abstractPoolTypeIdForCreateTestId: Int
    ): Boolean {
        if ((sectionId == QbankEnumsKotlin.Section.WRITING.sectionId ||
                    sectionId == QbankEnumsKotlin.Section.ACT_ENGLISH.sectionId) &&
            abstractPoolTypeIdForCreateTestId ==
            QbankEnumsKotlin.AbstractPoolTypeIdForCreateTest.FULL_LENGTH.questionTypeId
        ) return false

        return if (systemAllowedForSectionMap.isNotEmpty())
            // containsKey is checked first, so the !! only meets a present key; a key mapped to
            // false still gives false.
            systemAllowedForSectionMap.containsKey(sectionId) && systemAllowedForSectionMap[sectionId]!!
        else false
    }

    /**
     * Clearing the transformation method on a Button drops the all-caps transformation that the
     * default button style applies. Null and non-Button views are left alone.
     */
    fun setTransformation(view: View?) {
        if (view is Button) {
            view.transformationMethod = null
        }
    }


    /**
     * Groups topic count rows by subDivisionId, keeping one list per system, and puts a single
     * "Select All" row at key 0 whose count becomes the grand total. Within a system's list, a
     * topic whose id is already present has its questionCount added to the existing row instead of
     * getting a second row. LinkedHashMap keeps Select All first and the systems in first-seen
     * order.
     */
    fun getSystemWithTopicSelectionCountMap(
        createTestCriteria: CreateTestCriteria,
        topicList: List<Division>?,
        subjectDivisionSelectionCountMap: Map<Int, DivisionSelectionCount?>?
    ): Map<Int, List<DivisionSelectionCount>> {
        val systemWithTopicNameCountMap: MutableMap<Int, MutableList<DivisionSelectionCount>> =
            LinkedHashMap()
        val selectAllCount = mutableListOf(
            DivisionSelectionCount(
                0,
                "Select All", 0,
                0, false
            )
        )

        systemWithTopicNameCountMap[0] = selectAllCount

        val useSubjectSelection =
            subjectDivisionSelectionCountMap?.isNotEmpty() == true
        // A null or empty topic list leaves only the Select All row, with a total of 0.
        topicList?.takeIf { it.isNotEmpty() }?.forEach { division ->
            // Skip topics outside the selected section or whose subject isn't checked
            if (useSubjectSelection && division.superDivId != 0) {
                // A null section or Section.ALL keeps every topic; otherwise the topic's sectionId
                // must equal the selected one. Topics with superDivId 0, or calls without a
                // subject map, never reach these checks.
                if (createTestCriteria.section != null &&
                    createTestCriteria.section?.sectionId != QbankEnums.Section.ALL.sectionId &&
                    createTestCriteria.section?.sectionId != division.sectionId
                ) {
                    return@forEach
                }
                if (subjectDivisionSelectionCountMap?.get(division.superDivId)?.checked != true) {
                    return@forEach
                }
            }

            // Divisions with per-level counts go through the difficulty-aware count, using the
            // criteria's difficulty set, type and source; others are counted by question mode
            // only. A null result drops the topic.
            val divisionSelectionCount =
                if (!division.questionLevelCountMap.isNullOrEmpty()) {
                    CommonUtils.getCountBasedOnDifficultyLevel(
                        createTestCriteria.selectedQuestionModes,
                        createTestCriteria.selectedDifficultyLevel,
                        division,
                        createTestCriteria.questionType,
                        createTestCriteria.questionSource
                    )
                } else {
                    CommonUtils.getCountBasedOnQuestionMode(
                        createTestCriteria
                            .selectedQuestionModes, division
                    )
                }

            // Writes the default difficulty set into the shared criteria when a division has
            // per-level counts and no set was chosen. This runs after that division's count call,
            // so it takes effect from the next division on and is visible to the caller.
            if (!division.questionLevelCountMap.isNullOrEmpty() && createTestCriteria.selectedDifficultyLevel == null) {
                createTestCriteria.selectedDifficultyLevel = getDefaultDifficultyLevelSet()
            }

            if (divisionSelectionCount != null) {
                if (systemWithTopicNameCountMap[division.subDivisionId] == null) {
                    systemWithTopicNameCountMap[division.subDivisionId] =
                        mutableListOf(divisionSelectionCount)
                } else {
                    systemWithTopicNameCountMap[division.subDivisionId]?.let {
                        for (systemDifficultyCount in it) {
                            // return@forEach targets the outer topic loop, so after a merge it
                            // moves to the next division and skips the add below. Only
                            // questionCount is merged. Example: two entries for topic 12 under
                            // system 4, with 10 and 6 questions, leave one row with 16.
                            if (divisionSelectionCount.id == systemDifficultyCount.id) {
                                systemDifficultyCount.apply {
                                    questionCount = questionCount.plus(divisionSelectionCount.questionCount)
                                }
                                return@forEach
                            }
                        }
                        systemWithTopicNameCountMap[division.subDivisionId]?.add(divisionSelectionCount)
                    }

                }
            }
        }

        //Set all count
        if (systemWithTopicNameCountMap[0] != null) {
            // The sum includes the Select All row itself, which is still 0 here, so the total is
            // the plain sum of all topic rows whether checked or not. Example: system 4 rows of 16
            // and 9 and a system 7 row of 5 give 30.
            systemWithTopicNameCountMap.values.sumOf { listOfCounts ->
                listOfCounts.sumOf { it.questionCount }
            }.let {
                systemWithTopicNameCountMap[0]?.get(0)?.questionCount =
                    it
            }

        }
        // toMap returns a copy that keeps insertion order; the row objects inside are shared, not
        // copied.
        return systemWithTopicNameCountMap.toMap()
    }

    @JvmStatic
    fun getTestMode(isTutor: Boolean, isTimed: Boolean): TestMode {
        // Both flags give TIMEDTUTOR, tutor alone gives TUTOR, timed alone gives TIMED, and
        // neither gives UNTIMED; REVIEW is never returned.
        return when {
            isTutor && isTimed -> TestMode.TIMEDTUTOR
            isTutor -> TestMode.TUTOR
            isTimed -> TestMode.TIMED
            else -> TestMode.UNTIMED
        }
    }

    /**
     * The MCAT id is checked first. Null, and banks outside AP and isWileyProduct, get an empty
     * string.
     */
    fun getLastLevelSyllabusTypeTerminology(resources: Resources, qBankId: Int?): String {
        return when {
            qBankId == QbankEnumsKotlin.QbankId.MCAT.qbankId -> resources.getString(R.string.lessons)
            isApQBank(qBankId) || isWileyProduct(qBankId) -> resources.getString(R.string.topics)
            else -> ""
        }
    }

    /**
     * Sums questionCount over the checked rows of every list, and a null map gives 0. Example:
     * checked rows of 16 and 5 plus an unchecked row of 9 give 21.
     */
    fun getTopicBasedAvailableCounts(
        systemWithTopicSelectionCountMap: Map<Int, List<DivisionSelectionCount>>?
    ): Int {
        return systemWithTopicSelectionCountMap?.values?.sumOf { systemWithTopicNameCountList ->
            systemWithTopicNameCountList.sumOf {
                if (it.checked) it.questionCount
                else 0
            }
        } ?: 0
    }

    /**
     * True only for the four listed ids.
     */
    fun isThemisLLM(qBankId: Int): Boolean {
        return qBankId in listOf(
            QBANK_ID.LLM_UBE.qbankId,
            QBANK_ID.LLM_CA.qbankId,
            QBANK_ID.ULAW_UBE.qbankId,
            QBANK_ID.ULAW_CA.qbankId
        )
    }

    @JvmStatic
    fun isSyllabusTypeExams(syllabusTypeId: Int): Boolean {
        return syllabusTypeId == QbankEnumsKotlin.SyllabusType.PRACTICE_EXAM.syllabusTypeId ||
                syllabusTypeId == QbankEnumsKotlin.SyllabusType.ESSAY_EXAM.syllabusTypeId
    }

    /**
     * Joins the five mode ids with commas in the fixed order unused, incorrect, marked, omitted,
     * correct.
     */
    fun getAllQuestionModeIds(): String {
        return listOf(
            QbankEnums.QuestionMode.UNUSED.questionModeId,
            QbankEnums.QuestionMode.INCORRECT.questionModeId,
            QbankEnums.QuestionMode.MARKED.questionModeId,
            QbankEnums.QuestionMode.OMITTED.questionModeId,
            QbankEnums.QuestionMode.CORRECT.questionModeId
        ).joinToString(",")
    }

    /**
     * Returns a band of 0, 1 or 2. With low 50 and high 70: 50 gives 0, 51 and 70 give 1, and 71
     * gives 2; both boundaries fall into the lower band.
     */
    fun getEPCScorePassingRate(epcScore: Int, otherEpcScore: OthersEpcScore): Int {
        return when {
            epcScore <= otherEpcScore.low -> 0
            epcScore > otherEpcScore.high -> 2
            else -> 1
        }
    }

    /**
     * Only the CAL_AB and CAL_BC banks use sections as the selection category.
     */
    fun useSectionAsSelectionCategory(qBankId: Int): Boolean {
        return isCalculusABOrBC(qBankId)
    }

    private fun isCalculusABOrBC(qBankId: Int): Boolean {
        return qBankId in listOf(
            QbankEnumsKotlin.QbankId.CAL_AB.qbankId,
            QbankEnumsKotlin.QbankId.CAL_BC.qbankId,
        )
    }

    /**
     * Applies superscript and 40% size to every registered mark in the text. The search resumes
     * just past each match, so repeated marks are all styled, and a name without one comes back
     * unstyled.
     */
    private fun superScriptRegisteredSymbol(name: String): SpannableStringBuilder {
        val strSymbol = "\u00AE"
        val wordToSpan = SpannableStringBuilder(name)
        var index = name.indexOf(strSymbol)
        while (index != -1) {
            wordToSpan.setSpan(
                SuperscriptSpan(),
                index,
                index + strSymbol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan.setSpan(
                RelativeSizeSpan(0.4f),
                index,
                index + strSymbol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = name.indexOf(strSymbol, index + strSymbol.length)
        }
        return wordToSpan
    }

    /**
     * An app whose name equals PA's description gets PA's id directly. Otherwise
     * R.integer.top_level_product_id is mapped through getTopLevelProduct, and an id with no
     * matching product gives null.
     */
    @JvmStatic
    fun getTopLevelProductIdForAPICall(context: Context): Int? {
        if (context.resources.getString(R.string.app_name) == QbankEnumsKotlin.TopLevelProduct.PA.toLevelProductDesc) {
            return QbankEnumsKotlin.TopLevelProduct.PA.topLevelProductId
        }
        return QbankEnumsKotlin.TopLevelProduct.getTopLevelProduct(
            context.resources.getInteger(R.integer.top_level_product_id)
        )?.topLevelProductId

    }

    /**
     * Zero or negative input gives "-". Without seconds, any leftover seconds round the minutes
     * up. Example: 3725 s gives hours 1, seconds 5 and minutes 2 + 1, so "1 hr, 3 min"; with
     * includeSeconds it gives "1 hr, 2 min, 5 sec". 45 s without seconds gives "1 min".
     */
    fun getFormattedTimeString(timeInSeconds: Int, includeSeconds: Boolean = false): String {
        if (timeInSeconds <= 0) return "-"

        val hours = timeInSeconds / 3600
        val seconds = timeInSeconds % 60
        val minutes = (timeInSeconds % 3600) / 60 + if (!includeSeconds && seconds > 0) 1 else 0

        val formattedTimeSegments = mutableListOf<String>().apply {
            if (hours > 0) add("$hours hr")
            if (minutes > 0) add("$minutes min")
            if (includeSeconds && seconds > 0) add("$seconds sec")
        }

        return formattedTimeSegments.joinToString(", ").takeIf { it.isNotEmpty() } ?: "-"
    }

    /**
     * Compares dot-separated parts numerically, left to right. It returns true when version1 is
     * greater, or when the strings are equal and checkStrictlyGreater is false. Parts that are not
     * numbers count as 0. Example: "2.10" vs "2.9" is true because 10 > 9, and "2.9" vs "2.10" is
     * false.
     */
    @JvmStatic
    fun compareVersions(
        version1: String,
        version2: String,
        checkStrictlyGreater: Boolean = false
    ): Boolean {
        // checkStrictlyGreater only has an effect on this exact-string match.
        if (version1 == version2) {
            return !checkStrictlyGreater
        }

        val parts1 = version1.split(".")
        val parts2 = version2.split(".")

        val len = minOf(parts1.size, parts2.size)
        for (i in 0 until len) {
            val val1 = parts1[i].toIntOrNull() ?: 0
            val val2 = parts2[i].toIntOrNull() ?: 0

            if (val2 > val1) {
                return false
            }
            if (val1 > val2) {
                return true
            }
        }

        // When all shared parts are equal, version1 wins if it has at least as many parts: "1.2.1"
        // vs "1.2" gives true and "1.2" vs "1.2.1" gives false.
        return parts1.size >= parts2.size
    }

    /**
     * Return true if the current version is at least the release version of any whats new item
     * in the list.
     */
    @JvmStatic
    fun hasWhatsNewUpdates(
        whatsNewItemList: List<WhatsNewItem>?,
        context: Context?
    ): Boolean {
        // Any exception thrown while reading the package info or comparing is swallowed and
        // reported as false. A null context, version name or list also gives false. Example:
        // current "5.2" with items released in "5.3" and "5.1" gives true because of "5.1".
        try {
            if (context == null) {
                return false
            }
            val currentVersion = context.packageManager
                .getPackageInfo(context.packageName, 0)
                ?.versionName ?: return false

            if (whatsNewItemList == null) return false

            // return true if current version is at least any release version in whats new list
            for (item in whatsNewItemList) {
                // Uses the non-strict comparison, so an item released in exactly the current
                // version counts.
                if (compareVersions(currentVersion, item.releaseVersion)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }

        return false
    }


    /**
     * Leaves out zero units and pluralizes units above 1. If nothing else was added it still shows
     * seconds, so 0 gives "0 sec". Examples: 3661 gives "1 hr 1 min 1 sec" and 7320 gives "2 hrs 2
     * mins"; trim removes the trailing space left by the last unit.
     */
    fun getTimeSpentText(timeSpent: Int): String {
        val hours = timeSpent / 3600
        val mins = timeSpent % 3600 / 60
        val secs = timeSpent % 60
        val timeSpanBuilder = StringBuilder()
        if (hours > 0) {
            timeSpanBuilder.append(hours).append(if (hours > 1) " hrs " else " hr ")
        }
        if (mins > 0) {
            timeSpanBuilder.append(mins).append(if (mins > 1) " mins " else " min ")
        }
        if (secs > 0 || timeSpanBuilder.isEmpty()) {
            timeSpanBuilder.append(secs).append(if (secs > 1) " secs" else " sec")
        }
        return timeSpanBuilder.toString().trim()
    }

    /**
     * Looks up the passage-id lists for the question type, picks the list set for the difficulty,
     * then takes the entry keyed by the mode's description. A missing map, type, level or mode, or
     * a null mode with no null key, gives an empty list.
     */
    fun getPassageIdList(
        questionMode: QuestionMode?,
        division: Division,
        questionTypeForCreateTest: QuestionTypeForCreateTest?,
        difficultyMode: DifficultyMode
    ): List<Int?> {
        val mapOfQuestionLevelCounts =
            division.abstractLevelCountMap?.get(questionTypeForCreateTest)
        return when (difficultyMode) {
            DifficultyMode.LOW -> mapOfQuestionLevelCounts?.easyPassageIdsListObject
            DifficultyMode.MEDIUM -> mapOfQuestionLevelCounts?.mediumPassageIdsListObject
            DifficultyMode.HIGH -> mapOfQuestionLevelCounts?.highPassageIdsListObject
        }?.get(questionMode?.questionModeDesc) ?: emptyList()
    }

    /**
     * The three difficulty levels as strings; callers fall back to this set when no level has been
     * chosen.
     */
    fun getDefaultDifficultyLevelSet(): Set<String> {
        return setOf(
            "1", "2",
            "3"
        )
    }

    /**
     * Builds a map from division id to count row, with key 0 as a "Select All" row whose three
     * counts become the totals of all rows. Divisions with neither per-level map use the mode-only
     * count; others use the difficulty-aware count. Rows that share an id are combined by
     * mergeSelectionCounts. A null or empty division list gives only the zeroed Select All row.
     */
    fun getDivisionSelectionCountMap(
        createTestCriteria: CreateTestCriteria?,
        divisionList: List<Division>?,
        subjectDivisionSelectionCountMap: Map<Int, DivisionSelectionCount?>?
    ): Map<Int, DivisionSelectionCount> {
        val divisionCountMap = mutableMapOf<Int, DivisionSelectionCount>().apply {
            put(
                0,
                DivisionSelectionCount(
                    0,
                    "Select All",
                    0,
                    "Select All",
                    0,
                    0,
                    false
                )
            )
        }
        if (divisionList.isNullOrEmpty())
            return divisionCountMap
        // True only when the map is non-null and non-empty.
        val useSubjectDivisionSelection =
            subjectDivisionSelectionCountMap?.isNullOrEmpty() == false
        divisionList.forEach { division ->
            // Skip divisions outside the selected section (unless all sections) or whose subject isn't checked
            if (useSubjectDivisionSelection && division.superDivId != 0) {
                if (createTestCriteria?.section != null &&
                    createTestCriteria.section?.sectionId != QbankEnums.Section.ALL.sectionId &&
                    createTestCriteria.section?.sectionId != division.sectionId
                ) {
                    return@forEach
                }
                if (subjectDivisionSelectionCountMap?.get(division.superDivId)
                        ?.checked != true
                ) {
                    return@forEach
                }
            }

            // When the criteria has no difficulty set, the default is both used and written back
            // into it. With null criteria the default is used and nothing is stored.
            val difficultyLevel =
                createTestCriteria?.selectedDifficultyLevel ?: getDefaultDifficultyLevelSet()
                    .also { createTestCriteria?.selectedDifficultyLevel = it }

            val divisionSelectionCount = when {
                (division.questionLevelCountMap.isNullOrEmpty()
                        && division.abstractLevelCountMap.isNullOrEmpty())
                -> {
                    CommonUtils.getCountBasedOnQuestionMode(
                        createTestCriteria?.selectedQuestionModes,
                        division
                    )
                }

                else -> {
                    CommonUtils.getCountBasedOnDifficultyLevel(
                        createTestCriteria?.selectedQuestionModes,
                        difficultyLevel, division,
                        createTestCriteria?.questionType,
                        createTestCriteria?.questionSource
                    )
                }
            }
            // Map.merge stores the row when the id is new. Otherwise it calls mergeSelectionCounts
            // with the stored row first, adding into that stored object. A null count leaves the
            // map unchanged.
            divisionSelectionCount?.let { divisionSelectionCountObj ->
                divisionCountMap.merge(
                    division.id,
                    divisionSelectionCountObj
                ) { value1, value2 ->
                    mergeSelectionCounts(value1, value2)
                }
            }
        }
        // Select All's own counts are still 0 when summed, so each total is the plain sum of the
        // division rows, checked or not. Example: rows of 40 and 25 questions give 65.
        divisionCountMap[0]?.apply {
            this.questionCount = divisionCountMap
                .values.sumOf { it.questionCount }
            this.abstractCount = divisionCountMap
                .values.sumOf { it.abstractCount }
            this.ngnQuestionCount = divisionCountMap
                .values.sumOf { it.ngnQuestionCount }
        }
        return divisionCountMap
    }

    // A division listed in several sections is one row: its counts are added up
    private fun mergeSelectionCounts(
        first: DivisionSelectionCount,
        second: DivisionSelectionCount
    ): DivisionSelectionCount = first.apply {
        // The first row is changed and returned, so the map keeps that object; the second is only
        // read. Example: 12 and 8 questions become 20.
        questionCount += second.questionCount
        abstractCount += second.abstractCount
        ngnQuestionCount += second.ngnQuestionCount
    }

    /**
     * Counts questions that are both marked and in questionModeSel's state at one difficulty, read
     * from the "markedCorrect", "markedIncorrect" and "markedOmitted" keys. This applies only when
     * MARKED is among the selected modes and the mode is correct, incorrect or omitted; every
     * other combination gives 0. Source-specific level counts are used when present, else the
     * plain map.
     */
    fun getMarkedIntersectionCount(
        questionModeSel: QbankEnums.QuestionMode,
        selectedQuestionModes: List<QbankEnums.QuestionMode>,
        division: Division,
        questionTypeForCreateTest: QuestionTypeForCreateTest?,
        questionSource: QuestionSource?,
        difficultyMode: DifficultyMode
    ): Int {
        if (selectedQuestionModes.contains(QbankEnums.QuestionMode.MARKED)
            && (questionModeSel == QbankEnums.QuestionMode.CORRECT
                    || questionModeSel == QbankEnums.QuestionMode.INCORRECT
                    || questionModeSel == QbankEnums.QuestionMode.OMITTED)
        ) {
            val diffLevelCount = division.questionLevelCountMapFromQuestionSource
                ?.get(questionSource) ?: division.questionLevelCountMap
            if (!diffLevelCount.isNullOrEmpty()) {
                // When there is no entry for the type and the type is TYPE_0, sums this same
                // function over each type key of questionLevelCountMap. Any other missing type
                // gives 0.
                val diffLevels = diffLevelCount[questionTypeForCreateTest] ?: run {
                    return if (questionTypeForCreateTest == QuestionTypeForCreateTest.TYPE_0) {
                        division.questionLevelCountMap.keys.sumOf {
                            getMarkedIntersectionCount(
                                questionModeSel,
                                selectedQuestionModes,
                                division,
                                it,
                                questionSource,
                                difficultyMode
                            )
                        }
                    } else 0
                }
                val diffLevelCounts = when (difficultyMode) {
                    DifficultyMode.LOW -> diffLevels.easyQuestionsCountsObject
                    DifficultyMode.MEDIUM -> diffLevels.mediumQuestionsCountsObject
                    DifficultyMode.HIGH -> diffLevels.highQuestionsCountsObject
                }

                // An empty or missing level map gives 0, and so does a missing marked key.
                return if (!diffLevelCounts.isNullOrEmpty()) {
                    when (questionModeSel) {
                        QbankEnums.QuestionMode.CORRECT -> diffLevelCounts["markedCorrect"]
                            ?: 0

                        QbankEnums.QuestionMode.INCORRECT -> diffLevelCounts["markedIncorrect"]
                            ?: 0

                        else -> diffLevelCounts["markedOmitted"]
                            ?: 0
                    }
                } else 0
            }
        }
        return 0
    }

    /**
     * Reads the count for the mode's description from the level map of the given difficulty. A
     * null counts object, a null mode without a matching key, or a missing key gives 0.
     */
    private fun getQuestionCountsByDifficulty(
        difficultyLevelCounts: DifficultyLevelCounts?,
        difficultyMode: DifficultyMode,
        questionMode: QuestionMode?
    ): Int {
        val query = when (difficultyMode) {
            DifficultyMode.LOW -> difficultyLevelCounts?.easyQuestionsCountsObject
            DifficultyMode.MEDIUM -> difficultyLevelCounts?.mediumQuestionsCountsObject
            DifficultyMode.HIGH -> difficultyLevelCounts?.highQuestionsCountsObject
        }

        return query
            ?.get(questionMode?.questionModeDesc) ?: 0
    }

    /**
     * Adds up a mode's passage counts over LOW, MEDIUM and HIGH for the question type. If TYPE_0
     * is missing from the map, it sums across every type instead. Other missing types and a null
     * or empty map give 0. Example: easy 4, medium 6 and high 2 give 12.
     */
    fun getAbstractCountsForAllDifficultLevels(
        division: Division?,
        questionMode: QuestionMode,
        questionTypeForCreateTest: QuestionTypeForCreateTest?
    ): Int {
        val mapOfQuestionLevelCounts = division?.abstractLevelCountMap
        if (!mapOfQuestionLevelCounts.isNullOrEmpty()) {
            val levelCounts =
                mapOfQuestionLevelCounts[questionTypeForCreateTest] ?: run {
                    return if (questionTypeForCreateTest == QuestionTypeForCreateTest.TYPE_0) {
                        return mapOfQuestionLevelCounts.values.sumOf { counts ->
                            DifficultyMode.entries.sumOf { difficultyLevel ->
                                getQuestionCountsByDifficulty(counts, difficultyLevel, questionMode)
                            }
                        }
                    } else 0
                }
            return DifficultyMode.entries.sumOf { difficultyLevel ->
                getQuestionCountsByDifficulty(levelCounts, difficultyLevel, questionMode)
            }
        }
        return 0
    }


    /**
     * Works like getAbstractCountsForAllDifficultLevels but over questionLevelCountMap, which must
     * be non-empty to go on. When questionLevelCountMapFromQuestionSource exists, it alone
     * decides: the source and type entry is summed over the three levels, and a missing source or
     * type gives 0 with no TYPE_0 fallback.
     */
    fun getQuestionCountsForAllDifficultLevels(
        division: Division?,
        questionMode: QuestionMode,
        questionTypeForCreateTest: QuestionTypeForCreateTest?,
        questionSourceForCreateTest: QuestionSource?
    ): Int {
        val mapOfQuestionLevelCounts = division?.questionLevelCountMap
        if (!mapOfQuestionLevelCounts.isNullOrEmpty()) {
            division.questionLevelCountMapFromQuestionSource?.let { questionLevelCountMap ->
                return questionLevelCountMap[questionSourceForCreateTest]
                    ?.get(questionTypeForCreateTest)?.let { levelCounts ->
                        return DifficultyMode.entries.sumOf { difficultyLevel ->
                            getQuestionCountsByDifficulty(levelCounts, difficultyLevel, questionMode)
                        }
                    } ?: 0
            }

            val levelCounts =
                mapOfQuestionLevelCounts[questionTypeForCreateTest] ?: run {
                    return if (questionTypeForCreateTest == QuestionTypeForCreateTest.TYPE_0) {
                        return mapOfQuestionLevelCounts.values.sumOf { counts ->
                            DifficultyMode.entries.sumOf { difficultyLevel ->
                                getQuestionCountsByDifficulty(counts, difficultyLevel, questionMode)
                            }
                        }
                    } else 0
                }
            return DifficultyMode.entries.sumOf { difficultyLevel ->
                getQuestionCountsByDifficulty(levelCounts, difficultyLevel, questionMode)
            }
        }
        return 0

    }
    /**
     * Returns the first QuestionMode whose id matches, or null when none does.
     */
    fun getQuestionMode(questionModeId: Int): QuestionMode? =
        QuestionMode.entries.firstOrNull { it.questionModeId == questionModeId }
}
