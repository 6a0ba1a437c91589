/*
 * Declares the Retrofit endpoint contract the app's networking code calls. Each method maps to one
 * GET or POST relative to the Retrofit instance's base URL, with form fields from @Field or
 * @FieldMap and an Authorization header passed in per call, since the interface keeps no state.
 * Methods returning Call give a one-shot request the caller executes or enqueues. Observable
 * methods fire a request on each subscription and need an RxJava2 call adapter on the instance.
 * Typed results rely on a converter registered there, while ResponseBody results leave parsing to
 * the caller.
 */
package com.projects.ayurythm.activities.server;

import com.projects.ayurythm.activities.gamifications.models.ContestDetailsModel;
import com.projects.ayurythm.activities.gamifications.models.ContestQuestionsModel;
import com.projects.ayurythm.activities.gamifications.models.ContestSubmitModel;
import com.projects.ayurythm.activities.gamifications.models.ContestsModel;
import com.projects.ayurythm.activities.models.CCRYNResponseModel;
import com.projects.ayurythm.activities.models.CouponDetailModel;
import com.projects.ayurythm.activities.models.CouponHistoryModel;
import com.projects.ayurythm.activities.models.CouponModel;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.ExpLevelModel;
import com.projects.ayurythm.activities.models.FavouriteCategory;
import com.projects.ayurythm.activities.models.HomeRemediesModel;
import com.projects.ayurythm.activities.models.MyOrderModel;
import com.projects.ayurythm.activities.models.NotificationListModel;
import com.projects.ayurythm.activities.models.NotificationStatus;
import com.projects.ayurythm.activities.models.OrderModel;
import com.projects.ayurythm.activities.models.PaymentModel;
import com.projects.ayurythm.activities.models.QuestionsModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SearchDetailModel;
import com.projects.ayurythm.activities.models.SearchModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.SpResultModel;
import com.projects.ayurythm.activities.models.SubListModel;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserListModel;
import com.projects.ayurythm.activities.models.VikritiQuestionsModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.models.dailytask.DailyTaskModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, so the annotations are the whole behaviour. Paths
 * carry no leading slash and resolve against the base URL, which Retrofit requires to end in "/".
 */
public interface ApiInterface {


    /**
     * "." resolves to the base URL itself, so the endpoint is fixed by the Retrofit instance this
     * interface is created with, not by this interface. This overload issues a GET, while the map
     * overload below issues a POST.
     */
    @GET(".")
    Call<ResponseBody> getResponse();

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody>getResponse(@FieldMap Map<String, String> map);

    @POST(".")
    Call<ResponseBody> getPostResponse();

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody>getPostResponse(@FieldMap Map<String, String> map);


