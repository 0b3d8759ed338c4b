/*
 * Picks string resource ids for screen titles from the active question bank id. qBankId is shared
 * state set through updateProperties, and most lookups read it, so updateProperties has to run
 * before titles are requested; getStudyPlannerHeaderTitleResId instead takes its id as a
 * parameter.
 */
package com.garritec.util

import com.garritec.R
import com.garritec.bean.Subscription

import kotlin.jvm.JvmStatic

object QBankStringResourceProvider {

    var qBankId : Int = 0

    val mBEPQsTitleResId : Int
        get() {
            return when(qBankId){
                QbankEnums.QBANK_ID.LLM_CA.qbankId, QbankEnums.QBANK_ID.ULAW_CA.qbankId -> R.string.mcq_pqs
                else ->  R.string.mbe_pqs
            }
        }

    @JvmStatic
    fun getLecturesTitleResId(subscription: Subscription?): Int {
        // Checks run in order and the first match wins, so a bank matching an earlier product
        // check gets that title even when videos are shown.
        if (CommonUtilsKotlin.isWileyProduct(qBankId) || CommonUtilsKotlin.isMPRE(qBankId)) {
            return R.string.syllabus
        } else if ((CommonUtilsKotlin.isApQBank(qBankId) || CommonUtilsKotlin.isDSATQBank(qBankId))
                && CourseFeatureUtils.isShowVideos(subscription)) {
            return R.string.course
        } else {
            return when {
                CommonUtils.isThemisLLM(qBankId) -> R.string.lectures
                else ->  R.string.header_item_lectures
            }
        }
    }

    @JvmStatic
    fun getStudyPlannerHeaderTitleResId(qBankId : Int): Int {
        return if(CommonUtilsKotlin.isThemisLLM(qBankId)){
            R.string.header_item_directed_study
        }else {
            R.string.study_planner
        }
    }

    @JvmStatic
    fun getLecturesTitleResIdForNavDrawer(subscription: Subscription): Int {
        // The MCAT check uses the subscription's own bank id, while the fallback relies on the
        // shared qBankId.
        return if (subscription.getqBankId() == QbankEnums.QBANK_ID.MCAT.qbankId && CourseFeatureUtils.isShowVideos(subscription)) {
            R.string.ubooks_plus_videos
        } else {
            getLecturesTitleResId(subscription)
        }
    }

    fun updateProperties(nQbankId : Int) {
        qBankId = nQbankId
    }
}
