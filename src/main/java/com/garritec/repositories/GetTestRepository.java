/*
 * Builds Gson JsonObject bodies for requests about a running test and hands them to ApiService.
 * Each method returns the RxJava type the endpoint declares without subscribing, so nothing is
 * sent until the caller subscribes. initializeApiService must run first, or each method throws
 * NullPointerException as soon as it is called.
 */
package com.garritec.repositories;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garritec.bean.Annotation;
import com.garritec.bean.GeneratedTest;
import com.garritec.retrofit.ApiService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Handles the information requests of a running test: fetching questions by index, changing the
 * test mode, the time left to edit it, and saving a question's annotations.
 */
public class GetTestRepository {

    /**
     * Stays null until initializeApiService is called.
     */
    private ApiService apiService;

    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The test holding the questions with the given indexes, sent comma-separated.
     */
    public Observable<GeneratedTest> getTestByQuestionIndexes(List<Integer> questionIndexes, int qbankId, int testRecordId) {
        JsonObject jsonObject = new JsonObject();
        // The indexes travel as one string: [4, 7, 12] becomes "4,7,12".
        jsonObject.addProperty("questionIndexes", questionIndexes.stream().map(String::valueOf).collect(Collectors.joining(",")));
        jsonObject.addProperty("qbankId", qbankId);
        jsonObject.addProperty("testRecordId", testRecordId);
        return apiService.getTestByQuestionIndexes("https://gateway-api.example/", jsonObject);
    }

    /**
     * The answer holds the remaining time under "timeInSeconds".
     */
    public Single<JsonObject> updateTestMode(int testModeId, int testRecordId) {
        // The mode change is sent as a POST body holding the new testModeId and the test record.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("testModeId", testModeId);
        jsonObject.addProperty("testRecordId", testRecordId);
        return apiService.updateTestMode("https://gateway-api.example/", jsonObject);
    }

    /**
     * The answer holds the seconds left under "timeRemaining".
     */
    public Single<JsonObject> getRemainingTimeForEditTestMode(int testRecordId) {
        // testRecordId becomes a path segment of a GET request, so no body is built.
        return apiService.getRemainingTimeForEditTestMode("https://gateway-api.example/", testRecordId);
    }

    public Completable saveAnnotation(List<Annotation> annotations, int abstractId, int questionIndex, int testRecordId) {
        JsonObject jsonObject = new JsonObject();
        // A new Gson turns the Annotation list into a JSON array tree, with field names taken from
        // the Annotation fields as Gson maps them.
        jsonObject.add("annotations", new Gson().toJsonTree(annotations));
        jsonObject.addProperty("abstractId", abstractId);
        jsonObject.addProperty("questionIndex", questionIndex);
        jsonObject.addProperty("testRecordId", testRecordId);
        // As a Completable this only signals success or error, and any reply body is discarded.
        return apiService.saveAnnotation("https://gateway-api.example/", jsonObject);
    }
}
