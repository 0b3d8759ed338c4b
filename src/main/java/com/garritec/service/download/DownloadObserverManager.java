/*
 * Keeps static, process-wide state for lecture downloads: a flag read elsewhere to enable them,
 * and a map from integer keys to the listeners of on-screen download rows. removeAllObservers
 * empties that map in one call.
 */
package com.garritec.service.download;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the lecture-download switch that QbankApplication sets from R.bool.is_lecture_downloads_allowed
 * and the listeners of the download rows on screen.
 */
public class DownloadObserverManager {

    public static boolean isLectureDownloadsAllowed = false;

    private static final Map<Integer, DownloadEventListener> observers = new HashMap<>();

    public interface DownloadEventListener {
        void onDownloadClicked();

        void onDownloadLayoutAttached();
    }

    public static void removeAllObservers() {
        observers.clear();
    }
}
