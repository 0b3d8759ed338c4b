/*
 * Answers which course features a Subscription has, based on a course-features JSON string that
 * comes in one of two shapes. setCourseFeatures has to run first. It checks the shape: a JSON
 * object with an "examYear" key counts as the new format. It then sets the subscription's
 * new-format flag and stores either a Gson-parsed ProductNew or a legacy map of Product keyed by
 * qbank id. Nearly every query then branches on isNewCourseFeature. New-format queries read the
 * matching CourseFeature from ProductNew; legacy queries look up the Product for the
 * subscription's qbank id, sometimes with extra product or qbank-id checks. Most queries return
 * false, 0 or an empty list for a null subscription.
 */
package com.garritec.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.garritec.R;
import com.garritec.bean.AssessmentsCourseFeature;
import com.garritec.bean.CourseFeature;
import com.garritec.bean.Product;
import com.garritec.bean.ProductNew;
import com.garritec.bean.SubCourseFeature;
import com.garritec.bean.Subscription;
import com.garritec.config.QbankApplication;
import com.garritec.util.retrofit.RetrofitUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds no fields; every static method reads or writes only the Subscription, Context or Resources
 * passed to it.
 */
public class CourseFeatureUtils {

    /**
     * Call this before any query below, because they all depend on the flag and data it sets.
     */
    public static void setCourseFeatures(String courseFeatures, Subscription subscription) {
        if (subscription == null)
            return;
        // The flag is set before the branch because the branch reads it back at once. Only one of
        // ProductNew or the qbank map is assigned per call, and the other is left as it was.
        subscription.setNewCourseFeature(isNewCourseFeatures(courseFeatures));
        if (subscription.isNewCourseFeature())
            subscription.setProductNew(new Gson().fromJson(courseFeatures, ProductNew.class));
        else
            subscription.setQbankMap(getQbankMap(courseFeatures));
    }

    /**
     * Returns the parsed object only when the string's first JSON value is an object. Otherwise it
     * returns null: for a legacy array, or for malformed text, which is also logged.
     */
    private static JSONObject parseJsonObject(String courseFeatures) {
        JSONObject jsonObject = null;
        try {
            // Peeking with a tokener first means a legacy array is turned away quietly. Passing it
            // straight to JSONObject would throw and be logged as an error.
            if(new JSONTokener(courseFeatures).nextValue() instanceof JSONObject){
                jsonObject = new JSONObject(courseFeatures);
            }
        } catch (JSONException e) {
            Log.e("ERROR", e.getMessage(), e);
        }
        return jsonObject;
    }

    /**
     * Example: {"examYear":2024,...} gives true, while [{...}] gives false because parseJsonObject
     * returns null for an array.
     */
    public static boolean isNewCourseFeatures(String courseFeatures) {
        JSONObject jsonObject = parseJsonObject(courseFeatures);
        return jsonObject != null && jsonObject.has("examYear");
    }

    /**
     * True only when the string is a JSON object that has "unlimitedDuration" and that value reads
     * as boolean true. Empty input, arrays, a missing key or an unreadable value all give false.
     */
    public static boolean hasUnlimitedDuration(String courseFeatures) {
        if (!CommonUtils.isNullOrEmpty(courseFeatures)) {
            JSONObject jsonObject = parseJsonObject(courseFeatures);
            if (jsonObject != null) {
                try {
                    return  jsonObject.has("unlimitedDuration") &&
                            jsonObject.getBoolean("unlimitedDuration");
                } catch (JSONException e) {
                    Log.e("ERROR", e.getMessage(), e);
                }
            }
        }
        return false;
    }

