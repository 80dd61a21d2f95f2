/*
 * Declares the app's HTTP calls as a Retrofit interface. Each abstract method maps one request to
 * a typed Call: the verb, the relative path, the query string, and either form fields or a JSON
 * body. The installed converter turns the response body into the declared model class. The
 * interface holds no state and no method depends on another; a Retrofit instance builds a proxy
 * from it, and the caller chooses execute or enqueue on each returned Call. Most paths are
 * relative and resolve against that instance's base URL, while methods with a @Url argument send
 * the same request shape to any address the caller supplies. Several methods share one path but
 * differ in parameters or result model, so the method, not the path, decides how a response is
 * read.
 */
package app.network.api;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppApi {

    /**
     * Credentials and device ids go in an application/x-www-form-urlencoded POST body, so they
     * never appear in the request URL. A null argument is left out of the body rather than sent as
     * empty text. For example, a null deviceToken yields only email, password and mydeviceid.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> postUserLogin(
            @Field("email") String email,
            @Field("password") String password,
            @Field("devicetoken") String deviceToken,
            @Field("mydeviceid") String myDeviceId
    );

    /**
     * Each map entry becomes one form field. A null map, a null key or a null value makes Retrofit
     * throw IllegalArgumentException while it builds the request, so absent values must be removed
     * from the map before the call.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUpUser(
            @FieldMap Map<String, String> map
    );

    @GET
    @Headers({"authorize: false"})
    Call<Object> getObjectFromUrl(@Url String urlString);

    /**
     * Takes no arguments, so every call produces the same request line. Any difference between
     * callers can come only from headers or cookies the HTTP client adds.
     */
    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    /**
     * Each map entry becomes its own query parameter; for example, {"id": "7", "type": "a"} yields
     * ?id=7&type=a. getMpdDrmLinkByUrl sends the same model request to a caller-chosen URL.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(
            @QueryMap Map<String, String> map
    );

    /**
     * start is a String here, so the caller controls its exact text. "0" here and an int 0 in
     * other methods both produce start=0 on the wire.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(
            @Query("start") String start
    );

    /**
     * The email travels in the URL query, not in a body, because this is a GET. A null userEmail
     * drops the parameter, leaving a request with no query string.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(
            @Query("useremail") String userEmail
    );

    /**
     * The query map is the only input, so the accepted keys live entirely with the caller.
     * getAllConceptsFromUrl sends the same shape to another address.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptFromLiveCourse(
            @QueryMap Map<String, String> map
    );

    /**
     * Phone, OTP and both device values are query parameters on a GET, so all of them are part of
     * the URL. Each null argument removes its key rather than sending an empty value.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> otpVerifyWithoutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    /**
     * Takes the same phone and device_id pair as getSendOtp on a different path. Both return
     * StatusResponseModel, so callers can switch between them without changing how they handle the
     * result.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> getSendOtpV2(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    /**
     * A single string covers both email and phone. The query key email_or_phone is the same
     * whichever one is passed.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(
            @Query("email_or_phone") String emailOrPhone
    );

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategory();

    /**
     * Worked example: the map {"exam": "3", "type": "1"} becomes ?exam=3&type=1. Retrofit
     * URL-encodes the map keys and values, so spaces and symbols in a value are escaped.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamType(
            @QueryMap Map<String, String> map
    );
    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> postPasswordProtectPdf(
            @Body JsonObject jsonObject
    );

    /**
     * getLiveUpcomingCourseClassUrl and getLiveUpcomingClassesFromUrl decode into the same
     * LiveUpcomingResponse but take the address from the caller.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClass(
            @QueryMap Map<String, String> map
    );

    /**
     * Only the folder_wise_course flag is sent. Passing null drops it, so the request goes out
     * with no query at all.
     */
    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getCourseListSubscription(
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * Both arguments are primitive ints, so neither can be omitted. start=20 and quizId=5 give
     * ?start=20&quizid=5.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestion(
            @Query("start") int start,
            @Query("quizid") int quizId
    );

    /**
     * getQuizTitles lists titles by page and exam instead of by course. Both decode into
     * QuizTitlesResponseModel.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(
            @Query("courseid") String courseId,
            @Query("userid") String userId
    );

    /**
     * itemid and itemtype are primitive ints and are always in the body. remarks may be null, in
     * which case that field is simply left out.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("remarks") String remarks
    );

    /**
     * marks is a double, so 42 is sent as marks=42.0. getQuizRank takes an int and sends marks=42
     * instead. getTestRankFromUrl repeats this exact parameter set against a caller-supplied URL.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(
            @Query("test_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") double marks,
            @Query("test_series_id") String testSeriesId
    );

    /**
     * All six fields are strings, including the item id and type, so any numeric id is formatted
     * by the caller. Each null argument is dropped from the body.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> postEmiRequest(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    /**
     * getParentFolderCourses goes the other way and takes current_folder_id to read the parent
     * folder level.
     */
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(
            @Query("parent_id") String parentId
    );

    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> postEndTestSeriesAttemptV4(
            @Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel,
            @QueryMap Map<String, String> map
    );

    /**
     * rating is a primitive int and always present, for example rating=5. No range is enforced in
     * this declaration, so any int the caller passes is sent unchanged.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> postInsertTestimonial(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial
    );

    /**
     * The doubt is named only by doubt_id. postRemoveDoubtComment mirrors this for a single
     * comment through comment_id.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> postRemoveDoubt(
            @Field("doubt_id") String doubtId
    );

    /**
     * Same path as getCourseById, but decoded into SliderCourseResponse and driven by a query map
     * instead of a single id parameter.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseByIdFromSlider(
            @QueryMap Map<String, String> map
    );

    /**
     * getMyCourseStudyFromUrl sends the same map to another address and decodes into the same
     * MyCourseStudyResponse.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getMyCourseStudy(
            @QueryMap Map<String, String> map
    );

    /**
     * This check_test_attempts lives under test_omr and takes a free-form map.
     * checkTestAttemptStatus uses the Test_Series path with typed test_id and user_id.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> attemptTestUsingOMR(
            @QueryMap Map<String, String> map
    );

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * userid is an int here, while many other methods send user ids as strings. Both render as
     * plain digits; for example, 123 becomes userid=123.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(
            @Query("start") String start,
            @Query("userid") int userId
    );

    /**
     * Both values are form text, so a quota of 100 arrives as quota=100 with no numeric typing on
     * the device side.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateYoutubeDataApiQuota(
            @Field("api") String api,
            @Field("quota") String quota
    );

    /**
     * marks and max_marks are ints and always sent. For example, 7 out of 10 gives
     * marks=7&max_marks=10, and no ratio is computed in the request. user_id is a String and is
     * dropped when null.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(
            @Query("quiz_id") int quizId,
            @Query("user_id") String userId,
            @Query("marks") int marks,
            @Query("max_marks") int maxMarks
    );

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(
            @QueryMap Map<String, String> map
    );

    /**
     * duration is a String, so its unit and format are whatever the caller writes. Each report
     * carries only the pair user_id and duration.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> updateUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    /**
     * The relative path search resolves against the instance's base URL, so the target host is
     * decided when Retrofit is built, not here. maxResults is a primitive int and always sent.
     * searchKeyword uses the same path with an extra pageToken.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getChannelDataFromYoutubeData(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults
    );

    /**
     * Takes no parameters. getExamsList decodes into the same YoutubeClassExamListResponse from a
     * different path.
     */
    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getMaterialExams();

    /**
     * The bare relative path config makes the result depend entirely on the instance's base URL.
     * getVimeoConfigByUrl instead takes the address, a partner header and an id, and returns a raw
     * JsonObject.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * getVideoQualitiesFromUrl sends the same video_id parameter to a caller-chosen URL and
     * decodes into the same QualityResponseModel.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getVideoQualitiesLive(
            @Query("video_id") String videoId
    );

    /**
     * test_id is a primitive int and always sent, while a null user_id is dropped.
     * checkTestAttemptFromUrl repeats this pair against any URL.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttemptStatus(
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    /**
     * Query keys come only from the map. getAllRecords, getAllRecordsByUrl and
     * getAllClassesTextBook decode the same AllRecordResponse from caller-supplied addresses.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(
            @QueryMap Map<String, String> map
    );

    /**
     * postConfiguration writes a ConfigurationModel to a separate path, while this call only
     * reads.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * The new name and the user id go in the form body, so neither appears in the URL.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    /**
     * Five string parameters, each dropped from the query when null. For example, a null
     * liveCourseId produces a request without the live_course_id key at all.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> getVideoRestriction(
            @Query("user_id") String userId,
            @Query("course_id") String courseId,
            @Query("live_course_id") String liveCourseId,
            @Query("ytFlag") String ytFlag,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * getDynamicTiles reads from appsettingsurlv2 into DynamicTilesModel instead of TilesResponse.
     */
    @GET("get/appsettings")
    Call<TilesResponse> getTiles();

    /**
     * The only parameter is a primitive int, so a user id of 0 is still sent as userid=0 rather
     * than being omitted.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getMyPurchasedTestFolders(
            @Query("userid") int userId
    );

    /**
     * The map carries every filter. An empty map sends the path with no query string.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTable(
            @QueryMap Map<String, String> map
    );

    /**
     * All six parameters are strings. A null installmentNo leaves the key out, while an empty
     * string sends installment_no= with no value; the two are different requests.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String userId,
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            @Query("pricing_plan_id") String pricingPlanId,
            @Query("installment_no") String installmentNo
    );

    /**
     * A single string user id. A null value drops it, leaving no query.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(
            @Query("userid") String userId
    );

    /**
     * getMyTestFolderNew sends the same start value to a caller-chosen URL and decodes into the
     * same TestSeriesResponseModel.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getMyTestFolders(
            @Query("start") int start
    );

    /**
     * getTopTestScorers uses the same result model keyed by test_id instead of quiz_id.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(
            @Query("quiz_id") int quizId
    );

    /**
     * The body has no user id field. The four item and coupon fields are all strings, and null
     * ones are omitted.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> postAddFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Only mobile and type are sent, as form fields.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> postResendOtpWithCall(
            @Field("mobile") String mobile,
            @Field("type") String type
    );

    /**
     * postRequestDemo and postRequestDemoVerification write demo data, while this call reads the
     * user's demo courses by userid.
     */
    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourse(
            @Query("userid") String userId
    );

    /**
     * Filters come only from the map, so paging or search keys are set by the caller.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(
            @QueryMap Map<String, String> map
    );

    /**
     * The userid, itemid and itemtype field names recur in postRequestDemoVerification, with
     * democode added there and phone here.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> postRequestDemo(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone
    );

    /**
     * All three password values are form fields in the body, never in the URL. Nothing in this
     * declaration compares newpassword with confirmpassword; that comparison, if any, happens
     * outside this call.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changePassword(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword
    );

    /**
     * start is a primitive int and always sent, while a null user_id is dropped.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombo(
            @Query("start") int start,
            @Query("user_id") String userId
    );

    /**
     * One int page offset is the only parameter.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(
            @Query("start") int start
    );

    /**
     * test_id is a primitive int, so 0 is sent rather than omitted.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(
            @Query("test_id") int testId
    );

    /**
     * Pages through start as a string, with user and course filters. A null filter removes its
     * key, which widens or changes the query.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(
            @Query("start") String start,
            @Query("user_id") String userId,
            @Query("course_id") String courseId
    );

    /**
     * start is a String, so the caller chooses its text exactly.
     */
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(
            @Query("start") String start
    );

    /**
     * Decodes into CourseResponseModel like several course list calls, but reads
     * linked_course_list.
     */
    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseLists(
            @Query("start") String start
    );

    /**
     * getTeacherListV2 reads teacherlistv2 into StudyPassResponse instead of
     * InstructorResponseModel.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(
            @Query("start") String start
    );

    /**
     * Decodes into StudyPassResponse like getTeacherListV2, but is keyed by userid.
     */
    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getBharatStudyMyCourseTeacherList(
            @Query("userid") String userId
    );

    /**
     * Same path as getCourseByTeacherId, decoded into TeacherPaidCourseResponseModel rather than
     * CourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourse(
            @Query("teacher_id") String teacherId
    );

    /**
     * Six string fields. imageUrl and audio may be null, and are then left out of the body.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio
    );

    /**
     * Ten string fields. Each one travels under its own field name, so the body does not depend on
     * parameter order, but swapping two adjacent String arguments still compiles and sends each
     * value under the other's key.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String examId,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("course_id") String courseId,
            @Field("teacher_id") String teacherId,
            @Field("image_url") String imageUrl,
            @Field("teacher_name") String teacherName,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * start is an int and always present, while a null userid is dropped.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSlider(
            @Query("start") int start,
            @Query("userid") String userId
    );

    /**
     * The body is a raw JsonObject, so no compile-time type checks its keys. Whatever the caller
     * puts in is sent unchanged.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postliveDoubtEndTimer(
            @Body JsonObject jsonObject
    );

    /**
     * The map supplies every FAQ filter.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> getFAQList(
            @QueryMap Map<String, String> map
    );

    /**
     * A single user id. A null value produces a request with no query.
     */
    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubt(
            @Query("user_id") String userId
    );

    /**
     * getCustomResponseByMediaId sends the same media_id key to a caller-supplied URL and returns
     * the same CustomResponse.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getQualtiesFromMediaId(
            @Query("media_id") String mediaId
    );

    /**
     * A null pageToken drops that key, so the first page can also be requested through this
     * method. In every other respect it matches getChannelDataFromYoutubeData parameter for
     * parameter.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchKeyword(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults
    );

    /**
     * Same path as getTeacherPaidCourse with the same teacher_id, but decoded into
     * CourseResponseModel, so the chosen method decides which fields are read.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCourseByTeacherId(
            @Query("teacher_id") String teacherId
    );

    /**
     * getTestSubjectsFromUrl adds bharatstudy_teacher_id and takes the address from the caller.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubject(
            @Query("testseries_id") String testSeriesId
    );

    /**
     * The query key is test_title_id, an int that is always sent. getTestSectionFromUrl sends the
     * same key to another URL.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestDetailsByRID(
            @Query("test_title_id") int testTitleId
    );

    /**
     * The map is appended after any query already in the URL. For example, url "x?a=1" with {"b":
     * "2"} gives x?a=1&b=2.
     */
    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinkByUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * All keys come from the map, so the sub-folder filter must be among its entries.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubfolderCourses(
            @QueryMap Map<String, String> map
    );

    /**
     * Sends a typed JSON body. reportQQuiz posts a different model to the sibling
     * report_question_quiz path.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> postReportQuestion(
            @Body ReportQuestionRequestModel reportQuestionRequestModel
    );

    /**
     * The parameter is declared as HashMap, so callers must pass a HashMap rather than any Map.
     * postUpdateProfile has the same shape on the update_profile path.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> postUpdateProfileV3(
            @FieldMap HashMap<String, String> map
    );

    /**
     * Two strings. A null examId drops exam_id but keeps start.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getCourseListNewV2(
            @Query("start") String start,
            @Query("exam_id") String examId
    );

    /**
     * getExamNotes decodes into the same CaResponse from the exam_notes path.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCa(
            @Query("start") String start
    );

    /**
     * start is an int and always sent, while a null category drops the filter.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getStudyMaterialNotes(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * Seven string fields. Because watch_time and current_position are text, their unit is
     * whatever the caller writes. postBulkUpdateVideoViewsWatchTime is the JSON-bodied bulk path.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String ytFlag,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * Map-only input. The keys and paging are chosen by the caller.
     */
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudyApi(
            @QueryMap Map<String, String> map
    );

    /**
     * Each call is a fresh GET built from the map. Checking again requires a new Call or a clone,
     * since a Call runs only once.
     */
    @GET("get/checkPaymentStatusForQRCode")
    Call<QRCodePaymentStatusResponseModel> getQRCodePaymentStatus(
            @QueryMap Map<String, String> map
    );

    /**
     * A null partnerId omits the X-Partner-Id header, and a null id omits the query. The fixed
     * authorize: false header is added either way. The result is a raw JsonObject, read by key
     * name.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getVimeoConfigByUrl(
            @Url String url,
            @Header("X-Partner-Id") String partnerId,
            @Query("id") String id
    );

    /**
     * Takes no parameters. getCourseCategoriesById decodes into the same CourseCategoriesModel
     * from a different path.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGDCourseCategorieId();

    /**
     * Both arguments are ints and always sent; category=0 is transmitted rather than dropped.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotification(
            @Query("start") int start,
            @Query("category") int category
    );

    /**
     * Pages through the comments of one doubt. start is a String here.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtCommentList(
            @Query("start") String start,
            @Query("doubt_id") String doubtId
    );

    /**
     * Map-driven, like getLiveUpcomingCourseClass, but decoded into
     * YoutubeLiveAndUpcomingResponseModel.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getYoutubeUpcomingClasses(
            @QueryMap Map<String, String> map
    );

    /**
     * start is a String. A null value drops it, leaving no query.
     */
    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(
            @Query("start") String start
    );

    /**
     * The page offset is an int and always sent.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClass(
            @Query("start") int start
    );

    /**
     * getSubCategory and getAllCategoryProduct then take category strings to narrow the product
     * list.
     */
    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getAllProductCategory();

    /**
     * Posts raw JSON to test_omr/reattempt_test and returns CustomResponse.
     * postReAttemptTestSeries posts a typed model to Test_Series/reattempt_test and returns
     * StatusResponseModel.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> postFreeTestReAttempt(
            @Body JsonObject jsonObject
    );

    /**
     * Shares its shape and the HashMap parameter type with postUpdateProfileV3, on the older
     * update_profile path.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> postUpdateProfile(
            @FieldMap HashMap<String, String> map
    );

    /**
     * The email, new password and OTP go in one form body, so none of them appear in the URL.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> postChangePasswordWithOtp(
            @Field("useremail") String userEmail,
            @Field("newpassword") String newPassword,
            @Field("otp") String otp
    );

    /**
     * getTestSeriesAttemptWithUrls is the Test_Series counterpart, with the same map shape and
     * result model.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrlV2(
            @QueryMap Map<String, String> map
    );

    /**
     * The category string is the only filter.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getSubCategory(
            @Query("category") String category
    );

    /**
     * Map-driven. getPdfSection decodes into the same MaterialResponse from pdfsection.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getMaterialBy(
            @QueryMap Map<String, String> map
    );

    /**
     * A POST to a path under get/. searchStore posts the same SearchRequestModel to the same path
     * but decodes a StoreSearchResponseModel, so one request yields two readings.
     */
    @POST("get/search")
    Call<SearchResponseModel> searchCourse(
            @Body SearchRequestModel searchRequestModel
    );

    /**
     * Same CaResponse model as getCa, but read from exam_notes.
     */
    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(
            @Query("start") String start
    );

    /**
     * Takes no parameters. getStudyMaterialNotes then filters by the chosen category.
     */
    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNoteCategory();

    /**
     * No paging parameter, unlike featuredCourses, which takes start.
     */
    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourseListNewV2();

    /**
     * Map-only input for featured discounts.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscount(
            @QueryMap Map<String, String> map
    );

    /**
     * The caller supplies the address, and start is appended as an int query parameter.
     */
    @GET
    Call<TestSeriesResponseModel> getMyTestFolderNew(
            @Url String url,
            @Query("start") int start
    );

    /**
     * start is a String here. getFeaturedCourseListNewV2 reads another path with no paging.
     */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> featuredCourses(
            @Query("start") String start
    );

    /**
     * The declared result is a List, so the converter must read the body as a top-level array of
     * question models rather than a wrapping object.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getQuestionResponseModel(
            @Url String url
    );

    /**
     * Takes no parameters.
     */
    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialNotesList();

    /**
     * Map-driven and decoded into LiveUpcomingRecordedResponse.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getRecentRecorded(
            @QueryMap Map<String, String> map
    );

    /**
     * getLiveTestSeries and getMyTestFolders use the same int start on other paths.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getAllTestSeries(
            @Query("start") int start
    );

    /**
     * id is a boxed Integer, so null omits testtitleid entirely and sends a request with no query,
     * which a primitive int could not do.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(
            @Query("testtitleid") Integer id
    );

    /**
     * Map-only input.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getLiveMyCourseUpcoming(
            @QueryMap Map<String, String> map
    );

    /**
     * The result is a JsonArray, so the converter has to read the body as a top-level array.
     * getJson is the object counterpart, and both add authorize: false.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonArray> getJArray(
            @Url String url
    );

    /**
     * Both ids are strings, and each is dropped when null.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getRTestsSubjectiveResponseResultModel(
            @Query("userid") String userId,
            @Query("test_id") String testId
    );

    /**
     * Returns the raw JsonObject for any URL, with the same fixed authorize: false header as
     * getJArray.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getJson(
            @Url String url
    );

    /**
     * Raw JSON body, so the rating keys and values are chosen by the caller.
     */
    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(
            @Body JsonObject jsonObject
    );

    /**
     * getProductById narrows to a single product_id.
     */
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductByTeacherId(
            @Query("teacher_id") String teacherId
    );

    /**
     * A single string id.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(
            @Query("product_id") String productId
    );

    /**
     * Typed ReattemptTestModel body. postReAttemptTestFromUrl sends the same model to a
     * caller-chosen path.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> postReAttemptTestSeries(
            @Body ReattemptTestModel reattemptTestModel
    );

    /**
     * Typed request model sent as the JSON body.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTestV2(
            @Body TestSubjectivePostRequestModel testSubjectivePostRequestModel
    );

    /**
     * The test OMR model is read from any URL, with the fixed authorize: false header added.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestOmrModel> getTestTestOmrByUrl(
            @Url String url
    );

    /**
     * id is a primitive int and always sent. A null folderWiseCourse is dropped.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(
            @Query("id") int id,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> postGenerateChecksum(
            @Field("MID") String mid,
            @Field("ORDER_ID") String orderId,
            @Field("CUST_ID") String custId,
            @Field("CHANNEL_ID") String channelId,
            @Field("TXN_AMOUNT") String txnAmount,
            @Field("WEBSITE") String website,
            @Field("CALLBACK_URL") String callbackUrl,
            @Field("INDUSTRY_TYPE_ID") String industryTypeId
    );

    /**
     * The caller's URL receives id as an int, plus two optional string filters.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getMyTestFolderNewByTeacher(
            @Url String url,
            @Query("id") int id,
            @Query("folder_wise_course") String folderWiseCourse,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * start is an int. A null language is dropped from the query.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(
            @Query("start") int start,
            @Query("language") String language
    );

    /**
     * getQuizTestSeriesFromUrl sends the same start to another address.
     */
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(
            @Query("start") int start
    );

    /**
     * Map-only input. getVideoDetailsFromUrl is the URL-driven counterpart.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(
            @QueryMap Map<String, String> map
    );

    /**
     * Same path as getCourseByIdFromSlider, but with a single id key and decoded into
     * CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(
            @Query("id") String id
    );

    /**
     * A POST to a get/ path with a typed body. The result shares SearchResponseModel with
     * searchCourse.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(
            @Body EligibilityCalculatorModel eligibilityCalculatorModel
    );

    /**
     * A single id string.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getFolderCourseId(
            @Query("id") String id
    );

    /**
     * Hyphenated paths such as get-currencies carry no get/ prefix, unlike most paths here.
     * get-featured-stocks, get-trending-news and the other hyphenated paths follow the same
     * pattern.
     */
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    /**
     * Thirty-three string fields in one form body. Each is named on the wire, but the Java
     * parameters are positional, so swapping two adjacent String arguments compiles and sends each
     * value under the other's key. Null arguments are omitted.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(
            @Field("app_name") String appName,
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submittedPhoneNo,
            @Field("amount") String amount,
            @Field("refer_credits") String referCredits,
            @Field("rzp_key") String rzpKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark") String landmark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("post_office") String postOffice,
            @Field("is_extended") String isExtended,
            @Field("extended_validity") String extendedValidity,
            @Field("extended_validity_price") String extendedValidityPrice,
            @Field("care_of") String careOf,
            @Field("phone") String phone,
            @Field("email") String email
    );

    /**
     * Same CourseSubCategoryResponse as getCourseSubCategoriesByExam, read from a gd-prefixed
     * path.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdCourseSubCategoriesByExam(
            @Query("exam") String exam
    );

    /**
     * A POST with no parameters. Retrofit sends an empty body, so the request carries no user id
     * of its own.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    /**
     * getTestTitleByIdFromUrl is the URL-driven counterpart.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(
            @QueryMap Map<String, String> map
    );

    /**
     * The comment is named only by comment_id.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> postRemoveDoubtComment(
            @Field("comment_id") String commentId
    );

    /**
     * URL-driven counterpart of getLiveUpcomingCourseClass, with the same map and result model.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClassUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * The test paper model is read from any URL, with authorize: false added.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaperModel(
            @Url String url
    );

    /**
     * Uses the same userid, itemid and itemtype field names as postRequestDemo, with democode in
     * place of phone.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> postRequestDemoVerification(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("democode") String demoCode
    );

    /**
     * The caller's URL is combined with the map's query parameters.
     */
    @GET
    Call<AllRecordResponse> getAllRecords(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Product pages use an int start.
     */
    @GET("get/productlist")
    Call<ProductResponse> getProductList(
            @Query("start") int start
    );

    /**
     * Takes no parameters.
     */
    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * term is the search text. It is URL-encoded, so spaces are escaped in the query.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> getSearchTeacher(
            @Query("term") String term
    );

    /**
     * getGDCourseByTeacherId narrows this list by teacher_id.
     */
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGDCourseList();

    /**
     * The query start=-1 is part of the path string, so every call sends it and nothing here can
     * change it. getLiveClasses sends start as a parameter instead.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClass();

    /**
     * Five strings, matching the keys sent by updateVideoWatchTime minus the timing fields.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideoV2(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String liveCourseId,
            @Field("ytFlag") String ytFlag,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * Both ids are strings and each is omitted when null.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyMyCourseTeacherID(
            @Query("userid") String userId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * Takes no parameters.
     */
    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    /**
     * engage_time and video_time are strings, so their units are set by the caller.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> postDoubtNutUpdateView(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTime,
            @Field("video_time") String videoTime
    );

    /**
     * get/courselist is shared by four methods: no parameters, an int exam_id, a String endpoint,
     * and a free map. getTeacherCourseList reads the result into TeacherPaidCourseResponseModel
     * instead of CourseResponseModel.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();

    /**
     * getRecordedUpcomingFromUrl sends the same start and courseid to another address.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClass(
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    /**
     * start is a String.
     */
    @GET("get/shorts")
    Call<ShortsResponseModel> getShortsList(
            @Query("start") String start
    );

    /**
     * updateUserAppCategory writes the user's choice back to the server.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(
            @Query("start") int start,
            @Query("userid") String userId
    );

    /**
     * itemid and itemtype are primitive ints and always sent. The upsell, installment and plan
     * strings are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * A typed quiz-report body, sent to a sibling of Test_Series/report_question.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQQuiz(
            @Body ReportQuizQuestionBodyModel reportQuizQuestionBodyModel
    );

    /**
     * amount is a boxed Long, so null drops the field and 49900L sends amount=49900. A Long cannot
     * carry a decimal point, so fractional amounts must already be scaled by the caller.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("item_type") int itemType,
            @Field("item_id") int itemId,
            @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode,
            @Field("client") String client
    );

    /**
     * Both ids are strings in the form body.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> postDoubtnutViewAnswer(
            @Field("parent_id") String parentId,
            @Field("question_id") String questionId
    );

    /**
     * Raw JSON body, so the payment keys are chosen by the caller.
     */
    @POST("post/createQRCodeForPayment")
    Call<CreateQRCodeResponseModel> createQRCodeForPayment(
            @Body JsonObject jsonObject
    );

    /**
     * The caller's URL receives testseries_id and the teacher id, each dropped when null.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSubjectsFromUrl(
            @Url String url,
            @Query("testseries_id") String testSeriesId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * Map-driven and decoded into AllTopicYoutubeResponse, like getFreeClassMaterialTopics.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClass(
            @QueryMap Map<String, String> map
    );

    /**
     * createOrder and createOrderWithExtensionV2 post to the same post/createorderv2 path. This
     * one adds upsell, installment, currency and teacher fields, while the other adds is_extended;
     * any field not passed is absent from that body.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * start, courseid and userid are primitive ints and always sent. A null folderWiseCourse is
     * dropped.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourseId(
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * getMyCourseByExam hits the same path with an added int exam_id.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourse(
            @Query("userid") String userId
    );

    /**
     * Both strings are optional filters; a null one is dropped.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getAllCategoryProduct(
            @Query("category") String category,
            @Query("subcategory") String subcategory
    );

    /**
     * start is an int. A null userid or uniqueexam is omitted.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("uniqueexam") String uniqueExam
    );

    /**
     * A single category string.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomcategoryCourseList(
            @Query("zoomcategory") String zoomCategory
    );

    /**
     * Shares post/createorderv2 with createOrder. The two requests differ only in their field
     * sets, with is_extended sent here.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderWithExtensionV2(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("is_extended") String isExtended,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Raw JSON body, so the address keys are chosen by the caller.
     */
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddress(
            @Body JsonObject jsonObject
    );

    /**
     * The declared result is a List, so the body is read as an array of solution models.
     * authorize: false is added.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getJSONResponseFromQuestionModel(
            @Url String url
    );

    /**
     * Raw JSON body. postliveDoubtEndTimer is the companion live-doubt POST.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(
            @Body JsonObject jsonObject
    );

    /**
     * start is a parameter here, unlike getLiveCourseClass with its fixed start=-1.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClasses(
            @Query("start") int start
    );

    /**
     * The caller's URL receives an int userid and a teacher string.
     */
    @GET
    Call<TestSeriesResponseModel> getMyTestFolderNewByUserIdAndTeacher(
            @Url String url,
            @Query("userid") int userId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * Map-only input.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByIdCourse(
            @QueryMap Map<String, String> map
    );

    /**
     * A typed body decoded into GenericModel, as postOfflineTest is.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(
            @Body RequestFormPostModel requestFormPostModel
    );

    /**
     * Takes no parameters.
     */
    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExams();

    /**
     * Raw JSON to test_omr. postEndTestSeriesAttemptV4 sends a typed body plus a query map to
     * Test_Series, and both decode into TestAttemptServerResponseModel.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> postEndTestAttempt(
            @Body JsonObject jsonObject
    );

    /**
     * The caller supplies both the address and the map.
     */
    @GET
    Call<AllRecordResponse> getAllClassesTextBook(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * A typed token request body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> getLiveInteractiveResponseModel(
            @Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel
    );

    /**
     * Raw JSON body for many watch-time updates in one request.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> postBulkUpdateVideoViewsWatchTime(
            @Body JsonObject jsonObject
    );

    /**
     * getFeedFromUrl is the URL-driven counterpart.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeedResponse(
            @QueryMap Map<String, String> map
    );

    /**
     * A single teacher_id string.
     */
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGDCourseByTeacherId(
            @Query("teacher_id") String teacherId
    );

    /**
     * Map-only input.
     */
    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(
            @QueryMap Map<String, String> map
    );

    /**
     * getFreeCourseListNew adds a start string and reads another path.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    /**
     * The media_id key is appended to whatever query the URL already holds.
     */
    @GET
    Call<CustomResponse> getCustomResponseByMediaId(
            @Url String url,
            @Query("media_id") String mediaId
    );

    /**
     * Takes no parameters.
     */
    @GET("get/cloningapps")
    Call<BlockedAppResponse> getCloningApps();

    /**
     * getLiveDoubtSubjects and getLiveDoubtTopics narrow the same live-doubt data by exam and then
     * by subject.
     */
    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubTopics();

    /**
     * Map-only input.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(
            @QueryMap Map<String, String> map
    );

    /**
     * Same path as otpVerify. Null arguments are dropped, so calling this with deviceId,
     * deviceToken and authType all null builds the same URL as otpVerify.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerifyWithDevice(
            @Query("useremail") String userEmail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String authType
    );

    /**
     * Six form fields. A null phone or email is left out of the body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> postSocialLogin(
            @Field("name") String name,
            @Field("uid") String uid,
            @Field("mydeviceid") String myDeviceId,
            @Field("devicetoken") String deviceToken,
            @Field("phone") String phone,
            @Field("email") String email
    );

    /**
     * The caller's URL receives three int parameters and one optional string.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByCourseFromUrl(
            @Url String url,
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * courseid and time are boxed Integers: a null one is omitted, and a value such as 30 is sent
     * as time=30.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimeTable(
            @Field("userid") String userId,
            @Field("courseid") Integer courseId,
            @Field("time") Integer time
    );

    /**
     * Map-only input.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseClassFreeContent(
            @QueryMap Map<String, String> map
    );

    /**
     * The Test_Series counterpart of getTestAttemptWithUrlV2.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestSeriesAttemptWithUrls(
            @QueryMap Map<String, String> map
    );

    /**
     * A single pincode string.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(
            @Query("pincode") String pincode
    );

    /**
     * Two form strings.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(
            @Field("userid") String userId,
            @Field("app_category") String appCategory
    );

    /**
     * test_title_id is an int and always sent.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionFromUrl(
            @Url String url,
            @Query("test_title_id") int testTitleId
    );

    /**
     * Both ids are strings here, unlike the int ids in other quiz calls.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(
            @Query("quiz_title_id") String quizTitleId,
            @Query("userid") String userId
    );

    /**
     * The caller's URL plus a map.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * start is an int. The other filters are strings, each dropped when null.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesFromUrl(
            @Url String url,
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * getTelegram uses the same keys on a fixed path.
     */
    @GET
    Call<TelegramResponse> getTelegramFromUrl(
            @Url String url,
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * Three int parameters are always sent, so subject_id=0 is transmitted. The teacher id is
     * dropped when null.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesFromUrl(
            @Url String url,
            @Query("start") int start,
            @Query("testseriesid") int testSeriesId,
            @Query("userid") int userId,
            @Query("subject_id") int subjectId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * Like getJArray, but without the authorize: false header.
     */
    @GET
    Call<JsonArray> getJsonArrayFromUrl(
            @Url String url
    );

    /**
     * Shares get/courselist with three other methods. Here exam_id is an int and always present.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(
            @Query("exam_id") int examId
    );

    /**
     * A single teacher query on the caller's URL.
     */
    @GET
    Call<CourseResponseModel> getCoursesByTeacherFromUrl(
            @Url String url,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<FeedResponseModel> getFeedFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Takes no parameters.
     */
    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * URL-driven counterpart of getAllTopicFromLiveCourse.
     */
    @GET
    Call<AllTopicResponse> getAllTopicsFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Six form strings; photo is sent as text.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phone,
            @Field("issue") String issue,
            @Field("username") String username,
            @Field("photo") String photo
    );

    /**
     * userid and itemtype are boxed Integers, so null drops them. itemid and amount are strings.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> postPurchase(
            @Field("userid") Integer userId,
            @Field("itemid") String itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Takes no parameters.
     */
    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * Same result model as getCourseCategories.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * Raw JSON lead payload.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(
            @Body JsonObject jsonObject
    );

    /**
     * URL-driven copy of getTestRank. marks is still a double, for example 42.0.
     */
    @GET
    Call<RankResponse> getTestRankFromUrl(
            @Url String url,
            @Query("test_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") double marks,
            @Query("test_series_id") String testSeriesId
    );

    /**
     * Raw JSON body that starts an OMR test.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> postStartTest(
            @Body JsonObject jsonObject
    );

    /**
     * A single subject_id string.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(
            @Query("subject_id") String subjectId
    );

    /**
     * The analysis model is read from any URL, with authorize: false added.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestAnalysisModel> getTestAnalysis(
            @Url String url
    );

    /**
     * The URL is the only input.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(
            @Url String url
    );

    /**
     * Shares get/search and SearchRequestModel with searchCourse, but decodes into
     * StoreSearchResponseModel.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(
            @Body SearchRequestModel searchRequestModel
    );

    /**
     * Shares get/courselist. Here only an endpoint string is sent, and the result is read as
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherCourseList(
            @Query("endpoint") String endpoint
    );

    /**
     * The caller's URL plus a map.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Takes no parameters.
     */
    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * URL-driven counterpart of getTestTitleById.
     */
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByIdFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Same parameters as getSendOtpV2 on the older path.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> getSendOtp(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    /**
     * Raw JSON rating body.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(
            @Body JsonObject jsonObject
    );

    /**
     * A single ticker string.
     */
    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(
            @Query("ticker_id") String tickerId
    );

    /**
     * Same shape as getTestSeriesOfTeacherFromUrl.
     */
    @GET
    Call<TestSeriesResponseModel> getTeacherTestSeriesFromUrl(
            @Url String url,
            @Query("start") int start,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * All four parameters are ints and always sent.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitles(
            @Query("start") int start,
            @Query("testseriesid") int testSeriesId,
            @Query("userid") int userId,
            @Query("subject_id") int subjectId
    );

    /**
     * Same result model as the gd variant.
     */
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(
            @Query("exam") String exam
    );

    /**
     * getPdfNotesDynamicList then filters by the chosen category.
     */
    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesDynamicCategories();

    /**
     * start is an int. The three string filters drop out when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * Takes no parameters; the path spelling is sent exactly as written.
     */
    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    /**
     * Map-only input.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassByConcept(
            @QueryMap Map<String, String> map
    );

    /**
     * start is an int.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(
            @Query("start") int start
    );

    /**
     * start is a String here.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKeys(
            @Query("start") String start
    );

    /**
     * Takes no parameters.
     */
    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    /**
     * The URL is the only input.
     */
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesFromUrl(
            @Url String url
    );

    /**
     * Two strings, each omitted when null.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * Two form strings.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> postQrCodeValidation(
            @Field("user_id") String userId,
            @Field("code") String code
    );

    /**
     * getFolderContentsFromUrl is the URL-driven counterpart.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(
            @QueryMap Map<String, String> map
    );

    /**
     * A typed body that asks for a presigned URL.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generateTencentPresignedUrl(
            @Body S3GenerationModel s3GenerationModel
    );

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Both parameters are ints and always sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int start,
            @Query("user_id") int userId
    );

    /**
     * start is an int, while category may be dropped.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesDynamicList(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * Mixes a query map in the URL with form fields in the body. For example, {"lang": "en"} with
     * answer "A" gives ?lang=en in the URL and userid, quizid and answer=A in the body.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(
            @QueryMap Map<String, String> map,
            @Field("userid") String userId,
            @Field("quizid") String quizId,
            @Field("answer") String answer
    );

    /**
     * A non-streaming ResponseBody: Retrofit buffers the whole body in memory before returning,
     * yet the caller should still close it.
     */
    @POST("send")
    Call<ResponseBody> postSend(
            @Body JsonObject jsonObject
    );

    /**
     * Takes no parameters.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * search is URL-encoded text.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> getAllShares(
            @Query("search") String search
    );

    /**
     * userid is a boxed Integer, so null leaves the query empty.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(
            @Query("userid") Integer userId
    );

    /**
     * Map-only input.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubTopic(
            @QueryMap Map<String, String> map
    );

    /**
     * start is a String and userid an int that is always sent.
     */
    @GET("get/slider")
    Call<SliderResponse> getSlider(
            @Query("start") String start,
            @Query("userid") int userId
    );

    /**
     * A single exam_id string.
     */
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(
            @Query("exam_id") String examId
    );

    /**
     * start is a String.
     */
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseListNew(
            @Query("start") String start
    );

    /**
     * Map-only input.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassByConcept(
            @QueryMap Map<String, String> map
    );

    /**
     * The fourth method on get/courselist. All keys come from the map.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListWithParams(
            @QueryMap Map<String, String> map
    );

    /**
     * Reads upward from current_folder_id.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(
            @Query("current_folder_id") String currentFolderId
    );

    /**
     * The URL-driven form of getTestTerms. A null Integer drops testtitleid.
     */
    @GET
    Call<TestTermsResponse> getTestTermsFromUrl(
            @Url String url,
            @Query("testtitleid") Integer testTitleId
    );

    /**
     * Map-only input.
     */
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(
            @QueryMap Map<String, String> map
    );

    /**
     * start is an int on the caller's URL.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesFromUrl(
            @Url String url,
            @Query("start") int start
    );

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<AllConceptsResponse> getAllConceptsFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Map-only input, decoded into LiveUpcomingResponse.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(
            @QueryMap Map<String, String> map
    );

    /**
     * start is an int. A null exam is dropped.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClassByExam(
            @Query("start") int start,
            @Query("exam") String exam
    );

    /**
     * Map-only input.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(
            @QueryMap Map<String, String> map
    );

    /**
     * Takes no parameters.
     */
    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Only the image URL is sent, as a form field.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> postDoubtnutAsk(
            @Field("image_url") String imageUrl
    );

    /**
     * Map-only input.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(
            @QueryMap Map<String, String> map
    );

    /**
     * Same shape as getAllRecords.
     */
    @GET
    Call<AllRecordResponse> getAllRecordsByUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * purchase_id is a primitive int and always sent. The other fifteen fields are strings and are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> postSubmitOrder(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice
    );

    /**
     * Map-only input, decoded into AllRecordResponse.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(
            @QueryMap Map<String, String> map
    );

    /**
     * Same shape as getTeacherTestSeriesFromUrl.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesOfTeacherFromUrl(
            @Url String url,
            @Query("start") int start,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * Same path as getMyCourse, with an int exam_id that is always sent.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseByExam(
            @Query("userid") String userId,
            @Query("exam_id") int examId
    );

    /**
     * URL-driven form of checkTestAttemptStatus.
     */
    @GET
    Call<AttemptTestModel> checkTestAttemptFromUrl(
            @Url String url,
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    /**
     * start is a String.
     */
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(
            @Query("start") String start
    );

    /**
     * start is a String.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(
            @Query("start") String start
    );

    /**
     * The parameter type is Map here, unlike the HashMap used by the profile updates.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(
            @FieldMap Map<String, String> map
    );

    /**
     * Takes no parameters.
     */
    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * URL-driven form of getVideoQualitiesLive.
     */
    @GET
    Call<QualityResponseModel> getVideoQualitiesFromUrl(
            @Url String url,
            @Query("video_id") String videoId
    );

    /**
     * URL-driven form of getRecordedUpcomingCourseClass.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingFromUrl(
            @Url String url,
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    /**
     * URL-driven form of getMyCourseStudy.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudyFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Four form strings.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> validateBrokerIdAndAddPurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("broker_id") String brokerId,
            @Field("broker_type") String brokerType
    );

    /**
     * A typed configuration body.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(
            @Body ConfigurationModel configurationModel
    );

    /**
     * Sends only email and OTP. otpVerifyWithDevice adds the device fields on the same path.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerify(
            @Query("useremail") String userEmail,
            @Query("otp") String otp
    );

    /**
     * A typed access-request body.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(
            @Body ItemAccessRequestModel itemAccessRequestModel
    );

    /**
     * Same shape as getLiveUpcomingCourseClassUrl.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingClassesFromUrl(
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Map-only input.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicFromLiveCourse(
            @QueryMap Map<String, String> map
    );

    /**
     * Takes no parameters.
     */
    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @POST
    Call<StatusResponseModel> postReAttemptTestFromUrl(
            @Url String url,
            @Body ReattemptTestModel reattemptTestModel
    );

    /**
     * Raw JSON cart body.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(
            @Body JsonObject jsonObject
    );

    /**
     * start is an int.
     */
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(
            @Query("start") int start
    );

    /**
     * The model type is written fully qualified instead of imported, and is written as the JSON
     * body.
     */
    @POST("post/confirm_interested_user")
    Call<CustomResponse> confirmInterestedUserAPI(
            @Body com.tornevo.core.model.InterestedPaymentModel interestedPaymentModel
    );
}