    /**
     * The response must be a JSON array, because the converter maps it straight into an ArrayList
     * rather than into a wrapper model.
     */
    @FormUrlEncoded
    @POST("getprakrutiquestionswithoptionsV2/")
    Observable<ArrayList<QuestionsModel>> getPrakritiQuestionss(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("prashnavikritiV2/")

    Observable<ArrayList<VikritiQuestionsModel>> getPrashnaVikritiQuestionsNew(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("getRemediesCategoryV2/")
    Observable<ArrayList<HomeRemediesModel>> getHomeRemedies(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("allHomeRemediesNewV2/")
    Observable<ArrayList<SearchDetailModel>> getSearchHomeRemedies(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    /**
     * The Kriya, Mudra, Meditation and Pranayama calls, plus getYoga, differ only in path and all
     * map into YogaModel lists. A screen can therefore render them with the same adapter code.
     */
    @FormUrlEncoded
    @POST("getKriyaiosV4/")
    Observable<ArrayList<YogaModel>> getKriya(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getMudraiosV4/")
    Observable<ArrayList<YogaModel>> getMudra(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getMeditationiosV4/")
    Observable<ArrayList<YogaModel>> getMeditation(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getPranayamaiosV4/")
    Observable<ArrayList<YogaModel>> getPranayama(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getExpBenefitsPlayListV2/")
    Observable<List<ExpBenefitsModel>> getExpBenefitsPlaylist(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getExpLevelPlayListV2/")
    Observable<ArrayList<ExpLevelModel>> getExpLevelPlaylist(@Field("expid") String id, @Field("benid") String benId, @Field("type") String type, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getMyPlansYogaIOSV4/")
    Observable<ArrayList<YogaModel>> getYoga(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    /**
     * Posts to the same path as earnHistory but adds banner_id. When banner_id is null, Retrofit
     * omits it and the body becomes identical to earnHistory's.
     */
    @FormUrlEncoded
    @POST("AddEarnhistoryV2/")

    Observable<ResponseModel> getdrvaidyabanner(@Field("activity_favorite_id") String id, @Field("language_id") String languageId, @Field("banner_id") String banner_id, @Header("Authorization") String token);

    /**
     * The contest and daily-task paths have no trailing slash, unlike most others, so the resolved
     * URL ends exactly at the method name. These return Call, so the caller must execute or
     * enqueue each one once.
     */
    @FormUrlEncoded
    @POST("getContestDetailsV3")
    Call<ContestDetailsModel> getContestsDetails(@Field("id") String contest_id, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getContestQuestionsV3")
    Call<ContestQuestionsModel> getContestsQuestions(@Field("id") String contest_id, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * answers is sent as a single string field, so any list of answers has to be serialized by the
     * caller before this call.
     */
    @FormUrlEncoded
    @POST("getContestSubmissionV3")
    Call<ContestSubmitModel> submitContest(@Field("id") String contestId, @Field("answers") String answer, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getContestsListV3")
    Call<ContestsModel> getContestsList(@Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Returns the DailyTaskModel from the gamifications package, written fully qualified.
     * UpdateDailyTask below parses into the imported dailytask.DailyTaskModel, a different class,
     * so the two responses are not interchangeable.
     */
    @FormUrlEncoded
    @POST("getDailyTaskListV3")
    Call<com.projects.ayurythm.activities.gamifications.models.DailyTaskModel> getDailyTaskList(@Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getDailyTaskUpdateV3")
    Call<DailyTaskModel> UpdateDailyTask(@Field("favorite_id") String favorite_id, @Field("type") String type, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("get_training_booking/")
    Observable<MyOrderModel> getMyOrder(@Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Like getPostResponse(), these coupon calls target the base URL itself. Because they take no
     * fields, they cannot be marked form-encoded.
     */
    @POST(".")
    Call<CouponModel> getCouponList();

    @POST(".")
    Call<CouponHistoryModel> getCouponHistoryList();

    /**
     * Both map-based coupon calls post to the base URL, so the map contents are the only thing
     * telling requests apart on one Retrofit instance.
     */
    @FormUrlEncoded
    @POST(".")
    Call<CouponDetailModel> getRedeemDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(".")
    Call<TransactionHistoryModel> getTransactionHistory(@FieldMap Map<String, String> map);


    /**
     * globalSearch and listSearch send the same three fields and parse into SearchModel; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("globalSearchForAllV2/")
    Observable<SearchModel> globalSearch(@Field("keyword") String keyword, @Field("type") String type, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("listSearchForAllV2/")
    Observable<SearchModel> listSearch(@Field("keyword") String keyword, @Field("type") String type, @Field("language_id") String languageId, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("GetListDetailsV2/")
    Observable<SubListModel> getListDetails(@Field("listid") String id, @Field("language_id") String languageId, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("GetListV2/")
    Observable<UserListModel> getUserList(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("AddListV2/")
    Observable<ResponseModel> getAddtoList(@Field("list_name") String listName, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Adds one favourite to a list identified by listid. The returned ResponseModel carries the
     * server's status, because HTTP errors alone do not surface it through the Observable.
     */
    @FormUrlEncoded
    @POST("AddListDetailsV2/")
    Observable<ResponseModel> adddatatoList(@Field("listid") String listId, @Field("favourite_id") String favouriteId, @Field("favourite_type") String favouriteType, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("AddListReOrderV2/")
    Observable<ResponseModel> orderListData(@Field("listid") String listId, @Field("favourite_id") String favouriteId, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("DeleteListDetailsV2/")
    Observable<ResponseModel> deleteListItem(@Field("id") String detailId, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Sends the detail ids as one string field, unlike deleteListItem, so several ids must be
     * joined by the caller in whatever form the server expects.
     */
    @FormUrlEncoded
    @POST("DeleteMultipleListDetailsV2/")
    Observable<ResponseModel> deleteMultiItem(@Field("id") String detailId, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("DeleteListV2/")
    Observable<ResponseModel> deleteUserList(@Field("id") String id, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("UpdateListByIdV2/")
    Observable<ResponseModel> renameList(@Field("id") String id, @Field("list_name") String listName, @Field("language_id") String languageId, @Header("Authorization") String token);

    @POST("notificationList/")
    Observable<ArrayList<NotificationListModel>> getNotifications(@Header("Authorization") String token);

    @POST("changeNotificationStatus/")
    Observable<NotificationStatus> changeNotificationsStatus(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("getAyuseedsInfo/")
    Observable<SeedsInfoModel> getSeedsInfo(@Field("currency") String currency, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Every amount, quantity and percentage is a String, so number formatting is the caller's
     * choice and the server receives the text as given.
     */
    @FormUrlEncoded
    @POST("AddAyuseedsOrderDetails/")
    Observable<SeedsInfoModel> getSeedsInfoOrderID(@Field("multiples_amount") String multiples_amount, @Field("amount") String amount, @Field("qty") String qty, @Field("total_amount") String total_amount, @Field("currency") String currency, @Field("total_ayuseeds") String total_ayuseeds, @Field("bonus_percentage") String bonus_percentage, @Field("bonus_amount") String bonus_amount, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * Takes the order_id plus the payment id, transaction status and signature, so the caller must
     * already hold an order id when it makes this call.
     */
    @FormUrlEncoded
    @POST("updateAyuseedsOrderDetails/")
    Observable<SeedsInfoModel> getSeedsPlaceOrder(@Field("order_id") String order_id, @Field("ayuseeds_points") String ayuseeds_points, @Field("transaction_status") String transaction_status, @Field("payment_id") String payment_id, @Field("signature") String signature, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("fetchResultsPDF/")
    Observable<ResponseModel> getReport(@Field("type") String type, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("get_trainer/")
    Observable<TrainerListModel> getTrainerList(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    /**
     * Sends twelve form fields. Any that are null are dropped rather than sent empty, so the
     * server sees a shorter body when optional values like location are absent.
     */
    @FormUrlEncoded
    @POST("place_trainer_order_v2/")
    Observable<OrderModel> getOrderId(@Field("trainer_id") String trainer_id, @Field("package_id") String package_id, @Field("start_date") String start_date, @Field("end_date") String end_date, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("language_id") String languageId, @Field("selected_days") String selected_days, @Field("location") String location, @Field("currency") String currency, @Field("is_seeds_used") String is_seeds_used, @Field("information_for_trainer") String information_for_trainer, @Header("Authorization") String token);


    // Notifications

    @FormUrlEncoded
    @POST("updateNotificationStatus/")
    Observable<MyOrderModel> ReadNotification(@Field("notification_id") String notification_id, @Header("Authorization") String token);


    /**
     * Parses into ArrayList<FavouriteCategory>, so the body must be a JSON array of categories.
     */
    @FormUrlEncoded
    @POST("getfetchFavouriteIOSV2/")
    Observable<ArrayList<FavouriteCategory>> fetchFavourites(@FieldMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("AddEarnhistoryV2/")
    Observable<ResponseModel> earnHistory(@Field("activity_favorite_id") String id, @Field("language_id") String languageId, @Header("Authorization") String token);


    /**
     * The three payment fields are passed through unchanged. The result is read into PaymentModel
     * rather than ResponseModel.
     */
    @FormUrlEncoded
    @POST("payment_response_v2/")
    Observable<PaymentModel> placeOrder(@Field("razorpay_payment_id") String razorpayPaymentId, @Field("razorpay_order_id") String razorpayOrderId, @Field("razorpay_signature") String razorpaySignature, @Header("Authorization") String token);

    //  OFFERS

    @POST("getBannerInfo/")
    Call<ResponseBody> getOffers(@Header("Authorization") String token);


    /**
     * Sends the code and language; the CCRYNResponseModel returned reports the server's result for
     * that code.
     */
    @FormUrlEncoded
    @POST("check_ccryn_code/")
    Observable<CCRYNResponseModel> getCCRYN(@Field("ccryn_code") String ccrynCode, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("store_ccryn_track/")
    Observable<ResponseModel> getCCRYNTrack(@Field("counter") String counter, @Field("language_id") String languageId, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("emailVerify/")
    Observable<ResponseModel> sendVarificationMail(@Field("email") String email, @Field("language_id") String languageId, @Header("Authorization") String token);

    /**
     * getSpResult and getMasterSpResult take the same map and both parse into SpResultModel,
     * differing only in path.
     */
    @FormUrlEncoded
    @POST("get_sparshna_result/")
    Observable<SpResultModel> getSpResult(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("get_sparshna_master_result/")
    Observable<SpResultModel> getMasterSpResult(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    /**
     * The four values go out as separate string fields. Any list of ids must be joined into the
     * goad_ids string by the caller.
     */
    @FormUrlEncoded
    @POST("save_user_goals/")
    Observable<NotificationStatus> saveMyGoal(@Field("goad_ids") String goad_ids, @Field("focus_on") String focus_on, @Field("experience_level") String experience_level, @Field("time_slot") String time_slot, @Header("Authorization") String token);


    /**
     * Carries only the token header and posts an empty body.
     */
    @POST("reset_user_goals/")
    Observable<ResponseModel> resetGoal(@Header("Authorization") String token);


    /**
     * Like the tracker and SpO2 calls below, this returns ResponseBody, so each caller decodes the
     * history JSON and must close the body.
     */
    @POST("history/")
    Call<ResponseBody> resultHistory(@Header("Authorization") String token);



    /**
     * Null values such as socialemail are omitted from the form, so the server gets only the keys
     * that were set.
     */
    @FormUrlEncoded
    @POST("addSocialData/")
    Observable<ResponseModel> linkToSocial(@Field("socialid") String socialId, @Field("type") String type, @Field("email") String email, @Field("socialemail") String socialemail, @Field("language_id") String languageId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("get_surya_thon_tracker/")
    Call<ResponseBody> resultHistorySuryathon(@FieldMap Map<String, String> map, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("SpO2HistoryV2/")
    Call<ResponseBody> resultHistorySpO2(@FieldMap Map<String, String> map, @Header("Authorization") String token);
}