    /**
     * The legacy format is a JSON array, which RetrofitUtil turns into map entries. The
     * LinkedHashMap keeps entries in the order they were added. On a parse or clone failure the
     * method still returns the map, holding whatever was added before the exception, and never
     * returns null.
     */
    public static Map<Integer, Product> getQbankMap(String courseFeatures){
        Map<Integer, Product> qbankMap = new LinkedHashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(courseFeatures);
            RetrofitUtil.parseQbanksAndAssessmentsMap(qbankMap, jsonArray);
        } catch (JSONException | CloneNotSupportedException e) {
            Log.e("ERROR", e.getMessage(), e);
        }
        return qbankMap;
    }
    /**
     * New format: the test bank's enabled flag. Legacy: the showTestPrep flag of the Product
     * stored under the subscription's own qbank id.
     */
    public static boolean isShowTestPrep(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getTestBank().isEnabled();
        else if (subscription.getQbankMap() != null && (subscription.getQbankMap().get(subscription.getqBankId()).isShowTestPrep()))
            result = true;
        return result;
    }

    /**
     * Same source choice as isShowTestPrep. It returns 0 when the subscription is null or is
     * legacy with no map.
     */
    public static int getAdaptiveTestLimit(Subscription subscription){
        int result = 0;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getTestBank().getAdaptiveTest();
        else if (subscription.getQbankMap() != null)
            result =  subscription.getQbankMap().get(subscription.getqBankId()).getAdaptiveTestLimit();
        return result;
    }

    // Returns null when the legacy product does not specify shelf mode
    public static Boolean isShelfMode(Subscription subscription){
        // The return type is a boxed Boolean so three results are possible. A null subscription
        // gives false, the new format passes the test bank's value through, and a legacy entry
        // with no value gives null.
        if (subscription == null)
            return false;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getTestBank().isShelfMode();
        else if (subscription.getQbankMap() != null && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isShelfMode() != null)
            return subscription.getQbankMap().get(subscription.getqBankId()).isShelfMode();
        return null;
    }

    /**
     * New format: the first assessment whose formId equals testId decides the result. If none
     * matches, or the subscription is legacy, it falls through to the legacy map flag, which is
     * false when there is no map. Example: formIds 5 and 7 with testId 7 return form 7's flag;
     * testId 9 falls through.
     */
    public static boolean isSimulationMode(Subscription subscription, int testId){
        if (subscription == null)
            return false;
        if (subscription.isNewCourseFeature() && !CommonUtils.isNullOrEmpty(subscription.getProductNew().getAssessments()))
        {
            for (AssessmentsCourseFeature assessment : subscription.getProductNew().getAssessments())
            {
                if (assessment.getFormId() == testId)
                    return assessment.isSimulationMode();
            }
        }
        return subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isSimulationMode();
    }

    /**
     * True when there is at least one assessment: in ProductNew for the new format, or on the
     * Product for the subscription's qbank id for legacy. A missing map or entry counts as empty.
     */
    public static boolean isAssessmentListNotEmpty(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = !CommonUtils.isNullOrEmpty(subscription.getProductNew().getAssessments());
        else {
            Product product = subscription.getQbankMap() != null ? subscription.getQbankMap().get(subscription.getqBankId()) : null;
            result = product != null && !CommonUtils.isNullOrEmpty(product.getAssessments());
        }
        return result;
    }

    /**
     * An assessment counts as locked when its qbank type id equals the FREE type. Legacy
     * subscriptions, an empty list, or no assessment with this formId all give false.
     */
    public static boolean isAssessmentLocked(Subscription subscription, int formId) {
        if (subscription == null || !subscription.isNewCourseFeature())
            return false;
        List<AssessmentsCourseFeature> assessmentsList = subscription.getProductNew().getAssessments();
        if (CommonUtils.isNullOrEmpty(assessmentsList))
            return false;
        return assessmentsList.stream()
                .filter(assessment -> assessment.getFormId() == formId)
                .findFirst()
                .map(assessment -> assessment.getQbankTypeId() == QbankEnums.QbankTypeId.FREE.getQbankTypeId())
                .orElse(false);
    }

    /**
     * Legacy subscriptions qualify only when their qbank id is CMT_LEVEL_3 and their map entry has
     * officialSample set. Every other legacy qbank gives false.
     */
    public static boolean isOfficialSample(Subscription subscription){
        boolean result = false;
        if(subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getOfficialSample().isEnabled();
        else if(subscription.getqBankId() == QbankEnums.QBANK_ID.CMT_LEVEL_3.getQbankId()
                && subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).getOfficialSample())
            result = true;
        return result;
    }

    /**
     * New format reads the handout feature. Legacy reads showHandout on the entry for the
     * subscription's qbank id, and a missing map or entry gives false.
     */
    public static boolean isHandOut(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getHandout().isEnabled();
        else if(subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isShowHandout())
            result = true;
        return result;
    }

    /**
     * Legacy subscriptions qualify only under the CFA top-level product and with formulaSheet set
     * on their entry. New format ignores the product and reads the formula sheet feature.
     */
    public static boolean isFormulaSheets(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getFormulaSheet().isEnabled();
        else if (subscription.getTopLevelProductId() == QbankEnums.TopLevelProduct.CFA.getTopLevelProductId()
                && subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).getFormulaSheet())
            result = true;
        return result;
    }

    /**
     * Same two-way lookup as isHandOut, using the outlines feature or the entry's showOutlines
     * flag.
     */
    public static boolean isOutlines(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getOutlines().isEnabled();
        else if (subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isShowOutlines())
            result = true;

        return result;
    }

    /**
     * Same two-way lookup, using the glossary feature or the entry's showGlossary flag.
     */
    public static boolean isGlossary(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getGlossary().isEnabled();
        else if (subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isShowGlossary())
            result = true;
        return result;
    }

    /**
     * Same two-way lookup, using the practice sessions feature or the entry's showPracticeSessions
     * flag.
     */
    public static boolean isPracticeSessions(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getPracticeSessions().isEnabled();
        else if (subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isShowPracticeSessions())
            result = true;
        return result;
    }

    /**
     * Same two-way lookup, using the webinars feature or the entry's webinars flag.
     */
    public static boolean isWebinars(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getWebinars().isEnabled();
        else if (subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).getWebinars())
            result = true;
        return result;
    }

    /**
     * Follows the same per-form lookup and fallback as isSimulationMode, but reads the
     * lockdown-browser flag instead.
     */
    public static boolean isLockDownBrowser(Subscription subscription, int testId){
        if (subscription == null)
            return false;
        if (subscription.isNewCourseFeature() && !CommonUtils.isNullOrEmpty(subscription.getProductNew().getAssessments()))
        {
            for (AssessmentsCourseFeature assessment : subscription.getProductNew().getAssessments())
            {
                if (assessment.getFormId() == testId)
                    return assessment.isLockdownBrowser();
            }
        }
        return subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isLockdownBrowser();
    }

    /**
     * New format: true when any one of test bank, syllabus, notebook, user decks or ready decks is
     * both enabled and reset-eligible, or when at least one assessment is eligible. The study plan
     * counts only if the enable_study_planner resource is true. Legacy: the subscription must not
     * be a free trial, and then a missing map counts as eligible; otherwise the entry's flag
     * decides. Example: a legacy FREE subscription gives false whatever its map says.
     */
    public static boolean isEligibleToReset(Subscription subscription, Resources resources){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            return (subscription.getProductNew().getTestBank().isEnabled()
                    && subscription.getProductNew().getTestBank().isResetEligible())
                    || (subscription.getProductNew().getSyllabus().isEnabled() && subscription.getProductNew().getSyllabus().isResetEligible())
                    || (subscription.getProductNew().getNotebook().isEnabled() && subscription.getProductNew().getNotebook().isResetEligible())
                    || (subscription.getProductNew().getUserDecks().isEnabled() && subscription.getProductNew().getUserDecks().isResetEligible())
                    || (subscription.getProductNew().getReadyDecks().isEnabled() && subscription.getProductNew().getReadyDecks().isResetEligible())
                    || (resources.getBoolean(R.bool.enable_study_planner) && subscription.getProductNew().getStudyPlan().isEnabled() && subscription.getProductNew().getStudyPlan().isResetEligible())
                    || subscription.getProductNew().isAtLeaseOneAssessmentEligibleForReset();
        else if (!isFreeTrial(subscription, null)
                && (subscription.getQbankMap() == null
                || subscription.getQbankMap().get(subscription.getqBankId()).isEligibleToReset()))
            result = true;
        return result;
    }

    /**
     * New format returns the syllabus flag and ignores both arguments. Legacy MCAT always
     * qualifies. The other listed products and qbank ids also need a map entry for the passed
     * qBankId, not the subscription's own id, with showLectures set.
     */
    public static boolean isProductEligibleForLectures(QbankEnums.TopLevelProduct topLevelProduct, int qBankId, Subscription subscription) {
        boolean bShowQBankLevelSyllabus = false;
        if (subscription == null)
            return bShowQBankLevelSyllabus;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getSyllabus().isEnabled();
        if (topLevelProduct == QbankEnums.TopLevelProduct.MCAT)
            return true;
        else bShowQBankLevelSyllabus = (topLevelProduct == QbankEnums.TopLevelProduct.CPA
                || topLevelProduct == QbankEnums.TopLevelProduct.CFA
                || topLevelProduct == QbankEnums.TopLevelProduct.PHARMACY
                || qBankId == QbankEnums.QBANK_ID.NCLEX_RN.getQbankId()
                || qBankId == QbankEnums.QBANK_ID.NCLEX_PN.getQbankId()
                || qBankId == QbankEnums.QBANK_ID.MPRE.getQbankId()
                || CommonUtils.isLSE(qBankId)) &&
                (subscription.getQbankMap() != null
                        && subscription.getQbankMap().get(qBankId) != null
                        && (subscription.getQbankMap().get(qBankId).isShowLectures()));
        return bShowQBankLevelSyllabus;
    }

    /**
     * Unlike isProductEligibleForLectures, the legacy path uses the subscription's own qbank id
     * and turns COLLEGEPREP away before it looks at the map.
     */
    public static boolean isShowLectures(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getSyllabus().isEnabled();
        if (subscription.getTopLevelProductId() == QbankEnums.TopLevelProduct.COLLEGEPREP.getTopLevelProductId())
            result = false;
        else result = (subscription.getQbankMap() != null
                    && subscription.getQbankMap().get(subscription.getqBankId()) != null
                    && subscription.getQbankMap().get(subscription.getqBankId()).isShowLectures());
        return result;
    }

    /**
     * Does not check the new-format flag; it reads the syllabus's showVideos whenever a ProductNew
     * with a syllabus is attached.
     */
    public static boolean isShowVideos(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.getProductNew() != null
                && subscription.getProductNew().getSyllabus() != null && subscription.getProductNew().getSyllabus().isShowVideos())
            result = true;
        return result;
    }

    /**
     * Legacy results come from the qbank id family alone (CMA, CMT, CIA, CAIA or CIMA), with no
     * map lookup.
     */
    public static boolean hasSyllabusAssessments(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew() != null && subscription.getProductNew().getSyllabus() != null
                    && subscription.getProductNew().getSyllabus().isHasAssessments();
        else
        {
            int qbankId = subscription.getqBankId();
            result = CommonUtils.isCMAProduct(qbankId) || CommonUtils.isCMTProduct(qbankId)
                || CommonUtils.isCIAProduct(qbankId) || CommonUtils.isCAIAProduct(qbankId)
                || qbankId == QbankEnums.QBANK_ID.CIMA.getQbankId();
        }
        return result;
    }

    /**
     * Legacy subscriptions qualify only under CPA, CFA or MCAT and with showEBook set on the entry
     * for the passed qBankId.
     */
    public static boolean isProductEligibleForETextBook(@Nonnull QbankEnums.TopLevelProduct topLevelProduct, int qBankId, Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().geteTextBook().isEnabled();
        else if (topLevelProduct == QbankEnums.TopLevelProduct.CPA
                || topLevelProduct == QbankEnums.TopLevelProduct.CFA
                || topLevelProduct == QbankEnums.TopLevelProduct.MCAT) {
            result = subscription.getQbankMap() != null && subscription.getQbankMap().get(qBankId) != null
                    && subscription.getQbankMap().get(qBankId).isShowEBook();
        }
        return result;
    }

    /**
     * This and the deck and notebook helpers below skip the new-format flag; they null-guard each
     * step from subscription to feature and give false if any step is missing.
     */
    public static boolean isUserDecksEnabled(Subscription subscription){
        if (subscription != null && subscription.getProductNew() != null
                && subscription.getProductNew().getUserDecks() != null)
            return subscription.getProductNew().getUserDecks().isEnabled();
        return false;
    }

    public static boolean isResetEligibleForUserDecks(Subscription subscription){
        if (subscription != null && subscription.getProductNew() != null
                && subscription.getProductNew().getUserDecks() != null)
            return subscription.getProductNew().getUserDecks().isResetEligible();
        return false;
    }

    public static boolean isReadyDecksEnabled(Subscription subscription){
        if (subscription != null && subscription.getProductNew() != null
                && subscription.getProductNew().getReadyDecks() != null)
            return subscription.getProductNew().getReadyDecks().isEnabled();
        return false;
    }

    /**
     * True if either deck type is enabled; each check does its own null guarding.
     */
    public static boolean isUserDecksOrReadyDecksEnabled(Subscription subscription){
        return isUserDecksEnabled(subscription) || isReadyDecksEnabled(subscription);
    }

    public static boolean isResetEligibleForReadyDecks(Subscription subscription){
        if (subscription != null && subscription.getProductNew() != null
                && subscription.getProductNew().getReadyDecks() != null)
            return subscription.getProductNew().getReadyDecks().isResetEligible();
        return false;
    }

    public static boolean isProductEligibleForNotebook(Subscription subscription) {
        if (subscription != null && subscription.getProductNew() != null
                && subscription.getProductNew().getNotebook() != null)
            return subscription.getProductNew().getNotebook().isEnabled();
        return false;
    }

    /**
     * Returns ProductNew only when the new-format flag is set, so a legacy subscription gives null
     * even if a ProductNew is attached.
     */
    public static ProductNew getProductNew(Subscription subscription){
        return subscription != null && subscription.isNewCourseFeature() ? subscription.getProductNew() : null;
    }

    /**
     * Applies only to NCLEX_RN and NCLEX_PN subscriptions; any other qbank id gives false.
     */
    public static boolean isNgn(QbankApplication qbankApplication){
        boolean result = false;
        if (qbankApplication == null)
            return result;
        Subscription subscription = qbankApplication.getSubscription();
        if (subscription != null
                && (subscription.getqBankId() == QbankEnums.QBANK_ID.NCLEX_RN.getQbankId()
                || subscription.getqBankId() == QbankEnums.QBANK_ID.NCLEX_PN.getQbankId())) {
            // New format: true unless the subscription is a sim on form 1 or 2. Legacy: true if
            // the map entry has ngn set, or if it is a sim on a form other than 1 or 2. Example: a
            // legacy non-sim with ngn unset gives false, and a legacy sim on form 3 gives true.
            if (subscription.isNewCourseFeature())
                result = !(subscription.isSim()
                        && (subscription.getFormId() == 1
                        || subscription.getFormId() == 2));
            else {
                result = ((subscription.getQbankMap() != null
                        && subscription.getQbankMap().get(subscription.getqBankId()) != null && subscription.getQbankMap().get(subscription.getqBankId()).isNgn())
                        || (subscription.isSim()
                        && subscription.getFormId() != 1
                        && subscription.getFormId() != 2));
            }
        }
        return result;
    }

    /**
     * New format reads ready decks. Legacy non-sim subscriptions on the five listed qbank ids are
     * allowed without a map lookup. Any other legacy subscription, including a sim on those ids,
     * depends on the map entry's hasCannedFlashcards.
     */
    public static boolean isCannedFlashcardsAllowed(Subscription subscription){
        boolean result = false;
        if (subscription != null) {
            if (subscription.isNewCourseFeature())
                return subscription.getProductNew().getReadyDecks().isEnabled();
            else if (!subscription.isSim()
                    && (subscription.getqBankId() == QbankEnums.QBANK_ID.STEP1.getQbankId()
                    || subscription.getqBankId() == QbankEnums.QBANK_ID.PA.getQbankId()
                    || subscription.getqBankId() == QbankEnums.QBANK_ID.STEP2.getQbankId()
                    || subscription.getqBankId() == QbankEnums.QBANK_ID.STEP1_COMLEX1.getQbankId()
                    || subscription.getqBankId() == QbankEnums.QBANK_ID.STEP2_COMLEX2.getQbankId()))
                result = true;
            else if (!CommonUtils.isNullOrEmpty(subscription.getQbankMap()) &&
                    subscription.getQbankMap().containsKey(subscription.getqBankId()))
                result = subscription.getQbankMap().get(subscription.getqBankId()).isHasCannedFlashcards();
        }
        return result;
    }

    /**
     * Reads the ready decks' state count for the new format, or the legacy entry's count; 0 when
     * neither applies.
     */
    public static int getNumberOfStates(Subscription subscription){
        int result = 0;
        if (subscription != null){
            if (subscription.isNewCourseFeature())
                return subscription.getProductNew().getReadyDecks().getNumberOfStates();
            else if (subscription.getQbankMap() != null && subscription.getQbankMap().get(subscription.getqBankId()) != null)
                return subscription.getQbankMap().get(subscription.getqBankId()).getNumberOfStates();
        }
        return result;
    }

    /**
     * The two writes are separate ifs, not if/else. A subscription that holds both a new-format
     * product and a matching map entry gets the list stored in both.
     */
    public static void setStates(List<Integer> states, Subscription subscription){
        if (subscription != null) {
            if (subscription.isNewCourseFeature()) {
                subscription.getProductNew().getReadyDecks().setStates(states);
            }
            if (subscription.getQbankMap() != null &&
                    subscription.getQbankMap().get(subscription.getqBankId()) != null)
                subscription.getQbankMap().get(subscription.getqBankId()).setStates(states);
        }
    }

    /**
     * Prefers the new-format ready decks' list. Otherwise it uses the legacy entry's list, and it
     * returns a new empty list when neither is found, never null.
     */
    public static List<Integer> getStates(Subscription subscription){
        if (subscription != null) {
            if (subscription.isNewCourseFeature()) {
                return subscription.getProductNew().getReadyDecks().getStates();
            }
            if (subscription.getQbankMap() != null &&
                    subscription.getQbankMap().get(subscription.getqBankId()) != null)
                return subscription.getQbankMap().get(subscription.getqBankId()).getStates();
        }
        return new ArrayList<>();
    }

    /**
     * New format reads the flag on ProductNew, legacy reads it on the map entry, and anything else
     * gives false.
     */
    public static boolean isDisplayStateSelectionPopupFirstTime(Subscription subscription){
        if (subscription != null) {
            if (subscription.isNewCourseFeature()) {
                return subscription.getProductNew().isDisplayStateSelectionPopupFirstTime();
            }
            if (subscription.getQbankMap() != null &&
                    subscription.getQbankMap().get(subscription.getqBankId()) != null)
                return subscription.getQbankMap().get(subscription.getqBankId()).isDisplayStateSelectionPopupFirstTime();
        }
        return false;
    }

    /**
     * Gives false unless the caller is asking about the CRAM_COURSE feature, so the method can be
     * called for any FeaturesMapping value.
     */
    public static boolean hasCramCourse(Subscription subscription, QbankEnums.FeaturesMapping orderFeature){
        boolean result = false;
        if (subscription == null || orderFeature != QbankEnums.FeaturesMapping.CRAM_COURSE)
            return result;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getCramCourse().isEnabled();
        if (subscription.getQbankMap() != null &&
                subscription.getQbankMap().get(subscription.getqBankId()) != null)
            result = subscription.getQbankMap().get(subscription.getqBankId()).isHasCramCourse();
        return result;
    }

    /**
     * For the new format, early access to other features hides the message center even when it is
     * enabled.
     */
    public static boolean isMessageCenter(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getMessageCenter().isEnabled()
                    && !hasEarlyAccessForOtherFeatures(subscription);
        result = subscription.getQbankMap() != null &&
                subscription.getQbankMap().get(subscription.getqBankId()) != null
                && subscription.getQbankMap().get(subscription.getqBankId()).isMessageCenter();
        return result;
    }

    /**
     * Only the new format can enable the medical library, through its articles feature; legacy
     * always gives false.
     */
    public static boolean isMedicalLibrary(Subscription subscription){
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            result = subscription.getProductNew().getArticles().isEnabled();
        return result;
    }

    /**
     * When a CourseFeature is given, the subscription is ignored: the feature must be enabled and
     * of FREE type. Otherwise ACT and SAT treat both FREE and ESSENTIAL as a trial, while every
     * other qbank counts only FREE. Example: an ACT subscription of ESSENTIAL type gives true, and
     * the same type elsewhere gives false.
     */
    public static boolean isFreeTrial(Subscription subscription, CourseFeature courseFeature){
        boolean result = false;
        if (courseFeature != null)
            return courseFeature.isEnabled() && courseFeature.getQbankTypeId() == QbankEnums.QbankTypeId.FREE.getQbankTypeId();
        if (subscription == null)
            return result;
        if (subscription.getqBankId() == QbankEnums.QBANK_ID.ACT.getQbankId() || subscription.getqBankId() == QbankEnums.QBANK_ID.SAT.getQbankId())
            result = (subscription.getQbankTypeId() == QbankEnums.QbankTypeId.FREE.getQbankTypeId()
                    || subscription.getQbankTypeId() == QbankEnums.QbankTypeId.ESSENTIAL.getQbankTypeId());
        else  result = subscription.getQbankTypeId() == QbankEnums.QbankTypeId.FREE.getQbankTypeId();
        return result;
    }

    /**
     * Null for a null or legacy subscription, or when ProductNew has no syllabus, because
     * Optional.map turns a null result into empty.
     */
    public static CourseFeature getSyllabusFeature(Subscription subscription) {
        return Optional.ofNullable(getProductNew(subscription))
                .map(ProductNew::getSyllabus)
                .orElse(null);
    }

    /**
     * Same Optional chain as getSyllabusFeature, for the cram course feature.
     */
    public static CourseFeature getCramCourseFeature(Subscription subscription) {
        return Optional.ofNullable(getProductNew(subscription))
                .map(ProductNew::getCramCourse)
                .orElse(null);
    }

    /**
     * Matches case-insensitively, against each assessment's test name for the new format or each
     * legacy assessment Product's course name. It returns on the first hit. A null name matches
     * nothing, because equalsIgnoreCase(null) is false.
     */
    public static boolean findAssessmentByName(String name, Subscription selectedSubscription) {
        if (selectedSubscription == null) return false;
        if (selectedSubscription.isNewCourseFeature()) {
            if (selectedSubscription.getProductNew().getAssessments() != null) {
                for (AssessmentsCourseFeature assessment : selectedSubscription.getProductNew().getAssessments()) {
                    if (assessment.getTestName().equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            }
        } else if (selectedSubscription.getQbankMap() != null && selectedSubscription.getQbankMap().get(selectedSubscription.getqBankId()) != null) {
            List<Product> assessments = selectedSubscription.getQbankMap().get(selectedSubscription.getqBankId()).getAssessments();
            if (assessments != null) {
                for (Product assessment : assessments) {
                    if (assessment.getCourseName().equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * New format reads the study plan feature. Legacy reads studyPlanner on the map entry.
     */
    public static boolean isStudyPlannerEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        if (subscription.isNewCourseFeature())
            return subscription.getProductNew().getStudyPlan().isEnabled();
        result = subscription.getQbankMap() != null
                && subscription.getQbankMap().get(subscription.getqBankId()) != null
                && (subscription.getQbankMap().get(subscription.getqBankId()).isStudyPlanner());
        return result;
    }

    /**
     * Needs both resource flags, and the qbank must not use the legacy study planner. Then either
     * the study planner is enabled, or the app is MCAT and offers test prep or lectures. The
     * subscription is read before any null check, so it must be non-null here.
     */
    public static boolean isDashboardEnabled(Context context, Subscription subscription) {
        return context.getResources().getBoolean(R.bool.enable_dashboard)
                && context.getResources().getBoolean(R.bool.enable_study_planner)
                && !isLegacyStudyPlannerEnabled(subscription.getqBankId())
                && (isStudyPlannerEnabled(subscription) || (CommonUtils.getTopLevelProduct(context) == QbankEnums.TopLevelProduct.MCAT
                && (isShowTestPrep(subscription) || isShowLectures(subscription))));
    }

    /**
     * Returns the id of the first library listed under the articles feature. Only a null
     * subscription returns 0 early.
     */
    public static int getLibraryId(Subscription subscription) {
        if (subscription == null)
            return 0;
        return subscription.getProductNew().getArticles().getLibrary().get(0).getId();
    }

    /**
     * Same first library entry as getLibraryId, but returns its qbank type id.
     */
    public static int getQBankTypeIdForMedicalLibrary(Subscription subscription) {
        int qbankTypeId = 0;
        if (subscription == null)
            return qbankTypeId;
        SubCourseFeature library = subscription.getProductNew().getArticles().getLibrary().get(0);
        qbankTypeId = library.getQbankTypeId();
        return qbankTypeId;
    }

    /**
     * New format only. True when the syllabus, any course-material assignment type, or outlines is
     * enabled.
     */
    public static boolean isCourseMaterialsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                (subscription.getProductNew().getSyllabus().isEnabled()
                        || hasCourseMaterialAssignment(subscription)
                        || subscription.getProductNew().getOutlines().isEnabled());
    }

    /**
     * New format only. True when any of the MBE, state or essay practice question sets, or graded
     * essays, is enabled.
     */
    public static boolean hasCourseMaterialAssignment(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                (subscription.getProductNew().getMBEPQs().isEnabled()
                        || subscription.getProductNew().getStatePQs().isEnabled()
                        || subscription.getProductNew().getEssayPQs().isEnabled()
                        || subscription.getProductNew().getGradedEssays().isEnabled());

    }

    /**
     * hasSyllabusAssessments is the only part with a legacy path, so a legacy subscription can
     * give true here through its qbank id family.
     */
    public static boolean isAtLeastOneAssignmentTypeEnabled(Subscription subscription) {
        return hasCourseMaterialAssignment(subscription)
                || isPracticeExamsEnabled(subscription)
                || isEssayExamsEnabled(subscription)
                || hasSyllabusAssessments(subscription);
    }

    /**
     * This and the practice exam, essay exam and PQ helpers below read one ProductNew feature
     * each; legacy subscriptions always give false.
     */
    public static boolean isWorkShopsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getWorkshops().isEnabled();
    }

    /**
     * Combines the two exam helpers, each of which already gives false for legacy subscriptions.
     */
    public static boolean isExamsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return isPracticeExamsEnabled(subscription)
                || isEssayExamsEnabled(subscription);
    }

    public static boolean isPracticeExamsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getPracticeExams().isEnabled();
    }

    public static boolean isEssayExamsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getEssayExams().isEnabled();
    }

    public static boolean isMBEPQsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getMBEPQs().isEnabled();
    }

    public static boolean isStatePQsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getStatePQs().isEnabled();
    }

    public static boolean isEssayPQsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getEssayPQs().isEnabled();
    }

    public static boolean isGradedEssaysEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription == null)
            return result;
        return subscription.isNewCourseFeature() &&
                subscription.getProductNew().getGradedEssays().isEnabled();
    }

    /**
     * True if early access is granted for the study planner or at product level.
     */
    public static boolean isEarlyAccessSubscription(Subscription subscription) {
        return CourseFeatureUtils.hasEarlyAccessForStudyPlanner(subscription) ||
                CourseFeatureUtils.hasEarlyAccessForOtherFeatures(subscription);
    }

    /**
     * hasEarlyAccess returns a boxed Boolean, so null is checked first and treated as no early
     * access. The study plan must also be enabled.
     */
    private static boolean hasEarlyAccessForStudyPlanner(Subscription subscription) {
        return subscription != null &&
                subscription.getProductNew() != null &&
                subscription.getProductNew().getStudyPlan().isEnabled() &&
                subscription.getProductNew().getStudyPlan().hasEarlyAccess() != null &&
                subscription.getProductNew().getStudyPlan().hasEarlyAccess();
    }

    /**
     * Reads ProductNew whenever it is attached, without checking the new-format flag; a null flag
     * counts as false.
     */
    public static boolean hasEarlyAccessForOtherFeatures(Subscription subscription) {
        return subscription != null &&
                subscription.getProductNew() != null &&
                subscription.getProductNew().hasEarlyAccess() != null &&
                subscription.getProductNew().hasEarlyAccess();
    }

    /**
     * Needs an attached ProductNew. Then it is true when lectures come with handouts or outlines,
     * or when handouts come with workshops. The handout result is computed once and used by both
     * branches.
     */
    public static boolean isLLMDocumentsEnabled(Subscription subscription) {
        boolean result = false;
        if (subscription != null && subscription.getProductNew() != null) {
            boolean isHandOutEnabled = CourseFeatureUtils.isHandOut(subscription);
            if (CourseFeatureUtils.isShowLectures(subscription) && (isHandOutEnabled
                    || CourseFeatureUtils.isOutlines(subscription)))
                result = true;
            else if (isHandOutEnabled && CourseFeatureUtils.isWorkShopsEnabled(subscription))
                result = true;
        }
        return result;
    }

    /**
     * The single-element list holds only MPRE's id. The int argument is boxed and compared with
     * equals, so only that exact id gives true.
     */
    public static boolean isLegacyStudyPlannerEnabled(int qBankId){
        return List.of(QbankEnums.QBANK_ID.MPRE.getQbankId()).contains(qBankId);
    }

    /**
     * Strictly less than. Example: 2 resets done with a limit of 3 gives true, 3 of 3 gives false,
     * and a limit of 0 or below never allows a reset.
     */
    public static boolean isResetAllowed(int resetsDone, int maxResets){
        return resetsDone < maxResets;
    }
}
