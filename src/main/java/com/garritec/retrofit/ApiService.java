/*
 * Declares the RxJava endpoints for ApiService. Each path starts with {baseUrl} bound with encoded
 * = true, so the caller's host string is inserted unescaped and must end with "/" because "api/"
 * follows it directly. When the host is absolute, the resolved URL ignores the Retrofit base URL.
 * Observable and Single results deliver one parsed reply. Completable results report only success
 * or failure. Call results let the caller run the request synchronously and read the full
 * Response.
 */
package com.garritec.retrofit;

import com.google.gson.JsonObject;
import com.garritec.bean.AnswerStatisticsKotlin;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.GetTestFlashCards;
import com.garritec.bean.Lecture;
import com.garritec.bean.MediaKotlin;
import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.SubjectReviewQuestionsAndExpKotlin;
import com.garritec.bean.Subscription;
import com.garritec.bean.SurveyFormQuestion;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.bean.UserInfo;
import com.garritec.bean.WhatsNewItem;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The RxJava side of the same API as RetrofitService: every method takes the host first, spliced
 * in front of "api/...". getRefreshToken and getValidSubscriptionAfterRefreshToken return Call so
 * that the interceptor can run them synchronously.
 */
public interface ApiService {

    /**
     * Call.execute returns the Response itself, so the caller sees the HTTP status directly
     * instead of receiving an error signal.
     */
    @POST("{baseUrl}api/authentication/refreshToken")
    Call<UserInfo> getRefreshToken(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * This is the same endpoint as getValidSubscription below, declared as a Call so it can run
     * synchronously.
     */
    @POST("{baseUrl}api/subscription/GetValidSubscription")
    Call<Subscription> getValidSubscriptionAfterRefreshToken(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/subscription/GetValidSubscription")
    Observable<Subscription> getValidSubscription(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * GET with no body; subscriptionId is the only segment after the action name.
     */
    @GET("{baseUrl}api/subscription/ActivateSubscription/{subscriptionId}")
    Observable<Subscription> activateSubscription(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("subscriptionId") int subscriptionId);

    @GET("{baseUrl}api/subscription/GetExpirationDate/{subscriptionId}")
    Observable<Subscription> getExpirationDate(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("subscriptionId") int subscriptionId);

    @POST("{baseUrl}api/subscription/subscriptionList")
    Observable<List<Subscription>> getCourses(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * The segments are filled by name, deviceTypeId first and then productId.
     */
    @GET("{baseUrl}api/Qbank/getNewsAndPromotions/{deviceTypeId}/{productId}")
    Observable<NewsAndPromotions> getNewsAndPromotions(@Path(value = "baseUrl", encoded = true) String baseUrl,
                                                        @Path("deviceTypeId") int deviceTypeId, @Path("productId") int productId);

    /**
     * JsonObject keeps the reply as raw JSON, and callers read its fields by name.
     */
    @POST("{baseUrl}api/MessageCenter/GetMessageCenterInfo")
    Single<JsonObject> getMessageCenterInfo(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * version is inserted unescaped, so a value containing "/" adds extra path segments.
     */
    @GET("{baseUrl}api/Qbank/getQbankResources/{version}")
    Single<JsonObject> getQBankResources(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path(value = "version", encoded = true) String version);

    @POST("{baseUrl}api/Articles/GetArticlesLibraryInfo")
    Single<JsonObject> getArticlesLibraryInfo(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @GET("{baseUrl}api/qbank/GetSurveyQuestions/{courseId}")
    Single<List<SurveyFormQuestion>> getSurveyQuestions(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("courseId") int courseId);

    @POST("{baseUrl}api/misc/GetWhatsNew")
    Observable<List<WhatsNewItem>> getWhatsNew(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * Fetches a single case by subjectId, while GetStep2CSCases below returns the whole list with
     * no id.
     */
    @GET("{baseUrl}api/Qbank/GetStep2CSCase/{subjectId}")
    Observable<TopicBeanKotlin> getStep2CSCase(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("subjectId") int subjectId);

    @GET("{baseUrl}api/Qbank/GetStep2CSCases")
    Observable<List<TopicBeanKotlin>> getStep2CSCases(@Path(value = "baseUrl", encoded = true) String baseUrl);

    @GET("{baseUrl}api/Qbank/GetSubjectReviewCourseInfo/{qbankId}")
    Observable<List<TopicBeanKotlin>> getSubjectReviewCourseInfo(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("qbankId") int qbankId);

    @GET("{baseUrl}api/Qbank/GetSubjectReviewQuestion/{questionId}")
    Observable<SubjectReviewQuestionsAndExpKotlin> getSubjectReviewQuestion(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("questionId") int questionId);

    @GET("{baseUrl}api/Qbank/GetAnswerStatistics/{questionId}")
    Observable<List<AnswerStatisticsKotlin>> getStatistics(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("questionId") int questionId);

    /**
     * The body passes through the Gson converter, so it is read as a JSON string value.
     */
    @POST("{baseUrl}api/Qbank/saveQuestion")
    Observable<String> saveQuestion(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * This and the following Completable calls succeed on any 2xx reply and discard the body.
     */
    @POST("{baseUrl}api/Qbank/saveTest")
    Completable saveTest(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/misc/sendEmail")
    Completable sendEmail(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/Qbank/saveReviewDate")
    Completable saveReviewDate(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/Qbank/saveReviewTimes")
    Completable saveReviewTimes(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/Qbank/saveLecture")
    Completable saveLecture(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/subscription/SaveSubscriptionAdditionalInfo")
    Completable saveSubscriptionAdditionalInfo(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * GET that carries nothing but the host.
     */
    @GET("{baseUrl}api/authentication/SendVerificationEmail")
    Completable sendVerificationEmail(@Path(value = "baseUrl", encoded = true) String baseUrl);

    /**
     * The path keeps its trailing slash, so the request URL ends in "/".
     */
    @POST("{baseUrl}api/Qbank/GetTestByQuestionIndexes/")
    Observable<GeneratedTest> getTestByQuestionIndexes(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    @POST("{baseUrl}api/Qbank/updateTestMode")
    Single<JsonObject> updateTestMode(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * testRecordId is the only parameter besides the host, and the JsonObject reply is read by
     * field name.
     */
    @GET("{baseUrl}api/Qbank/GetTimeRemainingInSeconds/{testRecordId}")
    Single<JsonObject> getRemainingTimeForEditTestMode(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("testRecordId") int testRecordId);

    @POST("{baseUrl}api/Qbank/saveAnnotations")
    Completable saveAnnotation(@Path(value = "baseUrl", encoded = true) String baseUrl, @Body JsonObject request);

    /**
     * contentIds is inserted unescaped, so "12,15" with type 3 gives
     * ".../getContentFlashCards/12,15/3".
     */
    @GET("{baseUrl}api/Qbank/getContentFlashCards/{contentIds}/{contentTypeId}")
    Observable<GetTestFlashCards> getContentFlashCards(@Path(value = "baseUrl", encoded = true) String baseUrl,
                                                       @Path(value = "contentIds", encoded = true) String contentIds, @Path("contentTypeId") int contentTypeId);

    /**
     * Both ids are inserted unescaped. mediaSourceTypeId receives the enum name that
     * MediaRepository passes.
     */
    @GET("{baseUrl}api/Qbank/getExhibits/{mediaIds}/{mediaSourceTypeId}")
    Observable<List<MediaKotlin>> getExhibits(@Path(value = "baseUrl", encoded = true) String baseUrl,
                                              @Path(value = "mediaIds", encoded = true) String mediaIds, @Path(value = "mediaSourceTypeId", encoded = true) String mediaSourceTypeId);

    /**
     * The 1 is fixed in the path. The segment order is superDivisionId, qbankId, subDivisionId,
     * which differs from the parameter order, and Retrofit binds them by name.
     */
    @GET("{baseUrl}api/Qbank/getLecturesByDivision/1/{superDivisionId}/{qbankId}/{subDivisionId}")
    Observable<List<Lecture>> getLectureListBySubDivision(@Path(value = "baseUrl", encoded = true) String baseUrl, @Path("superDivisionId") int superDivisionId,
                                                          @Path("subDivisionId") int subDivisionId, @Path("qbankId") int qbankId);
}
