/*
 * Forwards media lookups to ApiService once initializeApiService has set it; until then each
 * method throws NullPointerException when called.
 */
package com.garritec.repositories;

import com.garritec.bean.Lecture;
import com.garritec.bean.MediaKotlin;
import com.garritec.retrofit.ApiService;
import com.garritec.util.QbankEnums;

import io.reactivex.Observable;

import java.util.List;

/**
 * Handles the information requests for a question's media: exhibits and explanation videos.
 */
public class MediaRepository {

    private ApiService apiService;

    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The exhibits with the given ids (comma-separated); the resource type goes into the path by
     * its name.
     */
    public Observable<List<MediaKotlin>> getExhibits(String mediaIds, QbankEnums.MediaExhibitsResourceTypeId resourceTypeId) {
        // name() sends the enum constant's declared name rather than its ordinal, so renaming a
        // constant changes the request path. mediaIds goes into the path unescaped.
        return apiService.getExhibits("https://gateway-api.example/", mediaIds, resourceTypeId.name());
    }

    /**
     * The lectures of one subdivision, among which the explanation video's lecture is looked up.
     */
    public Observable<List<Lecture>> getLectureListBySubDivisionForExplanationVideos(int divisionId, int subDivisionId, int qbankId) {
        // divisionId fills the superDivisionId segment. The URL orders the segments
        // superDivisionId, qbankId, subDivisionId, while Retrofit matches them to parameters by
        // name.
        return apiService.getLectureListBySubDivision("https://gateway-api.example/", divisionId, subDivisionId, qbankId);
    }
}
