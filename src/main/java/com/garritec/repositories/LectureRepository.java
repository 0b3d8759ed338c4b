/*
 * Serializes a lecture's viewing progress, including elapsed time, per-file playback position,
 * highlights, type and annotations, into one JSON body and sends it through ApiService.
 * saveLecture picks the file list from one of three lecture sources in a fixed order of
 * preference. The ApiService is injected through initializeApiService, which must run before
 * saveLecture is called.
 */
package com.garritec.repositories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garritec.bean.Lecture;
import com.garritec.bean.LectureFileDetails;
import com.garritec.retrofit.ApiService;
import com.garritec.roomdb.UworldRoomDatabase;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the data calls for lectures.
 */
public class LectureRepository {

    /**
     * Set only by initializeApiService; saveLecture dereferences it.
     */
    private ApiService apiService;

    public LectureRepository(@NonNull Application application) {
        UworldRoomDatabase.getDatabase(application);
    }

    /**
     * Takes files from the detail map if present, otherwise from the first title entry, otherwise
     * from the plain file list. The first non-null source wins even if it is empty. When no source
     * yields files, fileList is sent as an empty array.
     */
    @NonNull
    public Completable saveLecture(@NonNull Lecture lecture, int lectureId, @Nullable Integer syllabusId, @Nullable Boolean isFinished) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lectureId", lectureId);
        jsonObject.addProperty("totalTimeSpentInSeconds", lecture.getTotalTimeSpentInSeconds());

        JsonArray fileArray = new JsonArray();
        List<LectureFileDetails> fileList = null;
        if (lecture.getLectureFileDetailsMap() != null) {
            // Copies the map values, so file order follows the map's iteration order.
            fileList = new ArrayList<>(lecture.getLectureFileDetailsMap().values());
        } else if (lecture.getLectureFileTitleList() != null) {
            // An empty title list leaves the file list empty.
            if (!lecture.getLectureFileTitleList().isEmpty()) {
                // Only the first title's files are sent; later titles are ignored.
                fileList = lecture.getLectureFileTitleList().get(0).getLectureFileList();
            }
        } else if (lecture.getLectureFileList() != null) {
            fileList = lecture.getLectureFileList();
        }
        if (fileList != null) {
            for (LectureFileDetails file : fileList) {
                JsonObject fileObject = new JsonObject();
                fileObject.addProperty("id", file.id);
                // Rounds the position to two decimals: 12.345 becomes 1234.5, rounds to 1235, and
                // ends as 12.35.
                double currentPosition = (double) Math.round(file.currentPosition * 100.0) / 100;
                fileObject.addProperty("position", currentPosition);
                fileObject.addProperty("highlights", file.highlights);
                fileObject.addProperty("typeId", file.typeId);
                // The same lecture-level annotations are attached to every file. They must
                // serialize to a JSON array, such as a list, or getAsJsonArray throws.
                if (lecture.getAnnotations() != null) {
                    Gson gson = new Gson();
                    JsonElement annotationsArray = gson.toJsonTree(lecture.getAnnotations());
                    fileObject.add("annotations", annotationsArray.getAsJsonArray());
                }
                fileArray.add(fileObject);
            }
        }
        jsonObject.add("fileList", fileArray);
        // Optional fields are omitted when null rather than sent as JSON null.
        if (syllabusId != null) {
            jsonObject.addProperty("syllabusId", syllabusId);
        }
        if (isFinished != null) {
            jsonObject.addProperty("isFinished", isFinished);
        }

        return apiService.saveLecture("https://gateway-api.example/", jsonObject);
    }

    /**
     * Must be called before saveLecture.
     */
    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
