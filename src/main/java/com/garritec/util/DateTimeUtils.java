/*
 * Static helpers that parse, reformat and compare dates held as strings or epoch milliseconds,
 * using Locale.US SimpleDateFormat patterns. Some use the "EST" or "America/New_York" zone and the
 * rest use the device default. Parse failures are caught and replaced by a fallback value (0, an
 * empty string or the input) instead of being thrown. Each call builds its own formatter, so no
 * formatter is shared between threads.
 */
package com.garritec.util;

import android.content.Context;

import com.garritec.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Formats the time in EST with second precision and parses it back in the same zone, which
     * drops the milliseconds. Example: 1999 gives 1000. Returns 0 if the parse fails.
     */
    private static long localToGMT(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("EST"));
        String dateString = sdf.format(time);

        long gmtTime = 0;
        try {
            gmtTime = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return gmtTime;
    }

    /**
     * Both values are cut to whole seconds first, so times in the same second count as expired.
     * Example: 1000 and 1999 both become 1000, which gives false. Null arguments throw on
     * unboxing.
     */
    public static boolean isNotExpired(Long currentTimeMillis, Long expirationTimeMillis) {
        long currentDate = localToGMT(currentTimeMillis);
        long expiryDate = localToGMT(expirationTimeMillis);

        return expiryDate > currentDate;
    }

    /**
     * Parses in the default zone, then adds three calendar days. Returns 0 when the date does not
     * match the format.
     */
    public static Long convertStringToDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        Date dateObject = null;
        try {
            dateObject = sdf.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(dateObject);
            c.add(Calendar.DATE, 3);

            return c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Turns "MM/dd/yyyy hh:mm:ss a" into "MMM dd, yyyy". Any failure, including null input, gives
     * "".
     */
    public static String displayMonthDateYearDateTimeFormat(String studyInfoDate) {
        DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        String formattedDate = "";
        try {
            Date date = originalFormat.parse(studyInfoDate);
            if (date != null) {
                formattedDate = targetFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * The input formatter uses a calendar in America/New_York, so the input is read as Eastern
     * time. The output formatter uses the device default zone. On any failure the input string is
     * returned unchanged.
     */
    public static String convertDateFormat(String dateString, String inputFormat, String outputFormat) {
        try {
            TimeZone eastern = TimeZone.getTimeZone("America/New_York");
            Calendar calendar = Calendar.getInstance(eastern);
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            inputDateFormat.setCalendar(calendar);
            Date date = inputDateFormat.parse(dateString);
            if (date != null) {
                calendar.setTime(date);
            }
            Date referenceDate = calendar.getTime();
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.US);
            return outputDateFormat.format(referenceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String getCurrentDateFormat(String dateFormat, String timeZone) {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
        // formats as GMT.
        TimeZone tz = TimeZone.getTimeZone(timeZone);
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        df.setTimeZone(tz);
        return df.format(new Date());
    }

    /**
     * getTimeStatsForLecture get time stats string for lecture start and total time
     */
    public static String getTimeStatsForLecture(Context context, int totalTime, int currentTime, boolean isTablet) {
        // Both times are in seconds and are multiplied by 1000L before formatting, which avoids
        // int overflow.
        return context.getResources().getString(R.string.lecture_time_stats_format,
                CommonUtils.setTimeInFormat(null, isTablet, currentTime * 1000L, false),
                CommonUtils.setTimeInFormat(null, isTablet, totalTime * 1000L, false));
    }

    /**
     * True only below five minutes with no full hour. Example: 299 seconds gives 0 hours and 4
     * minutes, so true; 300 gives 5, so false; 3600 gives false. Negative input counts as under
     * five minutes.
     */
    public static boolean isTimerLessThan5Min(long diffInSeconds) {
        int hours = (int) (diffInSeconds / 3600);
        if (hours > 0) {
            return false;
        }
        return ((int) ((diffInSeconds % 3600) / 60)) < 5;
    }

    /**
     * Parsed in the device default zone. Returns 0 on failure.
     */
    public static long getTimeInMilliSeconds(String date) {
        Date simpEx = null;
        try {
            SimpleDateFormat simpDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            simpEx = simpDate.parse(date);
            if (simpEx != null) {
                return simpEx.getTime();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads a 24-hour EST timestamp and adds the playback offset in milliseconds. Returns 0 if the
     * parse fails.
     */
    public static long convertDateToMilliseconds(String inputLectureCurrentSysDate, long currentPlayBackTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("EST"));
        long currentSeekTimeInMilli;
        try {
            currentSeekTimeInMilli = sdf.parse(inputLectureCurrentSysDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return currentSeekTimeInMilli + currentPlayBackTime;
    }
}
