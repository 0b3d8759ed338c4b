package com.garritec.repositories;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.SubjectReviewQuestionsAndExpKotlin;
import com.garritec.bean.Subscription;
import com.garritec.bean.SurveyFormQuestion;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.bean.UserInfo;
import com.garritec.bean.WhatsNewItem;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankConstants;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Handles the subscription related information requests.
 */
public class SubscriptionRepository {

    private ApiService apiService;

    /**
     * Handles information requests to get the valid subscriptions for the user.
     * <p>
     * Responsible for creating a JSON object with the subscription ID and version info, then calling the API to get the subscription.
     */
    public Observable<Subscription> getValidSubscription(UserInfo userInfo, int subscriptionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subscriptionId", subscriptionId);
        // Always sent as false, so this call is never marked as a refresh login.
        jsonObject.addProperty("isRefreshLogin", false);
        jsonObject.addProperty("ipAddress", QbankConstants.IP_ADDRESS);
        jsonObject.addProperty("versionInfo", userInfo.getVersionInfo());
        // Any exception thrown while building the request is swallowed and null is returned, so
        // callers must check for null as well as stream errors.
        try {
            return apiService.getValidSubscription("https://gateway-api.example/", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles information requests to get the message center information including all the messages.
     * <p>
     * Responsible for creating a JSON object with the message center ID and user ID, then calling the
     * API to get the messages.
     */
    public Single<JsonObject> getMessageCenterInfo(String messageCenterId, int userId, int qbankId) {
        JsonObject jsonObject = new JsonObject();
        // A null id is sent as an empty string so the key is always present.
        jsonObject.addProperty("messageCenterId",
                messageCenterId == null ? "" : messageCenterId);
        jsonObject.addProperty("userId", userId);

        // The qbank id is added only when no message center id is given, whether null or empty.
        if (CommonUtils.isNullOrEmpty(messageCenterId)) {
            jsonObject.addProperty("qbankId", qbankId);
        }

        return apiService.getMessageCenterInfo("https://gateway-api.example/", jsonObject);
    }

    public Completable saveSubscriptionAdditionalInfo(String id, int featureId) {
        JsonObject jsonObject = new JsonObject();
        // The info type is always sent as 1.
        jsonObject.addProperty("additionalInfoType", 1);
        jsonObject.addProperty("featureIdType", featureId);
        JsonObject featureIds = new JsonObject();
        // The id goes under a key chosen by feature; for any other feature the featureIds object
        // is sent empty.
        if (featureId == QbankEnumsKotlin.FeatureIdType.MESSAGE_CENTER.getFeatureId()) {
            featureIds.addProperty("messageCenterId", id);
        } else if (featureId == QbankEnumsKotlin.FeatureIdType.MEDICAL_LIBRARY.getFeatureId()) {
            featureIds.addProperty("articlesLibraryId", id);
        }
        jsonObject.add("featureIds", featureIds);
        return apiService.saveSubscriptionAdditionalInfo("https://gateway-api.example/", jsonObject);
    }

    /**
     * Handles information requests to get the news and promotions from the server.
     */
    public Observable<NewsAndPromotions> getNewsAndPromotion(int productId) {
        return  apiService.getNewsAndPromotions(
                "https://gateway-api.example/",
                QbankEnums.DeviceType.ANDROID.getDeviceTypeId(),
                productId);
    }

    /**
     * Handles information requests to activate the given subscription.
     */
    public Observable<Subscription> activateSubscription(int subscriptionId) {
        return apiService.activateSubscription("https://gateway-api.example/", subscriptionId);
    }

    /**
     * Handles information requests to get the expiration date of the given subscription.
     */
    public Observable<Subscription> getExpirationDate(int subscriptionId) {
        return apiService.getExpirationDate("https://gateway-api.example/", subscriptionId);
    }

    /**
     * Handles information requests to send the verification email.
     */
    public Completable sendVerificationEmail() {
        return  apiService.sendVerificationEmail("https://gateway-api.example/");
    }

    /**
     * Handles information requests to get the STEP2CS case information from the server for the
     * selected topic.
     */
    public Observable<TopicBeanKotlin> getStep2CSCase(int subjectID) {
        return apiService.getStep2CSCase("https://gateway-api.example/", subjectID);
    }

    /**
     * Handles information requests to get the STEP2CS case list information from the server.
     */
    public Observable<List<TopicBeanKotlin>> getStep2CSCases() {
        return apiService.getStep2CSCases("https://gateway-api.example/");
    }

    /**
     * Handles information requests to get the subject review course data from the server.
     *
     * @param qbankId id of the user's qbank
     */
    public Observable<List<TopicBeanKotlin>> getSubjectReviewCourseInfo(int qbankId) {
        return apiService.getSubjectReviewCourseInfo("https://gateway-api.example/", qbankId);
    }

    /**
     * Handles the information request to get the subject review question from the server.
     *
     * @param questionId id of the question
     */
    public Observable<SubjectReviewQuestionsAndExpKotlin> getSubjectReviewQuestion(int questionId) {
        return apiService.getSubjectReviewQuestion("https://gateway-api.example/", questionId);
    }

    /**
     * Handles the information request to get the QBank resources from the server.
     */
    public Single<JsonObject> getQBankResources(int qbankId) {
        // The version string decides which resources are requested; most qbanks pass an empty
        // string.
        return apiService.getQBankResources("https://gateway-api.example/", getQBankResourcesVersion(qbankId));
    }

    /**
     * Gets the QBank resources version.
     *
     * @param qbankId id of the qbank
     * @return "v2" for CMT level 2 and CFA level 2, otherwise an empty string
     */
    private String getQBankResourcesVersion(int qbankId) {
        if (qbankId == QbankEnums.QBANK_ID.CMT_LEVEL_2.getQbankId()
                || qbankId == QbankEnums.QBANK_ID.CFA_LEVEL_2.getQbankId()) {
            return "v2";
        }
        return "";
    }

    /**
     * Handles the information request to get the articles library information from the server.
     */
    public Single<JsonObject> getArticlesLibraryInfo() {
        JsonObject jsonObject = new JsonObject();
        // Always sent as an empty id rather than a specific library.
        jsonObject.addProperty("articlesLibraryId", "");
        return apiService.getArticlesLibraryInfo("https://gateway-api.example/", jsonObject);
    }

    /**
     * Handles the information request to get the survey questions from the server.
     */
    public Single<List<SurveyFormQuestion>> getSurveyQuestions(int courseId) {
        return apiService.getSurveyQuestions("https://gateway-api.example/", courseId);
    }

    public Observable<List<WhatsNewItem>> getWhatsNew(Integer verticalId, Integer qbankId, int deviceSubTypeId, List<Integer> featureIdList) {
        JsonObject postParam = new JsonObject();
        // The domain id is fixed at 2 for every request.
        postParam.addProperty("domainId", 2);
        // Each filter array is created even when empty, so the key is always sent; a null vertical
        // or qbank id leaves its array empty.
        postParam.add("verticalIds", new JsonArray());
        if (verticalId != null) {
            postParam.getAsJsonArray("verticalIds").add(verticalId);
        }

        postParam.add("qbankIds", new JsonArray());
        if (qbankId != null) {
            postParam.getAsJsonArray("qbankIds").add(qbankId);
        }

        // Role ids are always sent as an empty array.
        postParam.add("roleIds", new JsonArray());

        postParam.add("deviceTypeIds", new JsonArray());
        // The device type is fixed at 4, unlike getNewsAndPromotion, which uses the enum value.
        postParam.getAsJsonArray("deviceTypeIds").add(4);

        postParam.add("deviceSubTypeIds", new JsonArray());
        postParam.getAsJsonArray("deviceSubTypeIds").add(deviceSubTypeId);

        postParam.addProperty("status", 1);

        // A null feature list omits the key entirely, while an empty list sends an empty array.
        if (featureIdList != null) {
            JsonArray featureIds = new JsonArray();
            for (Integer id : featureIdList) {
                featureIds.add(id);
            }
            postParam.add("featureIds", featureIds);
        }

        return apiService.getWhatsNew("https://gateway-api.example/", postParam);
    }

    public void initializeApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
