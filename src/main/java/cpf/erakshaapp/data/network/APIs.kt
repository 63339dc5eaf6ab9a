/*
 * Declares the Retrofit endpoints; each method maps to a relative path on the base URL of the
 * Retrofit instance that builds it. Each call returns an unexecuted Call, which the caller runs
 * once with execute or enqueue; running it again needs clone. Form-encoded methods turn each
 * @Field name into one body key, and almost every request carries user_id. Some responses come in
 * a status/response envelope, such as login, history and add_user_assessment, while others decode
 * straight into a User or a list of Article.
 */
package cpf.erakshaapp.data.network

import cpf.erakshaapp.data.local.article.Article
import cpf.erakshaapp.data.local.assessment.AssessmentResponse
import cpf.erakshaapp.data.local.certificate.CertificateResponse
import cpf.erakshaapp.data.local.chapter.CourseResponse
import cpf.erakshaapp.data.local.chapterDetail.ChapterResponse
import cpf.erakshaapp.data.local.contactus.ContactUsResponse
import cpf.erakshaapp.data.local.dashboard.LessonsResponse
import cpf.erakshaapp.data.local.favourite.FavouriteListResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.data.local.save_history.SaveHistoryResponse
import cpf.erakshaapp.data.local.submit_answer.SubmitAnswerResponse
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.local.user.UserStatusResponse
import cpf.erakshaapp.ui.more.Response.AchievementsResponse
import cpf.erakshaapp.ui.more.Response.AnnexureResponse
import cpf.erakshaapp.ui.more.Response.AssessmentsDataResponse
import cpf.erakshaapp.ui.more.Response.CertificateListResponse
import cpf.erakshaapp.ui.more.Response.CountdownResponsea
import cpf.erakshaapp.ui.more.Response.GuideListResponse
import cpf.erakshaapp.ui.more.Response.HathUthaoResponse
import cpf.erakshaapp.ui.more.Response.HelpResponse
import cpf.erakshaapp.ui.more.Response.NewsFeedsResponse
import cpf.erakshaapp.ui.more.starred.StarredResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit API Interfaces for ERAKSHA.
 *
 * All methods are POST unless stated otherwise.
 */
interface APIs {

    // ── Authentication ────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<UserStatusResponse>

    /**
     * Every profile field goes as a string. Kotlin callers that omit deviceName send "android",
     * and the reply decodes straight into a User with no status envelope.
     */
    @FormUrlEncoded
    @POST("user/profile_update")
    fun updateUser(
        @Field("user_id") uid: String,
        @Field("username") name: String,
        @Field("email") email: String,
        @Field("phone") mobile: String,
        @Field("photoURL") photoUrl: String,
        @Field("provider") provider: String,
        @Field("status") status: String,
        @Field("age") age: String,
        @Field("city") city: String,
        @Field("gender") gender: String,
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String = "android"
    ): Call<User>

    /**
     * The reply is a bare User, unlike login, which wraps users in UserStatusResponse.
     */
    @FormUrlEncoded
    @POST("user/get_profile")
    fun getUserById(
        @Field("user_id") userId: String
    ): Call<User>

    // ── Courses & Modules ─────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("courses")
    fun getCourseList(
        @Field("user_id") userId: String,
        @Field("type") type: String
    ): Call<LessonsResponse>

    /**
     * This is the second level under getCourseList: it lists the chapters of one course_id, with
     * type passed through as given.
     */
    @FormUrlEncoded
    @POST("chapters")
    fun getCourseChapters(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String,
        @Field("type") type: String
    ): Call<CourseResponse>

    /**
     * The third level loads the posts of one chapter, and it needs both course_id and chapter_id.
     */
    @FormUrlEncoded
    @POST("posts")
    fun getChapterDetail(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String,
        @Field("chapter_id") chapterId: String
    ): Call<ChapterResponse>

    // ── Assessment ────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("assessment")
    fun getAssessmentQuestions(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String
    ): Call<AssessmentResponse>

    /**
     * Sends one answer per call for a single assessment_id. The reply's response field is an
     * AnswerStatus object rather than a string.
     */
    @FormUrlEncoded
    @POST("add_user_assessment")
    fun submitAnswer(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String,
        @Field("assessment_id") assessmentId: String,
        @Field("answer") answer: String
    ): Call<SubmitAnswerResponse>

    /**
     * The certificate for one course comes from the assessment_result path, whereas
     * getCertificateData lists every certificate of the user.
     */
    @FormUrlEncoded
    @POST("assessment_result")
    fun getCertificate(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String
    ): Call<CertificateResponse>

    /**
     * Takes only user_id and returns assessment data for all of that user's courses.
     */
    @FormUrlEncoded
    @POST("assessment_list")
    fun getAssessmentsData(
        @Field("user_id") userId: String
    ): Call<AssessmentsDataResponse>

    // ── History & Progress ────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("history")
    fun saveUserHistory(
        @Field("user_id") userId: String,
        @Field("post_position") postPosition: String,
        @Field("course_id") courseId: String,
        @Field("chapter_id") chapterId: String,
        @Field("post_id") postId: String,
        @Field("type") type: String,
        @Field("complete") complete: String
    ): Call<SaveHistoryResponse>

