package com.garritec.repositories;

import com.google.gson.JsonObject;
import com.garritec.bean.Subscription;
import com.garritec.retrofit.ApiService;

import io.reactivex.Observable;

import java.util.List;

/**
 * Handles the login related information requests.
 */
public class LoginRepository {

    /**
     * Must be set through initializeApiService before getCourses is called.
     */
    private ApiService apiService;

    /**
     * Handles information requests to get the course subscriptions for the given top level product.
     * <p>
     * Responsible for creating a JSON object with the top level product ID, then calling the API to get the courses.
     */
    public Observable<List<Subscription>> getCourses(int topLevelProductId) {
        // The product id is sent in a JSON body, not as a path or query value.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("topLevelProductId", topLevelProductId);
        return apiService.getCourses("https://gateway-api.example/", jsonObject);
    }

    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
