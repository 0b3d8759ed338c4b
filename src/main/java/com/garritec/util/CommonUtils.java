/*
 * Static helpers for the Java side of the app; most methods only forward to CommonUtilsKotlin,
 * ContextExtensionsKt, ActivityExtensionKt or CommonViewUtilsKotlin, so their behavior lives
 * there. The logic kept here counts a Division's questions for the chosen question modes,
 * difficulty levels, question type and source, and returns a DivisionSelectionCount. Both counting
 * methods add per-mode counts and subtract getMarkedIntersectionCount for each difficulty mode.
 * The difficulty version reads nested maps (question type to DifficultyLevelCounts to per-mode
 * counts) through the two getLevelCount overloads. The rest formats durations and dates, filters a
 * chapter-and-lecture list by a query and bolds its matches, keeps the last opened lecture id in
 * shared preferences, and limits test-name input.
 */
package com.garritec.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.text.Spanned;
import android.text.InputFilter;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garritec.R;
import com.garritec.config.QbankApplication;
import com.garritec.bean.DifficultyLevelCounts;
import com.garritec.bean.Division;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.Question;
import com.garritec.bean.DivisionSelectionCount;
import com.garritec.bean.Subscription;
import com.garritec.bean.Lecture;
import com.garritec.bean.LectureSuperDivisionKotlin;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.extensions.ContextExtensionsKt;
import com.garritec.util.QbankEnumsKotlin.DifficultyMode;
import com.garritec.util.QbankEnumsKotlin.QuestionSource;
import com.garritec.util.QbankEnumsKotlin.QuestionTypeForCreateTest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public class CommonUtils {

    /**
     * Text of only whitespace counts as empty too: "  " gives true, so formatDate and
     * isDiagnosticSessionEssayOrAdaptiveTest treat it like null.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * GONE also frees the view's layout space, unlike showHideInvisible; a null view is ignored.
     */
    public static void showHideGone(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * INVISIBLE hides the view but keeps its space in the layout, so the views around it don't
     * shift.
     */
    public static void showHideInvisible(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return ContextExtensionsKt.isNetworkAvailable(context);
    }

    /**
     * A null context gives false without reaching the extension.
     */
    public static boolean isTablet(Context context) {
        return context != null && ContextExtensionsKt.isTablet(context);
    }

    /**
     * Multiplies by the display density: 16dp on a screen of density 2.0 gives 32px, returned as
     * an unrounded float.
     */
    public static float convertDpToPixel(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * The ratio comes first here but second in the Kotlin call; getScaledHeight swaps them the
     * same way.
     */
    public static int getScaledWidth(double ratio, Context context) {
        return CommonUtilsKotlin.INSTANCE.getScaledWidth(context, ratio);
    }

    public static int getScaledHeight(double ratio, Context context) {
        return CommonUtilsKotlin.INSTANCE.getScaledHeight(context, ratio);
    }

    /**
     * The app's product family, from the build's top_level_product_id; USMLE without a context.
     */
    public static QbankEnums.TopLevelProduct getTopLevelProduct(Context context) {
        // A null context reads id 0, which goes through the same enum lookup as a real id.
        int topLevelProductId = context == null ? 0 : context.getResources().getInteger(R.integer.top_level_product_id);
        return QbankEnums.TopLevelProduct.getTopLevelProduct(topLevelProductId);
    }

    public static boolean isThemisLLM(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isThemisLLM(qbankId);
    }

    /**
     * Only these three enum entries match; any other CFA qbank id gives false.
     */
    public static boolean isCFA1Or2Or3(int qbankId) {
        return qbankId == QbankEnums.QBANK_ID.CFA_LEVEL_1_2024.getQbankId()
                || qbankId == QbankEnums.QBANK_ID.CFA_LEVEL_2.getQbankId()
                || qbankId == QbankEnums.QBANK_ID.CFA_LEVEL_3_2025.getQbankId();
    }

    public static boolean isNewCPA(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isNewCPA(qbankId);
    }

    public static boolean isWileyProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isWileyProduct(qbankId);
    }

    public static boolean isCMAProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCMAProduct(qbankId);
    }

    public static boolean isCIAProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCIAProduct(qbankId);
    }

    public static boolean isCMTProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCMTProduct(qbankId);
    }

    public static boolean isCAIAProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCAIAProduct(qbankId);
    }

    public static boolean isLSE(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isLSE(qbankId);
    }

    public static boolean isDSATQBank(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isDSATQBank(qbankId);
    }

    public static boolean isApQBank(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isApQBank(qbankId);
    }

    public static boolean isSubjectReviewSubscription(Subscription subscription) {
        return CommonUtilsKotlin.INSTANCE.isSubjectReviewSubscription(subscription);
    }

    public static boolean isAsCollegePrep(QbankEnums.TopLevelProduct topLevelProduct) {
        return CommonUtilsKotlin.INSTANCE.isAsCollegePrep(topLevelProduct);
    }

    public static boolean showPointsScored(boolean isNgn, QbankEnums.TopLevelProduct topLevelProduct) {
        return CommonUtilsKotlin.INSTANCE.showPointsScored(isNgn, topLevelProduct);
    }

    public static void logExceptionInCrashlytics(Throwable throwable) {
        CommonUtilsKotlin.INSTANCE.logExceptionInCrashlytics(throwable);
    }

    /**
     * The id of the lecture opened last, kept in the preferences named
     * SubscriptionActivity.SHARED_PREFERENCE_NAME; 0 when none is kept or there is no context.
     */
    public static int getLastVisitedLectureIdPreference(Context context) {
        if (context == null) return 0;
        // Reads the MODE_PRIVATE preferences with the same file and key that
        // setLastVisitedLectureId writes, so the two must change together.
        return context.getSharedPreferences(com.garritec.ui.activity.SubscriptionActivity.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt(com.garritec.ui.activity.SubscriptionActivity.SHARED_PREFERENCE_NAME, 0);
    }

    /** Keeps lectureId as the lecture opened last; 0 forgets it. Nothing happens without a context. */
    public static void setLastVisitedLectureId(Context context, int lectureId) {
        if (context == null) return;
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so an immediate getLastVisitedLectureIdPreference already sees the new id.
        context.getSharedPreferences(com.garritec.ui.activity.SubscriptionActivity.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit().putInt(com.garritec.ui.activity.SubscriptionActivity.SHARED_PREFERENCE_NAME, lectureId).apply();
    }

    /** The app's version name as the package manager reports it; "" when it can't be read. */
    public static String getAppVerisonNumber(Context context) {
        try {
            // Any exception gives "", including the NullPointerException from a null context and a
            // package the manager can't find; a null versionName is returned as it is.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static List<String> getDivisionText(Context context, int qbankId, boolean isPlural) {
        return CommonUtilsKotlin.INSTANCE.getDivisionText(context, qbankId, isPlural);
    }

    /**
     * Courses whose divisions carry counts per question source (AICPA, lesson assessments, NCBE).
     */
    public static boolean hasQuestionSource(int qbankId) {
        return isNewCPA(qbankId) || isWileyProduct(qbankId) || CommonUtilsKotlin.isMPRE(qbankId);
    }

    /**
     * Formats a duration as h:mm:ss (or m:ss under an hour, unless showHours), sets it on the text
     * view when one is given, and returns it.
     */
    public static CharSequence setTimeInFormat(TextView textView, boolean isTablet, long timeInMilliSeconds, boolean showHours) {
        // Integer division drops the milliseconds, and Math.max turns a negative duration into 0,
        // so -1500 ms shows as 0:00. For example, 3,725,000 ms gives 3725 s, which is 1 hour,
        // (3725 % 3600) / 60 = 2 minutes and 5 seconds, shown as 1:02:05.
        long totalSeconds = Math.max(0, timeInMilliSeconds / 1000);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours are not padded, so 36 hours shows as 36:00:00. 65,000 ms shows as 1:05 without
        // showHours and as 0:01:05 with it.
        String time = hours > 0 || showHours
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        // A null text view is allowed; the string is then only returned.
        if (textView != null) {
            textView.setText(time);
        }
        return time;
    }

    /**
     * Re-formats a date string; an empty or unparsable date gives "".
     */
    public static String formatDate(String date, String inputFormat, String outputFormat) {
        // Whitespace-only input is caught here, before either pattern is built.
        if (isNullOrEmpty(date)) {
            return "";
        }
        try {
            // New SimpleDateFormat objects are made on each call because instances can't be shared
            // across threads, and Locale.US keeps month names and digits fixed. Parsing is lenient
            // and reads only a leading match, so trailing text is ignored. Both patterns must be
            // valid, since a bad one throws IllegalArgumentException past this catch.
            Date parsed = new SimpleDateFormat(inputFormat, Locale.US).parse(date);
            return parsed == null ? "" : new SimpleDateFormat(outputFormat, Locale.US).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The division's count for the chosen question modes (all modes when none or ALL is chosen).
     * A question that is both marked and correct/incorrect/omitted is counted once.
     */
    public static DivisionSelectionCount getCountBasedOnQuestionMode(List<QbankEnums.QuestionMode> questionModes, Division division) {
        // A null division gives null rather than a zero count, so callers must check for it.
        if (division == null) {
            return null;
        }
        int count;
        // ALL anywhere in the list wins over the other modes: [MARKED, ALL] gives the division's
        // total question count.
        if (isNullOrEmpty(questionModes) || questionModes.contains(QbankEnums.QuestionMode.ALL)) {
            count = division.getQuestionCount();
        } else {
            count = 0;
            // For each chosen mode, its count is added. Then, for every difficulty mode, whatever
            // getMarkedIntersectionCount reports for this mode against the whole list is
            // subtracted, using TYPE_0 and no question source. For [UNUSED] alone, the result is
            // the unused count less those intersections.
            for (QbankEnums.QuestionMode questionMode : questionModes) {
                count += getCountForQuestionMode(questionMode, division);
                for (DifficultyMode difficultyMode : DifficultyMode.getEntries()) {
                    count -= CommonUtilsKotlin.INSTANCE.getMarkedIntersectionCount(questionMode, questionModes, division,
                            QuestionTypeForCreateTest.TYPE_0, null, difficultyMode);
                }
            }
        }
        return new DivisionSelectionCount(division.getId(), division.getDivName(), count, 0, false, 0);
    }

    private static int getCountForQuestionMode(QbankEnums.QuestionMode questionMode, Division division) {
        // Any mode without its own case, such as ALL, falls back to the total question count.
        switch (questionMode) {
            case UNUSED:
                return division.getUnusedCount();
            case INCORRECT:
                return division.getIncorrectCount();
            case MARKED:
                return division.getMarkCount();
            case OMITTED:
                return division.getOmittedCount();
            case CORRECT:
                return division.getCorrectCount();
            default:
                return division.getQuestionCount();
        }
    }

    /**
     * The division's question and passage counts for the chosen question modes and difficulty
     * levels ("1" low, "2" medium, "3" high), for the chosen question type and source.
     */
    public static DivisionSelectionCount getCountBasedOnDifficultyLevel(List<QbankEnums.QuestionMode> questionModes,
                                                                        Set<String> difficultyLevels, Division division,
                                                                        QuestionTypeForCreateTest questionType,
                                                                        QuestionSource questionSource) {
        if (division == null) {
            return null;
        }
        List<QbankEnums.QuestionMode> modes = questionModes;
        // An empty list or ALL becomes the four modes UNUSED, INCORRECT, OMITTED and CORRECT.
        // MARKED is not among them, so ALL sums only those four counts.
        if (isNullOrEmpty(modes) || modes.contains(QbankEnums.QuestionMode.ALL)) {
            modes = java.util.Arrays.asList(QbankEnums.QuestionMode.UNUSED, QbankEnums.QuestionMode.INCORRECT,
                    QbankEnums.QuestionMode.OMITTED, QbankEnums.QuestionMode.CORRECT);
        }
        Map<QuestionTypeForCreateTest, DifficultyLevelCounts> questionLevelCounts = division.getQuestionLevelCountMap();
        // The division's own map is the default, and the question source's map replaces it only
        // when that source has an entry. A source with no entry therefore counts from the general
        // map.
        if (questionSource != null && division.getQuestionLevelCountMapFromQuestionSource() != null
                && division.getQuestionLevelCountMapFromQuestionSource().get(questionSource) != null) {
            questionLevelCounts = division.getQuestionLevelCountMapFromQuestionSource().get(questionSource);
        }
        int questionCount = 0;
        int abstractCount = 0;
        for (DifficultyMode difficultyMode : DifficultyMode.getEntries()) {
            // A null difficultyLevels means every level, while an empty set skips them all and
            // gives zero counts. With {"1","3"}, only the levels whose id is 1 or 3 are summed.
            if (difficultyLevels != null && !difficultyLevels.contains(String.valueOf(difficultyMode.getDifficultyModeId()))) {
                continue;
            }
            for (QbankEnums.QuestionMode questionMode : modes) {
                questionCount += getLevelCount(questionLevelCounts, questionType, difficultyMode, questionMode);
                // Abstract counts always come from the division's own abstract map, whatever the
                // question source, and nothing is subtracted from them.
                abstractCount += getLevelCount(division.getAbstractLevelCountMap(), questionType, difficultyMode, questionMode);
                // The marked-intersection subtraction runs once per mode for each included level,
                // with the same question type and source as the count added above it.
                questionCount -= CommonUtilsKotlin.INSTANCE.getMarkedIntersectionCount(questionMode, modes, division,
                        questionType, questionSource, difficultyMode);
            }
        }
        return new DivisionSelectionCount(division.getId(), division.getDivName(), questionCount, abstractCount, false, 0);
    }

    /**
     * The count of one mode at one difficulty; TYPE_0 (all types) sums every question type.
     */
    private static int getLevelCount(Map<QuestionTypeForCreateTest, DifficultyLevelCounts> levelCountMap,
                                     QuestionTypeForCreateTest questionType, DifficultyMode difficultyMode,
                                     QbankEnums.QuestionMode questionMode) {
        // A null or empty map gives 0 for any type, mode and level.
        if (isNullOrEmpty(levelCountMap)) {
            return 0;
        }
        // A null type sums the count over every type in the map, and so does TYPE_0 when the map
        // has no TYPE_0 entry. When TYPE_0 is a key, its own entry is used instead of the sum.
        if (questionType == null || (questionType == QuestionTypeForCreateTest.TYPE_0 && !levelCountMap.containsKey(questionType))) {
            int count = 0;
            for (DifficultyLevelCounts counts : levelCountMap.values()) {
                count += getLevelCount(counts, difficultyMode, questionMode);
            }
            return count;
        }
        // A type missing from the map yields a null entry, which the overload below turns into 0.
        return getLevelCount(levelCountMap.get(questionType), difficultyMode, questionMode);
    }

    private static int getLevelCount(DifficultyLevelCounts counts, DifficultyMode difficultyMode, QbankEnums.QuestionMode questionMode) {
        if (counts == null) {
            return 0;
        }
        Map<String, Integer> modeCounts;
        // LOW and MEDIUM pick their own maps; every other difficulty mode, HIGH included, reads
        // the high map.
        switch (difficultyMode) {
            case LOW:
                modeCounts = counts.getEasyQuestionsCountsObject();
                break;
            case MEDIUM:
                modeCounts = counts.getMediumQuestionsCountsObject();
                break;
            default:
                modeCounts = counts.getHighQuestionsCountsObject();
                break;
        }
        // Counts are keyed by the mode's description string; a missing map or key counts as 0.
        Integer count = modeCounts == null ? null : modeCounts.get(questionMode.getQuestionModeDesc());
        return count == null ? 0 : count;
    }
    /** HTML-escapes text sent to the server (answers, notes, mail); null gives "". */
    public static String encodeHTML(String value) {
        return ContextExtensionsKt.encodeHTML(value);
    }

    /** The highlights saved with a question; this form of the test screen keeps none. */
    public static String getHighlights(Question question, GeneratedTest generatedTest, QbankEnums.TopLevelProduct topLevelProduct) {
        return "";
    }

    /** The int flags of a question (submitted, omitted, incorrect, mark): non-zero is true. */
    public static boolean isTrueOrFalse(int value) {
        return value != 0;
    }

    /** A question counts as completed once its answer was submitted. */
    public static boolean isQuestionCompleted(Question question) {
        return question != null && question.getSubmitted() != 0;
    }

    /** A question is incomplete while it has no submitted answer. */
    public static boolean isQuestionIncomplete(Question question) {
        return question == null || question.getSubmitted() == 0;
    }

    /** Test names keep letters, digits, spaces and the punctuation - _ . , ( ) # & ' only. */
    public static final InputFilter TEST_NAME_FILTER = (source, start, end, dest, dstart, dend) -> {
        // When an InputFilter returns null the inserted text is kept unchanged, and when it
        // returns "" all of it is dropped. One disallowed character therefore rejects the whole
        // typed or pasted chunk, so pasting "a$b" inserts nothing.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Character.isLetterOrDigit accepts letters and digits of any script, so "é" passes,
            // while tabs and newlines are not in the allowed set.
            if (!Character.isLetterOrDigit(c) && " -_.,()#&'".indexOf(c) < 0) {
                return "";
            }
        }
        return null;
    };

    public static QbankApplication getApplicationContext(Context context) {
        // The application object is cast to QbankApplication, so this throws ClassCastException if
        // the process's Application is another class; a null context gives null.
        return context == null ? null : (QbankApplication) context.getApplicationContext();
    }

    public static void closeKeyBoard(Activity activity) {
        ActivityExtensionKt.closeKeyBoard(activity);
    }

    public static void closeKeyBoard(Context context, View view) {
        // Does nothing when either is missing, because the window token comes from the view.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static Spanned getSpannedText(String text) {
        // Null text becomes an empty Spanned instead of reaching Html.fromHtml;
        // FROM_HTML_MODE_COMPACT separates block elements with a single newline.
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_COMPACT);
    }

    /** The color mode's name as the web pages' setColorMode script takes it; an unknown id gives WHITE. */
    public static String setColorModeDesc(int colorModeId) {
        return QbankEnums.ColorMode.getColorModeById(colorModeId).name();
    }

    /**
     * True when the test comes from the adaptive source, or when one of its comma-separated target
     * type ids is a diagnostic, session, essay or adaptive assessment.
     */
    public static boolean isDiagnosticSessionEssayOrAdaptiveTest(String questionTargetTypeIds, int testSource) {
        // The adaptive test source decides on its own, before the ids are read, so in that case
        // the id string may be empty or null.
        if (testSource == QbankEnums.TestSource.Adaptive.getTestSourceId()) {
            return true;
        }
        if (isNullOrEmpty(questionTargetTypeIds)) {
            return false;
        }
        // Ids are compared as trimmed strings, so "3, 12" is read as 3 and 12, but a padded "07"
        // does not equal 7. Empty pieces such as those from ",," match nothing.
        for (String id : questionTargetTypeIds.split(",")) {
            String trimmed = id.trim();
            if (trimmed.equals(String.valueOf(QbankEnums.QuestionTargetTypeId.DIAGNOSTIC_ASSESSMENT.getTargetTypeId()))
                    || trimmed.equals(String.valueOf(QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.getTargetTypeId()))
                    || trimmed.equals(String.valueOf(QbankEnums.QuestionTargetTypeId.ESSAY_ASSESSMENT.getTargetTypeId()))
                    || trimmed.equals(String.valueOf(QbankEnums.QuestionTargetTypeId.ADAPTIVE_ASSESSMENT.getTargetTypeId()))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCMA11ThHourProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCMA11ThHourProduct(qbankId);
    }

    public static boolean isCFA11ThHourProduct(int qbankId) {
        return CommonUtilsKotlin.INSTANCE.isCFA11ThHourProduct(qbankId);
    }

    public static int getScaledPixelValue(int value, Context context) {
        return ContextExtensionsKt.getScaledPixelValue(context, value);
    }

    public static boolean isCustomDialogAlreadyShowing(FragmentManager fragmentManager) {
        return CommonViewUtilsKotlin.INSTANCE.isCustomDialogAlreadyShowing(fragmentManager);
    }

    public static boolean isCustomPopupAlreadyShowing(FragmentManager fragmentManager) {
        return ActivityExtensionKt.isCustomPopupAlreadyShowing(fragmentManager);
    }

    public static void returnToLoginActivity(Activity activity) {
        ActivityExtensionKt.returnToLoginActivity(activity);
    }

    public static ProgressDialog showProgressDialog(Activity activity, String message) {
        return ActivityExtensionKt.showProgressDialog(activity, message);
    }

    public static void setUWorldInterfaceColorTheme(Activity activity, int colorMode) {
        ActivityExtensionKt.setUWorldInterfaceColorTheme(activity, colorMode);
    }

    /**
     * Shows the alert of an error code with the given title and message; a given exception is
     * logged in Crashlytics first.
     */
    public static void ShowDialog(Exception exception, int errorCode, String title, String message, Activity activity) {
        // The exception is logged before the dialog is shown, and a null exception shows the
        // dialog only. The dialog's button only dismisses it, with no further action.
        if (exception != null) {
            logExceptionInCrashlytics(exception);
        }
        ContextExtensionsKt.showAlertDialogWithErrorCode(activity, errorCode, title, message, dialog -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
    }

    /**
     * An exception caught while a screen was being opened: it is logged in Crashlytics.
     */
    public static void exceptionConditions(Exception exception, Activity activity) {
        logExceptionInCrashlytics(exception);
    }

    /**
     * The chapters and lectures of a chapter-and-lecture list whose names contain the query,
     * ignoring case: a chapter is kept when its name or one of its lectures matches, followed by
     * its matching lectures (all of them when the chapter name matches).
     */
    public static List<Object> getSearchResults(List<Object> contents, String query) {
        // Both arguments must be non-null, because the query is lower-cased and the list iterated
        // without checks. The results are rebuilt from each chapter's own lecture list and any
        // non-chapter item in contents is skipped, so the output always runs chapter, its
        // lectures, next chapter.
        List<Object> results = new ArrayList<>();
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        for (Object content : contents) {
            if (!(content instanceof LectureSuperDivisionKotlin)) {
                continue;
            }
            LectureSuperDivisionKotlin chapter = (LectureSuperDivisionKotlin) content;
            // An empty query is contained in every name, so all chapters come back with all their
            // lectures. For "card", a chapter "Cardiology" keeps all its lectures, while a chapter
            // "Renal" is kept only with its lecture "Cardiorenal". Names that are null never
            // match.
            boolean chapterMatches = chapter.getSuperDivisionName() != null
                    && chapter.getSuperDivisionName().toLowerCase(Locale.getDefault()).contains(lowerQuery);
            List<Lecture> matchingLectures = new ArrayList<>();
            if (chapter.getLectureList() != null) {
                for (Lecture lecture : chapter.getLectureList()) {
                    if (chapterMatches || (lecture.getSubDivisionName() != null
                            && lecture.getSubDivisionName().toLowerCase(Locale.getDefault()).contains(lowerQuery))) {
                        matchingLectures.add(lecture);
                    }
                }
            }
            // A matching chapter with no lectures is still listed, on its own.
            if (chapterMatches || !matchingLectures.isEmpty()) {
                results.add(chapter);
                results.addAll(matchingLectures);
            }
        }
        return results;
    }

    /** The text with each match of the query (ignoring case) in bold, as HTML. */
    public static String highlightSearchSubstring(String text, String query) {
        // Pattern.quote makes the query literal, so characters such as "." or "(" aren't read as
        // regex. $1 puts back the matched text in its own casing, so "Heart heart" with the query
        // "HEART" becomes "<b>Heart</b> <b>heart</b>".
        return text.replaceAll("(?i)(" + java.util.regex.Pattern.quote(query) + ")", "<b>$1</b>");
    }
}