    /**
     * total_time is sent as a string per chapter, and the reply type is CountdownResponsea, named
     * exactly that way.
     */
    @FormUrlEncoded
    @POST("chapters_timehistory")
    fun setCountDown(
        @Field("user_id") userId: String,
        @Field("chapter_id") chapterId: String,
        @Field("total_time") totalTime: String
    ): Call<CountdownResponsea>

    /**
     * Lists the user's certificates with no course filter.
     */
    @FormUrlEncoded
    @POST("certificates")
    fun getCertificateData(
        @Field("user_id") userId: String
    ): Call<CertificateListResponse>

    // ── Favourites & Bookmarks ────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("favorite")
    fun markCourseFavourite(
        @Field("user_id") userId: String,
        @Field("course_id") courseId: String,
        @Field("type") type: String
    ): Call<MarkFavouriteResponse>

    /**
     * Shares MarkFavouriteResponse with markCourseFavourite but keys on post_id, and type is
     * passed through unchanged.
     */
    @FormUrlEncoded
    @POST("favorite_post")
    fun markPostFavourite(
        @Field("user_id") userId: String,
        @Field("post_id") postId: String,
        @Field("type") type: String
    ): Call<MarkFavouriteResponse>

    /**
     * favorite_list and starred_list (below) are separate paths with different response types.
     */
    @FormUrlEncoded
    @POST("favorite_list")
    fun getFavouritePosts(
        @Field("user_id") userId: String
    ): Call<FavouriteListResponse>

    /**
     * Returns StarredResponse from the ui.more.starred package.
     */
    @FormUrlEncoded
    @POST("starred_list")
    fun getStarred(
        @Field("user_id") userId: String
    ): Call<StarredResponse>

    // ── Read Module (News / Articles) ─────────────────────────────────────────

    @FormUrlEncoded
    @POST("read/getSingleArticle")
    fun getArticleById(
        @Field("user_id") userId: String,
        @Field("article_id") articleId: String
    ): Call<Article>

    /**
     * This method, getPagedArticlesByCategory and getReadDashboard all post to the same path. They
     * differ only in the fields they send: limit alone, page plus limit, or just user_id.
     */
    @FormUrlEncoded
    @POST("read/getSingleCategoryArticles")
    fun getArticlesByCategory(
        @Field("user_id") userId: String,
        @Field("category_id") categoryId: String,
        @Field("limit") limit: Long
    ): Call<List<Article>>

    /**
     * page is an Int and limit a Long, and each becomes one form field; the reply is a bare list
     * of Article.
     */
    @FormUrlEncoded
    @POST("read/getSingleCategoryArticles")
    fun getPagedArticlesByCategory(
        @Field("user_id") userId: String,
        @Field("category_id") categoryId: String,
        @Field("page") page: Int,
        @Field("limit") limit: Long
    ): Call<List<Article>>

    /**
     * Takes the articles related to one article_id as a bare list.
     */
    @FormUrlEncoded
    @POST("read/getRelatedArticles")
    fun getRelatedArticles(
        @Field("user_id") userId: String,
        @Field("article_id") articleId: String
    ): Call<List<Article>>

    /**
     * Sends no category_id or limit, so the server's defaults for that path decide what comes
     * back.
     */
    @FormUrlEncoded
    @POST("read/getSingleCategoryArticles")
    fun getReadDashboard(
        @Field("user_id") userId: String
    ): Call<List<Article>>

    // ── Q&A (Hath Uthao) ──────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("questions")
    fun raiseQuestion(
        @Field("user_id") userId: String,
        @Field("post_id") postId: String,
        @Field("question") question: String
    ): Call<cpf.erakshaapp.data.local.hath_uthao.HathUthaoResponse>

    /**
     * The HathUthaoResponse here is the imported ui.more.Response type. raiseQuestion names the
     * data.local.hath_uthao class in full because the two are distinct types with the same simple
     * name.
     */
    @FormUrlEncoded
    @POST("hathuthavo_list")
    fun getHathUthaoQuestion(
        @Field("user_id") userId: String
    ): Call<HathUthaoResponse>

    // ── More Module ───────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("contactus")
    fun getContactUsList(
        @Field("user_id") userId: String
    ): Call<ContactUsResponse>

    /**
     * The path is spelled nodel_officer_list exactly as the server expects.
     */
    @FormUrlEncoded
    @POST("nodel_officer_list")
    fun getNodalOfficersList(
        @Field("user_id") userId: String
    ): Call<NodalOfficerResponse>

    @GET("guide_list")
    fun getGuideList(): Call<GuideListResponse>

    /**
     * Filters guides by guide_id alone and reuses GuideListResponse.
     */
    @FormUrlEncoded
    @POST("guide_search")
    fun getGuideSearch(
        @Field("guide_id") guideId: String
    ): Call<GuideListResponse>

    /**
     * This method and the three below each post only user_id and differ just in path and response
     * type.
     */
    @FormUrlEncoded
    @POST("news_feed_list")
    fun getNewsFeedsMore(
        @Field("user_id") userId: String
    ): Call<NewsFeedsResponse>

    @FormUrlEncoded
    @POST("annexure")
    fun getAnnexure(
        @Field("user_id") userId: String
    ): Call<AnnexureResponse>

    @FormUrlEncoded
    @POST("achievement_all")
    fun getAchievements(
        @Field("user_id") userId: String
    ): Call<AchievementsResponse>

    @FormUrlEncoded
    @POST("help")
    fun getHelp(
        @Field("user_id") userId: String
    ): Call<HelpResponse>
}
