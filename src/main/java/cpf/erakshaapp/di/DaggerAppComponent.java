/*
 * Wires the app's whole object graph with Dagger: the constructor only stores providers, and no
 * repository, view model, network object or database is built until some provider's get is first
 * called. CyberPeaceApp is injected once with dispatching injectors that map each listed activity
 * or fragment class to a builder for a small per-screen subcomponent. When a screen is injected,
 * that builder takes the screen instance and builds a subcomponent. Its inject method writes the
 * view model factory into most screens, and the preference helper into some. Subcomponents are
 * inner classes, so screens read the cached providers of this one component and share its client,
 * API service, database, repositories and view model factory. The Builder must receive the
 * application; any module left unset is created with its no-argument constructor.
 */
package cpf.erakshaapp.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import cpf.erakshaapp.application.CyberPeaceApp;
import cpf.erakshaapp.application.CyberPeaceApp_MembersInjector;
import cpf.erakshaapp.data.local.dashboard.LessonsDao;
import cpf.erakshaapp.data.local.db.AppDatabase;
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao;
import cpf.erakshaapp.data.local.user.UserDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper_Factory;
import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository;
import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository_Factory;
import cpf.erakshaapp.data.repositories.chapter.ChapterRepository;
import cpf.erakshaapp.data.repositories.contactus.ContactUsDataSource;
import cpf.erakshaapp.data.repositories.course.CourseRepository;
import cpf.erakshaapp.data.repositories.dashboard.DashBoardRepository;
import cpf.erakshaapp.data.repositories.favourite_list.FavouritePostListRepository;
import cpf.erakshaapp.data.repositories.generate_certificate.GenerateCertificateRepository;
import cpf.erakshaapp.data.repositories.generate_certificate.GenerateCertificateRepository_Factory;
import cpf.erakshaapp.data.repositories.hath_uthao.PostActionsRepository;
import cpf.erakshaapp.data.repositories.login.LoginRepository;
import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerDataSource;
import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository;
import cpf.erakshaapp.di.module.AppModule;
import cpf.erakshaapp.di.module.AppModule_ProvideAppDatabaseFactory;
import cpf.erakshaapp.di.module.AppModule_ProvideContextFactory;
import cpf.erakshaapp.di.module.AppModule_ProvidePrefFileName$app_releaseFactory;
import cpf.erakshaapp.di.module.AppModule_ProvidePrefHelper$app_releaseFactory;
import cpf.erakshaapp.di.module.BindingModule_AboutUsFragment.AboutUsFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_AllCourseListFragment.AllCourseListSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_AssessmentFragment.AssessmentFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_BaseActivity.BaseActivitySubcomponent;
import cpf.erakshaapp.di.module.BindingModule_Congratulations_screen_one.congratulations_screen_oneSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_ContactUsFragment.ContactUsFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_CoreFragment.CoreFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_CourseFragment.CourseFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_CourseListFragment.MyCourseListSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_DashboardFragment.DashboardFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_FavListFragment.FavouriteListFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_GenerateCertificateFragment.GenerateCertificateFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_HathUthaoFragment.HathUthaoFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_LessonFragment.ChapterDetailFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_LightHouseFragment.LightHouseFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_LoginFragment.LoginFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_MainActivity.MainActivitySubcomponent;
import cpf.erakshaapp.di.module.BindingModule_NodalOfficerFragment.NodalOfficerFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_OnBoardFragment.OnBoardFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_ProfileFragment.ProfileFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_QuestionsRaisedFragment.QuestionsAskedFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_SpalashFragment.SplashFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_StartingActivity.StartingActivitySubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeMCQFragment.TypeMCQFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeSAQFragment.TypeSubjectiveAnswerQuestionFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeTextBulletFragment.TypeTextBulletFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeTextDocFragment.TypeTextDocFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeTextImageFragment.TypeTextImageFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeTextOnlyFragment.TypeTextOnlyFragmentSubcomponent;
import cpf.erakshaapp.di.module.BindingModule_TypeTextVideoFragment.TypeTextVideoFragmentSubcomponent;
import cpf.erakshaapp.di.module.ChapterRepositoryModule;
import cpf.erakshaapp.di.module.ChapterRepositoryModule_ProvideChapterSourceFactory;
import cpf.erakshaapp.di.module.CourseRepositoryModule;
import cpf.erakshaapp.di.module.CourseRepositoryModule_ProvideCourseSourceFactory;
import cpf.erakshaapp.di.module.DashBoardRepositoryModule;
import cpf.erakshaapp.di.module.DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory;
import cpf.erakshaapp.di.module.DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory;
import cpf.erakshaapp.di.module.FavouritePostRepositoryModule;
import cpf.erakshaapp.di.module.FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory;
import cpf.erakshaapp.di.module.HathUthaoRepositoryModule;
import cpf.erakshaapp.di.module.HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory;
import cpf.erakshaapp.di.module.LoginRepositoryModule;
import cpf.erakshaapp.di.module.LoginRepositoryModule_ProvideLoginSourceFactory;
import cpf.erakshaapp.di.module.LoginRepositoryModule_ProvideUserDaoFactory;
import cpf.erakshaapp.di.module.MoreModule;
import cpf.erakshaapp.di.module.MoreModule_ProvideContactUsDataSourceFactory;
import cpf.erakshaapp.di.module.MoreModule_ProvideNodalOfficerDataSourceFactory;
import cpf.erakshaapp.di.module.NetworkModule;
import cpf.erakshaapp.di.module.NetworkModule_CacheFactory;
import cpf.erakshaapp.di.module.NetworkModule_FileFactory;
import cpf.erakshaapp.di.module.NetworkModule_ProvideApiServiceFactory;
import cpf.erakshaapp.di.module.NetworkModule_ProvideClientFactory;
import cpf.erakshaapp.di.module.QuestionsRaisedRepositoryModule;
import cpf.erakshaapp.di.module.QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory;
import cpf.erakshaapp.di.module.QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory;
import cpf.erakshaapp.ui.about.AboutUsFragment;
import cpf.erakshaapp.ui.assesment.AssessmentFragment;
import cpf.erakshaapp.ui.assesment.AssessmentFragment_MembersInjector;
import cpf.erakshaapp.ui.assesment.AssessmentViewModel;
import cpf.erakshaapp.ui.assesment.AssessmentViewModel_Factory;
import cpf.erakshaapp.ui.assesment.questionType.TypeMCQFragment;
import cpf.erakshaapp.ui.assesment.questionType.TypeMCQFragment_MembersInjector;
import cpf.erakshaapp.ui.assesment.questionType.TypeSubjectiveAnswerQuestionFragment;
import cpf.erakshaapp.ui.assesment.questionType.TypeSubjectiveAnswerQuestionFragment_MembersInjector;
import cpf.erakshaapp.ui.base.BaseActivity;
import cpf.erakshaapp.ui.base.BaseActivity_MembersInjector;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;
import cpf.erakshaapp.ui.certificate.GenerateCertificateFragment;
import cpf.erakshaapp.ui.certificate.GenerateCertificateViewModel;
import cpf.erakshaapp.ui.certificate.GenerateCertificateViewModel_Factory;
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment;
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment_MembersInjector;
import cpf.erakshaapp.ui.chapter.ChapterViewModel;
import cpf.erakshaapp.ui.chapter.ChapterViewModel_Factory;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextBulletFragment;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment;
import cpf.erakshaapp.ui.course.CourseFragment;
import cpf.erakshaapp.ui.course.CourseFragment_MembersInjector;
import cpf.erakshaapp.ui.course.CourseViewModel;
import cpf.erakshaapp.ui.course.CourseViewModel_Factory;
import cpf.erakshaapp.ui.dashboard.CoreFragment;
import cpf.erakshaapp.ui.dashboard.DashBoardViewModel;
import cpf.erakshaapp.ui.dashboard.DashBoardViewModel_Factory;
import cpf.erakshaapp.ui.dashboard.DashboardFragment;
import cpf.erakshaapp.ui.dashboard.DashboardFragment_MembersInjector;
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList;
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList_MembersInjector;
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList;
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList_MembersInjector;
import cpf.erakshaapp.ui.fav_list.FavListViewModel;
import cpf.erakshaapp.ui.fav_list.FavListViewModel_Factory;
import cpf.erakshaapp.ui.fav_list.FavouriteListFragment;
import cpf.erakshaapp.ui.fav_list.FavouriteListFragment_MembersInjector;
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment;
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment_MembersInjector;
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel;
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel_Factory;
import cpf.erakshaapp.ui.lightHouse.LightHouseFragment;
import cpf.erakshaapp.ui.lightHouse.LightHouseViewModel;
import cpf.erakshaapp.ui.lightHouse.LightHouseViewModel_Factory;
import cpf.erakshaapp.ui.login.LoginFragment;
import cpf.erakshaapp.ui.login.LoginFragment_MembersInjector;
import cpf.erakshaapp.ui.login.LoginViewModel;
import cpf.erakshaapp.ui.login.LoginViewModel_Factory;
import cpf.erakshaapp.ui.main.MainActivity;
import cpf.erakshaapp.ui.main.MainActivity_MembersInjector;
import cpf.erakshaapp.ui.main.MainViewModel;
import cpf.erakshaapp.ui.main.MainViewModel_Factory;
import cpf.erakshaapp.ui.more.congratulations.congratulations_screen_one;
import cpf.erakshaapp.ui.more.contactus.ContactUsFragment;
import cpf.erakshaapp.ui.more.contactus.ContactUsViewModel;
import cpf.erakshaapp.ui.more.contactus.ContactUsViewModel_Factory;
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerFragment;
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerViewModel;
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerViewModel_Factory;
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment;
import cpf.erakshaapp.ui.onBoarding.OnBoardViewModel;
import cpf.erakshaapp.ui.onBoarding.OnBoardViewModel_Factory;
import cpf.erakshaapp.ui.profile.ProfileFragment;
import cpf.erakshaapp.ui.profile.ProfileFragment_MembersInjector;
import cpf.erakshaapp.ui.profile.UserViewModel;
import cpf.erakshaapp.ui.profile.UserViewModel_Factory;
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedFragment;
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedFragment_MembersInjector;
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedViewModel;
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedViewModel_Factory;
import cpf.erakshaapp.ui.splash.SplashFragment;
import cpf.erakshaapp.ui.splash.SplashFragment_MembersInjector;
import cpf.erakshaapp.ui.start.StartingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The warnings are suppressed because each screen builder provider and view model provider is cast
 * to a raw Provider when put into a map. Java generics are invariant, so a Provider of a screen's
 * Builder is not a Provider of AndroidInjector.Factory, and a Provider of MainViewModel is not a
 * Provider of ViewModel. The raw cast is the only way to store them under one map value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This field begins a run of thirty providers, one per injectable activity or fragment class.
  // Each get returns a brand new subcomponent builder, so every injection of a screen instance
  // goes through a fresh builder and a fresh subcomponent rather than reusing an earlier one.
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<StartingActivitySubcomponent.Builder> startingActivitySubcomponentBuilderProvider;

  private Provider<BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<AssessmentFragmentSubcomponent.Builder> assessmentFragmentSubcomponentBuilderProvider;

  private Provider<CourseFragmentSubcomponent.Builder> courseFragmentSubcomponentBuilderProvider;

  private Provider<DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

  private Provider<MyCourseListSubcomponent.Builder> myCourseListSubcomponentBuilderProvider;

  private Provider<AllCourseListSubcomponent.Builder> allCourseListSubcomponentBuilderProvider;

  private Provider<ChapterDetailFragmentSubcomponent.Builder> chapterDetailFragmentSubcomponentBuilderProvider;

  private Provider<LightHouseFragmentSubcomponent.Builder> lightHouseFragmentSubcomponentBuilderProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<OnBoardFragmentSubcomponent.Builder> onBoardFragmentSubcomponentBuilderProvider;

  // Holds the builder provider for the class congratulations_screen_one, whose lower-case name is
  // used exactly as declared. The map key at the matching put must be that same class, because
  // lookup is by exact class.
  private Provider<congratulations_screen_oneSubcomponent.Builder> congratulations_screen_oneSubcomponentBuilderProvider;

  private Provider<TypeMCQFragmentSubcomponent.Builder> typeMCQFragmentSubcomponentBuilderProvider;

  private Provider<TypeSubjectiveAnswerQuestionFragmentSubcomponent.Builder> typeSubjectiveAnswerQuestionFragmentSubcomponentBuilderProvider;

  private Provider<HathUthaoFragmentSubcomponent.Builder> hathUthaoFragmentSubcomponentBuilderProvider;

  private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

  private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

  private Provider<GenerateCertificateFragmentSubcomponent.Builder> generateCertificateFragmentSubcomponentBuilderProvider;

  private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<FavouriteListFragmentSubcomponent.Builder> favouriteListFragmentSubcomponentBuilderProvider;

  private Provider<QuestionsAskedFragmentSubcomponent.Builder> questionsAskedFragmentSubcomponentBuilderProvider;

  private Provider<CoreFragmentSubcomponent.Builder> coreFragmentSubcomponentBuilderProvider;

  private Provider<NodalOfficerFragmentSubcomponent.Builder> nodalOfficerFragmentSubcomponentBuilderProvider;

  private Provider<ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

  private Provider<TypeTextOnlyFragmentSubcomponent.Builder> typeTextOnlyFragmentSubcomponentBuilderProvider;

  private Provider<TypeTextImageFragmentSubcomponent.Builder> typeTextImageFragmentSubcomponentBuilderProvider;

  private Provider<TypeTextVideoFragmentSubcomponent.Builder> typeTextVideoFragmentSubcomponentBuilderProvider;

  private Provider<TypeTextDocFragmentSubcomponent.Builder> typeTextDocFragmentSubcomponentBuilderProvider;

  private Provider<TypeTextBulletFragmentSubcomponent.Builder> typeTextBulletFragmentSubcomponentBuilderProvider;

  // Cached with DoubleCheck in initialize, so the first get computes the Context from the
  // application and every later get returns that same object. Several singletons hang off it: the
  // database, the network cache file and the login repository.
  private Provider<Context> provideContextProvider;

  // This provider is not cached. Each get asks AppModule again for the preference file name, and
  // each new AppPreferenceHelper receives that value.
  private Provider<String> providePrefFileName$app_releaseProvider;

  // Unscoped, so every get builds a new AppPreferenceHelper from the cached Context and a freshly
  // fetched file name. For example, MainViewModel and AssessmentRepository each call get once and
  // end up holding two separate helper objects.
  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  // View model providers in this component are not cached. Each get builds a new view model, here
  // a MainViewModel with a new AppPreferenceHelper. Keeping one instance per screen is therefore
  // left to whatever calls the factory.
  private Provider<MainViewModel> mainViewModelProvider;

  // Wraps the application passed to the Builder. It is the root of the graph, since the Context
  // and everything depending on it are derived from it.
  private Provider<CyberPeaceApp> applicationProvider;

  // This single cached LoginRepository is read by both loginViewModelProvider and
  // userViewModelProvider, so login and profile view models see the same repository object.
  private Provider<LoginRepository> provideLoginSourceProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<CourseRepository> provideCourseSourceProvider;

  private Provider<CourseViewModel> courseViewModelProvider;

  // Holds the LessonsDao that DashBoardRepositoryModule opens from the shared AppDatabase. It is
  // cached, so the dashboard repository and any later get share one DAO.
  private Provider<LessonsDao> provideListOfLessonsDaoProvider;

  // Despite the field name, this provides the DashBoardRepository, built from the API service, the
  // LessonsDao and a preference helper.
  private Provider<DashBoardRepository> provideListOfLessonsSourceProvider;

  private Provider<DashBoardViewModel> dashBoardViewModelProvider;

  private Provider<ChapterRepository> provideChapterSourceProvider;

  private Provider<ChapterViewModel> chapterViewModelProvider;

  // Holds the PostActionsRepository, created by HathUthaoRepositoryModule and consumed by
  // PerformPostActionsViewModel.
  private Provider<PostActionsRepository> provideHathUthaoRepoSourceProvider;

  private Provider<PerformPostActionsViewModel> performPostActionsViewModelProvider;

  // Unlike most repositories here, this one is built through its own constructor factory rather
  // than a module method. It is still cached, so there is one GenerateCertificateRepository per
  // component.
  private Provider<GenerateCertificateRepository> generateCertificateRepositoryProvider;

  private Provider<GenerateCertificateViewModel> generateCertificateViewModelProvider;

  private Provider<UserViewModel> userViewModelProvider;

  private Provider<FavouritePostListRepository> provideFavPostsDataSourceProvider;

  private Provider<FavListViewModel> favListViewModelProvider;

  private Provider<QuestionsRaisedDao> provideQuestionsRaisedDaoProvider;

  private Provider<QuestionsRaisedRepository> provideQuestionsRaisedSourceProvider;

  private Provider<QuestionsAskedViewModel> questionsAskedViewModelProvider;

  private Provider<NodalOfficerDataSource> provideNodalOfficerDataSourceProvider;

  private Provider<NodalOfficerViewModel> nodalOfficerViewModelProvider;

  private Provider<ContactUsDataSource> provideContactUsDataSourceProvider;

  private Provider<ContactUsViewModel> contactUsViewModelProvider;

  // Maps each ViewModel class to the provider that builds it. It has fifteen entries, and a view
  // model class absent from it cannot be obtained through this map. The map provider is filled
  // once in initialize and handed to MyViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment injected by this component receives the same
  // MyViewModelFactory object, backed by the one view model map.
  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  // A cached PreferenceHelper, derived by AppModule from one AppPreferenceHelper. Every screen
  // that takes prefs receives this same object. Repositories and view models instead get their own
  // AppPreferenceHelper from appPreferenceHelperProvider.
  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  // The File handed to NetworkModule's cache factory; it is cached and computed from the Context
  // on the first network-related get.
  private Provider<File> fileProvider;

  // Holds one OkHttp Cache built from the cached File. Keeping it cached means a single Cache
  // object backs the single client below.
  private Provider<Cache> cacheProvider;

  // Holds the one OkHttpClient for the component, built on first use from the cached Cache. Every
  // repository reaches the network through the API service built on it.
  private Provider<OkHttpClient> provideClientProvider;

  // The shared API service built from the client. The first get triggers the chain File, Cache,
  // OkHttpClient, APIs in that order, and later gets return the same APIs object.
  private Provider<APIs> provideApiServiceProvider;

  // Holds the single UserDao from the shared database, passed only to the login repository.
  private Provider<UserDao> provideUserDaoProvider;

  // Cached, so the database is created at most once per component, on the first get from any of
  // the three DAO providers. The UserDao, LessonsDao and QuestionsRaisedDao all come from this one
  // AppDatabase.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Holds one AssessmentRepository, built with the shared API service and an AppPreferenceHelper
  // fetched once at its creation.
  private Provider<AssessmentRepository> assessmentRepositoryProvider;

  // Unscoped; each get builds a new AssessmentViewModel around the one cached
  // AssessmentRepository.
  private Provider<AssessmentViewModel> assessmentViewModelProvider;

  // Private, so the only way in is Builder.build, which guarantees that every module argument and
  // the application are non-null before initialize stores providers built from them.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      LoginRepositoryModule loginRepositoryModuleParam,
      CourseRepositoryModule courseRepositoryModuleParam,
      DashBoardRepositoryModule dashBoardRepositoryModuleParam,
      ChapterRepositoryModule chapterRepositoryModuleParam,
      HathUthaoRepositoryModule hathUthaoRepositoryModuleParam,
      FavouritePostRepositoryModule favouritePostRepositoryModuleParam,
      QuestionsRaisedRepositoryModule questionsRaisedRepositoryModuleParam,
      MoreModule moreModuleParam, CyberPeaceApp applicationParam) {

    // All wiring is delegated to initialize. Nothing here calls get, so building the component
    // performs no database or network setup by itself.
    initialize(appModuleParam, networkModuleParam, loginRepositoryModuleParam,
        courseRepositoryModuleParam, dashBoardRepositoryModuleParam, chapterRepositoryModuleParam,
        hathUthaoRepositoryModuleParam, favouritePostRepositoryModuleParam,
        questionsRaisedRepositoryModuleParam, moreModuleParam, applicationParam);
  }

  // Each call returns a new, empty Builder; state set on one builder does not leak into another.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Called on every request for a dispatching injector: once each for the application's activity
  // and service injectors, and once per activity injection for its fragment injector. Each call
  // allocates a fresh map, but the values are the same long-lived builder providers, so all maps
  // behave identically.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The keys are exact classes. An activity or fragment subclass that is not listed here is not
    // injected, and Dagger's dispatching injector throws when asked to inject it. The capacity of
    // 30 equals the number of entries. A new screen needs a field, a provider in initialize and an
    // entry here, or it cannot be injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(StartingActivity.class, (Provider) startingActivitySubcomponentBuilderProvider)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
        .put(AssessmentFragment.class, (Provider) assessmentFragmentSubcomponentBuilderProvider)
        .put(CourseFragment.class, (Provider) courseFragmentSubcomponentBuilderProvider)
        .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
        .put(MyCourseList.class, (Provider) myCourseListSubcomponentBuilderProvider)
        .put(AllCourseList.class, (Provider) allCourseListSubcomponentBuilderProvider)
        .put(ChapterDetailFragment.class, (Provider) chapterDetailFragmentSubcomponentBuilderProvider)
        .put(LightHouseFragment.class, (Provider) lightHouseFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(OnBoardFragment.class, (Provider) onBoardFragmentSubcomponentBuilderProvider)
        .put(congratulations_screen_one.class, (Provider) congratulations_screen_oneSubcomponentBuilderProvider)
        .put(TypeMCQFragment.class, (Provider) typeMCQFragmentSubcomponentBuilderProvider)
        .put(TypeSubjectiveAnswerQuestionFragment.class, (Provider) typeSubjectiveAnswerQuestionFragmentSubcomponentBuilderProvider)
        .put(HathUthaoFragment.class, (Provider) hathUthaoFragmentSubcomponentBuilderProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
        .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentBuilderProvider)
        .put(GenerateCertificateFragment.class, (Provider) generateCertificateFragmentSubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(FavouriteListFragment.class, (Provider) favouriteListFragmentSubcomponentBuilderProvider)
        .put(QuestionsAskedFragment.class, (Provider) questionsAskedFragmentSubcomponentBuilderProvider)
        .put(CoreFragment.class, (Provider) coreFragmentSubcomponentBuilderProvider)
        .put(NodalOfficerFragment.class, (Provider) nodalOfficerFragmentSubcomponentBuilderProvider)
        .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider)
        .put(TypeTextOnlyFragment.class, (Provider) typeTextOnlyFragmentSubcomponentBuilderProvider)
        .put(TypeTextImageFragment.class, (Provider) typeTextImageFragmentSubcomponentBuilderProvider)
        .put(TypeTextVideoFragment.class, (Provider) typeTextVideoFragmentSubcomponentBuilderProvider)
        .put(TypeTextDocFragment.class, (Provider) typeTextDocFragmentSubcomponentBuilderProvider)
        .put(TypeTextBulletFragment.class, (Provider) typeTextBulletFragmentSubcomponentBuilderProvider)
        .build();
  }

  // Builds the injector the application uses for activities. It looks up an activity's exact class
  // in the map and, on a hit, gets a new builder, seeds it with the activity, builds the
  // subcomponent and calls inject. The empty map means no entries are keyed by class-name strings.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  // Constructed exactly like the activity injector, from a freshly built copy of the same
  // class-keyed map and an empty string-keyed map. It is handed to the application as its service
  // injector.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  // Order matters here. Each factory's create call stores the provider objects passed to it, so a
  // provider field must already be assigned before it is passed on. Moving, for example, the
  // appPreferenceHelperProvider line below the view model lines would hand those factories a null
  // provider, and get would then fail at run time. The screen builder providers at the top can go
  // anywhere, because they read outer fields only when get runs.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final LoginRepositoryModule loginRepositoryModuleParam,
      final CourseRepositoryModule courseRepositoryModuleParam,
      final DashBoardRepositoryModule dashBoardRepositoryModuleParam,
      final ChapterRepositoryModule chapterRepositoryModuleParam,
      final HathUthaoRepositoryModule hathUthaoRepositoryModuleParam,
      final FavouritePostRepositoryModule favouritePostRepositoryModuleParam,
      final QuestionsRaisedRepositoryModule questionsRaisedRepositoryModuleParam,
      final MoreModule moreModuleParam, final CyberPeaceApp applicationParam) {
    // An anonymous provider whose get constructs a new MainActivitySubcomponentBuilder. Being
    // created inside the component, the builder is an inner object and can reach this component's
    // cached providers.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.startingActivitySubcomponentBuilderProvider = new Provider<StartingActivitySubcomponent.Builder>() {
      @Override
      public StartingActivitySubcomponent.Builder get() {
        return new StartingActivitySubcomponentBuilder();
      }
    };
    this.baseActivitySubcomponentBuilderProvider = new Provider<BaseActivitySubcomponent.Builder>() {
      @Override
      public BaseActivitySubcomponent.Builder get() {
        return new BaseActivitySubcomponentBuilder();
      }
    };
    this.assessmentFragmentSubcomponentBuilderProvider = new Provider<AssessmentFragmentSubcomponent.Builder>() {
      @Override
      public AssessmentFragmentSubcomponent.Builder get() {
        return new AssessmentFragmentSubcomponentBuilder();
      }
    };
    this.courseFragmentSubcomponentBuilderProvider = new Provider<CourseFragmentSubcomponent.Builder>() {
      @Override
      public CourseFragmentSubcomponent.Builder get() {
        return new CourseFragmentSubcomponentBuilder();
      }
    };
    this.dashboardFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentSubcomponent.Builder>() {
      @Override
      public DashboardFragmentSubcomponent.Builder get() {
        return new DashboardFragmentSubcomponentBuilder();
      }
    };
    this.myCourseListSubcomponentBuilderProvider = new Provider<MyCourseListSubcomponent.Builder>() {
      @Override
      public MyCourseListSubcomponent.Builder get() {
        return new MyCourseListSubcomponentBuilder();
      }
    };
    this.allCourseListSubcomponentBuilderProvider = new Provider<AllCourseListSubcomponent.Builder>() {
      @Override
      public AllCourseListSubcomponent.Builder get() {
        return new AllCourseListSubcomponentBuilder();
      }
    };
    this.chapterDetailFragmentSubcomponentBuilderProvider = new Provider<ChapterDetailFragmentSubcomponent.Builder>() {
      @Override
      public ChapterDetailFragmentSubcomponent.Builder get() {
        return new ChapterDetailFragmentSubcomponentBuilder();
      }
    };
    this.lightHouseFragmentSubcomponentBuilderProvider = new Provider<LightHouseFragmentSubcomponent.Builder>() {
      @Override
      public LightHouseFragmentSubcomponent.Builder get() {
        return new LightHouseFragmentSubcomponentBuilder();
      }
    };
    this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
      @Override
      public LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    this.onBoardFragmentSubcomponentBuilderProvider = new Provider<OnBoardFragmentSubcomponent.Builder>() {
      @Override
      public OnBoardFragmentSubcomponent.Builder get() {
        return new OnBoardFragmentSubcomponentBuilder();
      }
    };
    // Produces builders for congratulations_screen_one. Like the others, it creates nothing until
    // the dispatching injector asks for that exact class.
    this.congratulations_screen_oneSubcomponentBuilderProvider = new Provider<congratulations_screen_oneSubcomponent.Builder>() {
      @Override
      public congratulations_screen_oneSubcomponent.Builder get() {
        return new congratulations_screen_oneSubcomponentBuilder();
      }
    };
    this.typeMCQFragmentSubcomponentBuilderProvider = new Provider<TypeMCQFragmentSubcomponent.Builder>() {
      @Override
      public TypeMCQFragmentSubcomponent.Builder get() {
        return new TypeMCQFragmentSubcomponentBuilder();
      }
    };
    // The subjective-answer fragment gets its builder here; its subcomponent later injects both
    // the view model factory and prefs.
    this.typeSubjectiveAnswerQuestionFragmentSubcomponentBuilderProvider = new Provider<TypeSubjectiveAnswerQuestionFragmentSubcomponent.Builder>() {
      @Override
      public TypeSubjectiveAnswerQuestionFragmentSubcomponent.Builder get() {
        return new TypeSubjectiveAnswerQuestionFragmentSubcomponentBuilder();
      }
    };
    this.hathUthaoFragmentSubcomponentBuilderProvider = new Provider<HathUthaoFragmentSubcomponent.Builder>() {
      @Override
      public HathUthaoFragmentSubcomponent.Builder get() {
        return new HathUthaoFragmentSubcomponentBuilder();
      }
    };
    this.splashFragmentSubcomponentBuilderProvider = new Provider<SplashFragmentSubcomponent.Builder>() {
      @Override
      public SplashFragmentSubcomponent.Builder get() {
        return new SplashFragmentSubcomponentBuilder();
      }
    };
    this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>() {
      @Override
      public AboutUsFragmentSubcomponent.Builder get() {
        return new AboutUsFragmentSubcomponentBuilder();
      }
    };
    this.generateCertificateFragmentSubcomponentBuilderProvider = new Provider<GenerateCertificateFragmentSubcomponent.Builder>() {
      @Override
      public GenerateCertificateFragmentSubcomponent.Builder get() {
        return new GenerateCertificateFragmentSubcomponentBuilder();
      }
    };
    this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileFragmentSubcomponent.Builder>() {
      @Override
      public ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.favouriteListFragmentSubcomponentBuilderProvider = new Provider<FavouriteListFragmentSubcomponent.Builder>() {
      @Override
      public FavouriteListFragmentSubcomponent.Builder get() {
        return new FavouriteListFragmentSubcomponentBuilder();
      }
    };
    this.questionsAskedFragmentSubcomponentBuilderProvider = new Provider<QuestionsAskedFragmentSubcomponent.Builder>() {
      @Override
      public QuestionsAskedFragmentSubcomponent.Builder get() {
        return new QuestionsAskedFragmentSubcomponentBuilder();
      }
    };
    this.coreFragmentSubcomponentBuilderProvider = new Provider<CoreFragmentSubcomponent.Builder>() {
      @Override
      public CoreFragmentSubcomponent.Builder get() {
        return new CoreFragmentSubcomponentBuilder();
      }
    };
    this.nodalOfficerFragmentSubcomponentBuilderProvider = new Provider<NodalOfficerFragmentSubcomponent.Builder>() {
      @Override
      public NodalOfficerFragmentSubcomponent.Builder get() {
        return new NodalOfficerFragmentSubcomponentBuilder();
      }
    };
    this.contactUsFragmentSubcomponentBuilderProvider = new Provider<ContactUsFragmentSubcomponent.Builder>() {
      @Override
      public ContactUsFragmentSubcomponent.Builder get() {
        return new ContactUsFragmentSubcomponentBuilder();
      }
    };
    this.typeTextOnlyFragmentSubcomponentBuilderProvider = new Provider<TypeTextOnlyFragmentSubcomponent.Builder>() {
      @Override
      public TypeTextOnlyFragmentSubcomponent.Builder get() {
        return new TypeTextOnlyFragmentSubcomponentBuilder();
      }
    };
    this.typeTextImageFragmentSubcomponentBuilderProvider = new Provider<TypeTextImageFragmentSubcomponent.Builder>() {
      @Override
      public TypeTextImageFragmentSubcomponent.Builder get() {
        return new TypeTextImageFragmentSubcomponentBuilder();
      }
    };
    this.typeTextVideoFragmentSubcomponentBuilderProvider = new Provider<TypeTextVideoFragmentSubcomponent.Builder>() {
      @Override
      public TypeTextVideoFragmentSubcomponent.Builder get() {
        return new TypeTextVideoFragmentSubcomponentBuilder();
      }
    };
    this.typeTextDocFragmentSubcomponentBuilderProvider = new Provider<TypeTextDocFragmentSubcomponent.Builder>() {
      @Override
      public TypeTextDocFragmentSubcomponent.Builder get() {
        return new TypeTextDocFragmentSubcomponentBuilder();
      }
    };
    // This is the last of the thirty screen builder providers. Each one here must be matched by a
    // put in getMapOfClassOfAndProviderOfFactoryOf, or that screen cannot be injected.
    this.typeTextBulletFragmentSubcomponentBuilderProvider = new Provider<TypeTextBulletFragmentSubcomponent.Builder>() {
      @Override
      public TypeTextBulletFragmentSubcomponent.Builder get() {
        return new TypeTextBulletFragmentSubcomponentBuilder();
      }
    };
    // The provider always returns the exact application object given to the Builder. Builder.build
    // has already rejected a missing application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Cached so one Context object backs the database, the network cache file, the login
    // repository and every AppPreferenceHelper.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Left uncached, so AppModule's file name method runs once per AppPreferenceHelper created.
    this.providePrefFileName$app_releaseProvider = AppModule_ProvidePrefFileName$app_releaseFactory.create(appModuleParam);
    // Not wrapped in DoubleCheck, so this yields a new AppPreferenceHelper per get. It must be
    // assigned before the view model, repository and PreferenceHelper lines that capture it.
    this.appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(provideContextProvider, providePrefFileName$app_releaseProvider);
    // MainViewModel depends only on the preference helper. Each new MainViewModel also gets a new
    // AppPreferenceHelper.
    this.mainViewModelProvider = MainViewModel_Factory.create(appPreferenceHelperProvider);
    // The network chain starts here and must keep this order: File, then Cache, then client, then
    // API service. Each step captures the provider assigned on the line before it.
    this.fileProvider = DoubleCheck.provider(NetworkModule_FileFactory.create(networkModuleParam, provideContextProvider));
    // Cached, giving a single Cache object derived from the cached File.
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(networkModuleParam, fileProvider));
    // Cached, so all network traffic in the component goes through one OkHttpClient configured by
    // NetworkModule with the cache above.
    this.provideClientProvider = DoubleCheck.provider(NetworkModule_ProvideClientFactory.create(networkModuleParam, cacheProvider));
    // Cached API service. Every repository below captures this provider, so it has to be assigned
    // before any of them.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideClientProvider));
    // Built with the class's own factory from the API service and a preference helper. DoubleCheck
    // makes it one repository per component, holding the helper obtained at its first get.
    this.assessmentRepositoryProvider = DoubleCheck.provider(AssessmentRepository_Factory.create(provideApiServiceProvider, appPreferenceHelperProvider));
    // Each AssessmentViewModel is new, but all of them share the cached AssessmentRepository.
    this.assessmentViewModelProvider = AssessmentViewModel_Factory.create(assessmentRepositoryProvider);
    // Cached database; the three DAO providers below capture this provider, so it must be set
    // before them. The database is only created when the first DAO is requested.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, provideContextProvider));
    // This DAO is a UserDao.
    this.provideUserDaoProvider = DoubleCheck.provider(LoginRepositoryModule_ProvideUserDaoFactory.create(loginRepositoryModuleParam, provideAppDatabaseProvider));
    // Combines the API service, the UserDao and the Context into one cached LoginRepository; both
    // login and profile view models reuse it.
    this.provideLoginSourceProvider = DoubleCheck.provider(LoginRepositoryModule_ProvideLoginSourceFactory.create(loginRepositoryModuleParam, provideApiServiceProvider, provideUserDaoProvider, provideContextProvider));
    // New LoginViewModel per get, each backed by the shared LoginRepository.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideLoginSourceProvider);
    // CourseRepository from the API service and a preference helper; cached, so course screens
    // share it.
    this.provideCourseSourceProvider = DoubleCheck.provider(CourseRepositoryModule_ProvideCourseSourceFactory.create(courseRepositoryModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // New CourseViewModel per get, each wrapping the one CourseRepository.
    this.courseViewModelProvider = CourseViewModel_Factory.create(provideCourseSourceProvider);
    // Opens the LessonsDao from the shared database provider assigned above.
    this.provideListOfLessonsDaoProvider = DoubleCheck.provider(DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory.create(dashBoardRepositoryModuleParam, provideAppDatabaseProvider));
    // Builds the dashboard repository from three inputs, the API service, the LessonsDao and a
    // preference helper, and caches it.
    this.provideListOfLessonsSourceProvider = DoubleCheck.provider(DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory.create(dashBoardRepositoryModuleParam, provideApiServiceProvider, provideListOfLessonsDaoProvider, appPreferenceHelperProvider));
    // New DashBoardViewModel per get over the cached dashboard repository.
    this.dashBoardViewModelProvider = DashBoardViewModel_Factory.create(provideListOfLessonsSourceProvider);
    // This yields ChapterRepository, which is distinct from the CourseRepository held in
    // provideCourseSourceProvider.
    this.provideChapterSourceProvider = DoubleCheck.provider(ChapterRepositoryModule_ProvideChapterSourceFactory.create(chapterRepositoryModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // New ChapterViewModel per get over the cached ChapterRepository.
    this.chapterViewModelProvider = ChapterViewModel_Factory.create(provideChapterSourceProvider);
    // Cached PostActionsRepository from the API service and a preference helper.
    this.provideHathUthaoRepoSourceProvider = DoubleCheck.provider(HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory.create(hathUthaoRepositoryModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // PerformPostActionsViewModel instances are created fresh but share the PostActionsRepository
    // above.
    this.performPostActionsViewModelProvider = PerformPostActionsViewModel_Factory.create(provideHathUthaoRepoSourceProvider);
    // Cached; the generate-certificate view model is the only consumer wired here.
    this.generateCertificateRepositoryProvider = DoubleCheck.provider(GenerateCertificateRepository_Factory.create(provideApiServiceProvider, appPreferenceHelperProvider));
    // New GenerateCertificateViewModel per get over the single repository.
    this.generateCertificateViewModelProvider = GenerateCertificateViewModel_Factory.create(generateCertificateRepositoryProvider);
    // Reuses provideLoginSourceProvider rather than building a second repository, so a
    // UserViewModel and a LoginViewModel act on the same LoginRepository.
    this.userViewModelProvider = UserViewModel_Factory.create(provideLoginSourceProvider);
    // Cached FavouritePostListRepository from the API service and a preference helper.
    this.provideFavPostsDataSourceProvider = DoubleCheck.provider(FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory.create(favouritePostRepositoryModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // New FavListViewModel per get around that shared repository.
    this.favListViewModelProvider = FavListViewModel_Factory.create(provideFavPostsDataSourceProvider);
    // The QuestionsRaisedDao is opened from the shared database.
    this.provideQuestionsRaisedDaoProvider = DoubleCheck.provider(QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory.create(questionsRaisedRepositoryModuleParam, provideAppDatabaseProvider));
    // The QuestionsRaisedRepository combines the API service, the questions DAO and the preference
    // helper provider.
    this.provideQuestionsRaisedSourceProvider = DoubleCheck.provider(QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory.create(questionsRaisedRepositoryModuleParam, provideApiServiceProvider, provideQuestionsRaisedDaoProvider, appPreferenceHelperProvider));
    // New QuestionsAskedViewModel per get over the cached QuestionsRaisedRepository.
    this.questionsAskedViewModelProvider = QuestionsAskedViewModel_Factory.create(provideQuestionsRaisedSourceProvider);
    // Cached NodalOfficerDataSource from the API service and a preference helper.
    this.provideNodalOfficerDataSourceProvider = DoubleCheck.provider(MoreModule_ProvideNodalOfficerDataSourceFactory.create(moreModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // New NodalOfficerViewModel per get over that data source.
    this.nodalOfficerViewModelProvider = NodalOfficerViewModel_Factory.create(provideNodalOfficerDataSourceProvider);
    // Cached ContactUsDataSource, built the same way as the nodal officer data source.
    this.provideContactUsDataSourceProvider = DoubleCheck.provider(MoreModule_ProvideContactUsDataSourceFactory.create(moreModuleParam, provideApiServiceProvider, appPreferenceHelperProvider));
    // New ContactUsViewModel per get over the shared data source.
    this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(provideContactUsDataSourceProvider);
    // Fills the fifteen-entry view model map. Every value provider must already be assigned, which
    // is why this line comes after them. LightHouseViewModel and OnBoardViewModel take no
    // dependencies, so their factories are created inline with no arguments. A new ViewModel
    // subclass needs its own put here, and the size passed to builder should match the number of
    // entries.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15).put(MainViewModel.class, (Provider) mainViewModelProvider).put(AssessmentViewModel.class, (Provider) assessmentViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(CourseViewModel.class, (Provider) courseViewModelProvider).put(DashBoardViewModel.class, (Provider) dashBoardViewModelProvider).put(ChapterViewModel.class, (Provider) chapterViewModelProvider).put(LightHouseViewModel.class, (Provider) LightHouseViewModel_Factory.create()).put(OnBoardViewModel.class, (Provider) OnBoardViewModel_Factory.create()).put(PerformPostActionsViewModel.class, (Provider) performPostActionsViewModelProvider).put(GenerateCertificateViewModel.class, (Provider) generateCertificateViewModelProvider).put(UserViewModel.class, (Provider) userViewModelProvider).put(FavListViewModel.class, (Provider) favListViewModelProvider).put(QuestionsAskedViewModel.class, (Provider) questionsAskedViewModelProvider).put(NodalOfficerViewModel.class, (Provider) nodalOfficerViewModelProvider).put(ContactUsViewModel.class, (Provider) contactUsViewModelProvider).build();
    // Cached, so one MyViewModelFactory wraps the map provider for the life of the component. It
    // must follow the map line because it captures that provider.
    this.myViewModelFactoryProvider = DoubleCheck.provider(MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached PreferenceHelper for screens, derived once from a single AppPreferenceHelper. Nothing
    // else in initialize reads it, so it can safely be assigned last.
    this.providePrefHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePrefHelper$app_releaseFactory.create(appModuleParam, appPreferenceHelperProvider));
  }

  // Entry point the application calls on itself. It writes the application's dispatching injectors
  // and nothing else.
  @Override
  public void inject(CyberPeaceApp application) {
    injectCyberPeaceApp(application);
  }

  // Writes the activity injector first, then the service injector. Each one gets its own newly
  // built map, though both maps hold the same builder providers.
  private CyberPeaceApp injectCyberPeaceApp(CyberPeaceApp instance) {
    CyberPeaceApp_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CyberPeaceApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  // The dispatching injector drives this builder. It calls get on the builder provider, then
  // create with the screen, which runs seedInstance and then build. A builder is meant to be used
  // for one instance.
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Rejects a null activity at once with a NullPointerException, so build never sees a
      // half-filled builder.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivitySubcomponent build() {
      // Throws IllegalStateException naming MainActivity if seedInstance was never called;
      // otherwise a subcomponent is made for this activity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  // An inner class, so its injection methods read the outer component's cached providers directly.
  // Every MainActivity therefore receives the same view model factory and preference helper.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {

    }

    /**
     * Builds the injector this activity will use for its fragments, from a fresh copy of the same
     * thirty-entry map. Fragment classes resolve through it to their own subcomponents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects in a fixed order: the view model factory and fragment injector through
     * BaseActivity's injector, then MainActivity's own prefs field. Each of the three values comes
     * from cached or freshly built sources described above.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for StartingActivity subcomponents; it follows the same seed-then-build contract as
  // the MainActivity builder.
  private final class StartingActivitySubcomponentBuilder extends StartingActivitySubcomponent.Builder {
    private StartingActivity seedInstance;

    @Override
    public void seedInstance(StartingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StartingActivitySubcomponent build() {
      // Throws IllegalStateException when no StartingActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StartingActivity.class);
      return new StartingActivitySubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for StartingActivity, reading outer providers as an inner class.
  private final class StartingActivitySubcomponentImpl implements StartingActivitySubcomponent {
    private StartingActivitySubcomponentImpl(StartingActivity instance) {

    }


    /**
     * Fresh fragment injector for fragments hosted by a StartingActivity, using the same
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(StartingActivity activity) {
      injectStartingActivity(activity);
    }

    /**
     * Supplies only BaseActivity's two members, the shared view model factory and a fragment
     * injector. Unlike MainActivity, no prefs field is written here.
     */
    private StartingActivity injectStartingActivity(StartingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder used when the exact class being injected is BaseActivity itself. A subclass not listed
  // in the map would not match this entry.
  private final class BaseActivitySubcomponentBuilder extends BaseActivitySubcomponent.Builder {
    private BaseActivity seedInstance;

    @Override
    public void seedInstance(BaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BaseActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
      return new BaseActivitySubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for BaseActivity instances, with the same two members as StartingActivity.
  private final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity instance) {

    }


    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Writes the shared view model factory and a newly built fragment injector, in that order.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for AssessmentFragment. Fragments reach it through the activity's fragment injector,
  // which looks up the fragment's exact class.
  private final class AssessmentFragmentSubcomponentBuilder extends AssessmentFragmentSubcomponent.Builder {
    private AssessmentFragment seedInstance;

    @Override
    public void seedInstance(AssessmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AssessmentFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AssessmentFragment.class);
      return new AssessmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Fragment subcomponents such as this one build no nested injector. Only the activity
  // subcomponents provide a fragment injector.
  private final class AssessmentFragmentSubcomponentImpl implements AssessmentFragmentSubcomponent {
    private AssessmentFragmentSubcomponentImpl(AssessmentFragment instance) {

    }

    @Override
    public void inject(AssessmentFragment fragment) {
      injectAssessmentFragment(fragment);
    }

    /**
     * Trace for an AssessmentFragment: the lookup finds its builder provider, get makes a builder,
     * and create seeds and builds this subcomponent. This method then sets the shared view model
     * factory through BaseFragment's injector, followed by the cached PreferenceHelper.
     */
    private AssessmentFragment injectAssessmentFragment(AssessmentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      AssessmentFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for CourseFragment; seedInstance rejects null and build rejects an unseeded builder.
  private final class CourseFragmentSubcomponentBuilder extends CourseFragmentSubcomponent.Builder {
    private CourseFragment seedInstance;

    @Override
    public void seedInstance(CourseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CourseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CourseFragment.class);
      return new CourseFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for CourseFragment, using the component's cached providers.
  private final class CourseFragmentSubcomponentImpl implements CourseFragmentSubcomponent {
    private CourseFragmentSubcomponentImpl(CourseFragment instance) {

    }

    @Override
    public void inject(CourseFragment fragment) {
      injectCourseFragment(fragment);
    }

    /**
     * Writes the common view model factory first, then CourseFragment's prefs from the cached
     * PreferenceHelper.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      CourseFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for DashboardFragment instances.
  private final class DashboardFragmentSubcomponentBuilder extends DashboardFragmentSubcomponent.Builder {
    private DashboardFragment seedInstance;

    @Override
    public void seedInstance(DashboardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DashboardFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
      return new DashboardFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for DashboardFragment.
  private final class DashboardFragmentSubcomponentImpl implements DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment instance) {

    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    /**
     * Same two members as the course screen: the factory through BaseFragment's injector, then the
     * shared prefs.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for the MyCourseList screen, keyed by that exact class in the map.
  private final class MyCourseListSubcomponentBuilder extends MyCourseListSubcomponent.Builder {
    private MyCourseList seedInstance;

    @Override
    public void seedInstance(MyCourseList instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MyCourseListSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyCourseList.class);
      return new MyCourseListSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent whose inject covers MyCourseList.
  private final class MyCourseListSubcomponentImpl implements MyCourseListSubcomponent {
    private MyCourseListSubcomponentImpl(MyCourseList instance) {

    }

    @Override
    public void inject(MyCourseList fragment) {
      injectMyCourseList(fragment);
    }

    /**
     * Sets the shared view model factory and the cached PreferenceHelper on a MyCourseList.
     */
    private MyCourseList injectMyCourseList(MyCourseList instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      MyCourseList_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for the AllCourseList screen.
  private final class AllCourseListSubcomponentBuilder extends AllCourseListSubcomponent.Builder {
    private AllCourseList seedInstance;

    @Override
    public void seedInstance(AllCourseList instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllCourseListSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AllCourseList.class);
      return new AllCourseListSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for AllCourseList.
  private final class AllCourseListSubcomponentImpl implements AllCourseListSubcomponent {
    private AllCourseListSubcomponentImpl(AllCourseList instance) {

    }

    @Override
    public void inject(AllCourseList fragment) {
      injectAllCourseList(fragment);
    }

    /**
     * Gives AllCourseList the same factory and prefs objects that MyCourseList receives, so both
     * lists read one preference helper.
     */
    private AllCourseList injectAllCourseList(AllCourseList instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      AllCourseList_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for ChapterDetailFragment subcomponents.
  private final class ChapterDetailFragmentSubcomponentBuilder extends ChapterDetailFragmentSubcomponent.Builder {
    private ChapterDetailFragment seedInstance;

    @Override
    public void seedInstance(ChapterDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ChapterDetailFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChapterDetailFragment.class);
      return new ChapterDetailFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for ChapterDetailFragment.
  private final class ChapterDetailFragmentSubcomponentImpl implements ChapterDetailFragmentSubcomponent {
    private ChapterDetailFragmentSubcomponentImpl(ChapterDetailFragment instance) {

    }

    @Override
    public void inject(ChapterDetailFragment fragment) {
      injectChapterDetailFragment(fragment);
    }

    /**
     * Writes the view model factory, then the prefs field defined on ChapterDetailFragment.
     */
    private ChapterDetailFragment injectChapterDetailFragment(ChapterDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      ChapterDetailFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for LightHouseFragment. The map entry must exist even for this screen, or the
  // dispatching injector throws when asked to inject it.
  private final class LightHouseFragmentSubcomponentBuilder extends LightHouseFragmentSubcomponent.Builder {
    private LightHouseFragment seedInstance;

    @Override
    public void seedInstance(LightHouseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LightHouseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LightHouseFragment.class);
      return new LightHouseFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class LightHouseFragmentSubcomponentImpl implements LightHouseFragmentSubcomponent {
    private LightHouseFragmentSubcomponentImpl(LightHouseFragment instance) {

    }

    @Override
    public void inject(LightHouseFragment fragment) {
    }
  }

  // Builder for LoginFragment instances.
  private final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
      return new LoginFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for LoginFragment.
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment instance) {

    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Gives LoginFragment the shared factory and PreferenceHelper. Any LoginViewModel that factory
     * yields is backed by the single LoginRepository.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      LoginFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for OnBoardFragment.
  private final class OnBoardFragmentSubcomponentBuilder extends OnBoardFragmentSubcomponent.Builder {
    private OnBoardFragment seedInstance;

    @Override
    public void seedInstance(OnBoardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OnBoardFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OnBoardFragment.class);
      return new OnBoardFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for OnBoardFragment.
  private final class OnBoardFragmentSubcomponentImpl implements OnBoardFragmentSubcomponent {
    private OnBoardFragmentSubcomponentImpl(OnBoardFragment instance) {

    }

    @Override
    public void inject(OnBoardFragment fragment) {
      injectOnBoardFragment(fragment);
    }

    /**
     * Only the view model factory is set; OnBoardFragment receives no prefs from this component.
     */
    private OnBoardFragment injectOnBoardFragment(OnBoardFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for congratulations_screen_one, with the usual null and unseeded checks.
  private final class congratulations_screen_oneSubcomponentBuilder extends congratulations_screen_oneSubcomponent.Builder {
    private congratulations_screen_one seedInstance;

    @Override
    public void seedInstance(congratulations_screen_one instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public congratulations_screen_oneSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, congratulations_screen_one.class);
      return new congratulations_screen_oneSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for congratulations_screen_one.
  private final class congratulations_screen_oneSubcomponentImpl implements congratulations_screen_oneSubcomponent {
    private congratulations_screen_oneSubcomponentImpl(congratulations_screen_one instance) {

    }

    @Override
    public void inject(congratulations_screen_one fragment) {
      injectcongratulations_screen_one(fragment);
    }

    /**
     * Writes just the shared view model factory.
     */
    private congratulations_screen_one injectcongratulations_screen_one(congratulations_screen_one instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeMCQFragment.
  private final class TypeMCQFragmentSubcomponentBuilder extends TypeMCQFragmentSubcomponent.Builder {
    private TypeMCQFragment seedInstance;

    @Override
    public void seedInstance(TypeMCQFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeMCQFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeMCQFragment.class);
      return new TypeMCQFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeMCQFragment.
  private final class TypeMCQFragmentSubcomponentImpl implements TypeMCQFragmentSubcomponent {
    private TypeMCQFragmentSubcomponentImpl(TypeMCQFragment instance) {

    }

    @Override
    public void inject(TypeMCQFragment fragment) {
      injectTypeMCQFragment(fragment);
    }

    /**
     * Sets the view model factory, then TypeMCQFragment's prefs from the cached PreferenceHelper.
     */
    private TypeMCQFragment injectTypeMCQFragment(TypeMCQFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      TypeMCQFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for TypeSubjectiveAnswerQuestionFragment.
  private final class TypeSubjectiveAnswerQuestionFragmentSubcomponentBuilder extends TypeSubjectiveAnswerQuestionFragmentSubcomponent.Builder {
    private TypeSubjectiveAnswerQuestionFragment seedInstance;

    @Override
    public void seedInstance(TypeSubjectiveAnswerQuestionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeSubjectiveAnswerQuestionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeSubjectiveAnswerQuestionFragment.class);
      return new TypeSubjectiveAnswerQuestionFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeSubjectiveAnswerQuestionFragment.
  private final class TypeSubjectiveAnswerQuestionFragmentSubcomponentImpl implements TypeSubjectiveAnswerQuestionFragmentSubcomponent {
    private TypeSubjectiveAnswerQuestionFragmentSubcomponentImpl(
        TypeSubjectiveAnswerQuestionFragment instance) {

    }

    @Override
    public void inject(TypeSubjectiveAnswerQuestionFragment fragment) {
      injectTypeSubjectiveAnswerQuestionFragment(fragment);
    }

    /**
     * Same pattern as the MCQ screen: the shared factory first, then the shared prefs.
     */
    private TypeSubjectiveAnswerQuestionFragment injectTypeSubjectiveAnswerQuestionFragment(
        TypeSubjectiveAnswerQuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      TypeSubjectiveAnswerQuestionFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for HathUthaoFragment.
  private final class HathUthaoFragmentSubcomponentBuilder extends HathUthaoFragmentSubcomponent.Builder {
    private HathUthaoFragment seedInstance;

    @Override
    public void seedInstance(HathUthaoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HathUthaoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HathUthaoFragment.class);
      return new HathUthaoFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for HathUthaoFragment.
  private final class HathUthaoFragmentSubcomponentImpl implements HathUthaoFragmentSubcomponent {
    private HathUthaoFragmentSubcomponentImpl(HathUthaoFragment instance) {

    }

    @Override
    public void inject(HathUthaoFragment fragment) {
      injectHathUthaoFragment(fragment);
    }

    /**
     * Here the view model factory is written through HathUthaoFragment's own members injector
     * rather than BaseFragment's. The same cached MyViewModelFactory object is still passed.
     */
    private HathUthaoFragment injectHathUthaoFragment(HathUthaoFragment instance) {
      HathUthaoFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for SplashFragment.
  private final class SplashFragmentSubcomponentBuilder extends SplashFragmentSubcomponent.Builder {
    private SplashFragment seedInstance;

    @Override
    public void seedInstance(SplashFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
      return new SplashFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for SplashFragment.
  private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(SplashFragment instance) {

    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Writes the shared factory and then the cached PreferenceHelper into SplashFragment's prefs
     * field.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      SplashFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for AboutUsFragment, keyed by that exact class.
  private final class AboutUsFragmentSubcomponentBuilder extends AboutUsFragmentSubcomponent.Builder {
    private AboutUsFragment seedInstance;

    @Override
    public void seedInstance(AboutUsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AboutUsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AboutUsFragment.class);
      return new AboutUsFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
    private AboutUsFragmentSubcomponentImpl(AboutUsFragment instance) {

    }

    @Override
    public void inject(AboutUsFragment fragment) {
    }
  }

  // Builder for GenerateCertificateFragment.
  private final class GenerateCertificateFragmentSubcomponentBuilder extends GenerateCertificateFragmentSubcomponent.Builder {
    private GenerateCertificateFragment seedInstance;

    @Override
    public void seedInstance(GenerateCertificateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public GenerateCertificateFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, GenerateCertificateFragment.class);
      return new GenerateCertificateFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for GenerateCertificateFragment.
  private final class GenerateCertificateFragmentSubcomponentImpl implements GenerateCertificateFragmentSubcomponent {
    private GenerateCertificateFragmentSubcomponentImpl(GenerateCertificateFragment instance) {

    }

    @Override
    public void inject(GenerateCertificateFragment fragment) {
      injectGenerateCertificateFragment(fragment);
    }

    /**
     * Sets only the shared view model factory; no prefs are written for this screen.
     */
    private GenerateCertificateFragment injectGenerateCertificateFragment(
        GenerateCertificateFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for ProfileFragment.
  private final class ProfileFragmentSubcomponentBuilder extends ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for ProfileFragment.
  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {

    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Writes the factory, then the shared prefs. A UserViewModel from that factory uses the same
     * LoginRepository as the login screen.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for FavouriteListFragment.
  private final class FavouriteListFragmentSubcomponentBuilder extends FavouriteListFragmentSubcomponent.Builder {
    private FavouriteListFragment seedInstance;

    @Override
    public void seedInstance(FavouriteListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FavouriteListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavouriteListFragment.class);
      return new FavouriteListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for FavouriteListFragment.
  private final class FavouriteListFragmentSubcomponentImpl implements FavouriteListFragmentSubcomponent {
    private FavouriteListFragmentSubcomponentImpl(FavouriteListFragment instance) {

    }

    @Override
    public void inject(FavouriteListFragment fragment) {
      injectFavouriteListFragment(fragment);
    }

    /**
     * Sets the shared view model factory, then FavouriteListFragment's prefs.
     */
    private FavouriteListFragment injectFavouriteListFragment(FavouriteListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      FavouriteListFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for QuestionsAskedFragment.
  private final class QuestionsAskedFragmentSubcomponentBuilder extends QuestionsAskedFragmentSubcomponent.Builder {
    private QuestionsAskedFragment seedInstance;

    @Override
    public void seedInstance(QuestionsAskedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public QuestionsAskedFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuestionsAskedFragment.class);
      return new QuestionsAskedFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for QuestionsAskedFragment.
  private final class QuestionsAskedFragmentSubcomponentImpl implements QuestionsAskedFragmentSubcomponent {
    private QuestionsAskedFragmentSubcomponentImpl(QuestionsAskedFragment instance) {

    }

    @Override
    public void inject(QuestionsAskedFragment fragment) {
      injectQuestionsAskedFragment(fragment);
    }

    /**
     * Writes the view model factory and the cached PreferenceHelper, in that order.
     */
    private QuestionsAskedFragment injectQuestionsAskedFragment(QuestionsAskedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      QuestionsAskedFragment_MembersInjector.injectPrefs(instance, providePrefHelper$app_releaseProvider.get());
      return instance;
    }
  }

  // Builder for CoreFragment.
  private final class CoreFragmentSubcomponentBuilder extends CoreFragmentSubcomponent.Builder {
    private CoreFragment seedInstance;

    @Override
    public void seedInstance(CoreFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CoreFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CoreFragment.class);
      return new CoreFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for CoreFragment.
  private final class CoreFragmentSubcomponentImpl implements CoreFragmentSubcomponent {
    private CoreFragmentSubcomponentImpl(CoreFragment instance) {

    }

    @Override
    public void inject(CoreFragment fragment) {
      injectCoreFragment(fragment);
    }

    /**
     * CoreFragment receives only the shared view model factory.
     */
    private CoreFragment injectCoreFragment(CoreFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for NodalOfficerFragment.
  private final class NodalOfficerFragmentSubcomponentBuilder extends NodalOfficerFragmentSubcomponent.Builder {
    private NodalOfficerFragment seedInstance;

    @Override
    public void seedInstance(NodalOfficerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public NodalOfficerFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NodalOfficerFragment.class);
      return new NodalOfficerFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for NodalOfficerFragment.
  private final class NodalOfficerFragmentSubcomponentImpl implements NodalOfficerFragmentSubcomponent {
    private NodalOfficerFragmentSubcomponentImpl(NodalOfficerFragment instance) {

    }

    @Override
    public void inject(NodalOfficerFragment fragment) {
      injectNodalOfficerFragment(fragment);
    }

    /**
     * Only the factory is set. The NodalOfficerViewModel it yields draws on the cached
     * NodalOfficerDataSource.
     */
    private NodalOfficerFragment injectNodalOfficerFragment(NodalOfficerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for ContactUsFragment.
  private final class ContactUsFragmentSubcomponentBuilder extends ContactUsFragmentSubcomponent.Builder {
    private ContactUsFragment seedInstance;

    @Override
    public void seedInstance(ContactUsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ContactUsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ContactUsFragment.class);
      return new ContactUsFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for ContactUsFragment.
  private final class ContactUsFragmentSubcomponentImpl implements ContactUsFragmentSubcomponent {
    private ContactUsFragmentSubcomponentImpl(ContactUsFragment instance) {

    }

    @Override
    public void inject(ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }

    /**
     * Only the shared view model factory is written into ContactUsFragment.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeTextOnlyFragment, the first of five chapter content screens that share one
  // injection shape.
  private final class TypeTextOnlyFragmentSubcomponentBuilder extends TypeTextOnlyFragmentSubcomponent.Builder {
    private TypeTextOnlyFragment seedInstance;

    @Override
    public void seedInstance(TypeTextOnlyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeTextOnlyFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeTextOnlyFragment.class);
      return new TypeTextOnlyFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeTextOnlyFragment.
  private final class TypeTextOnlyFragmentSubcomponentImpl implements TypeTextOnlyFragmentSubcomponent {
    private TypeTextOnlyFragmentSubcomponentImpl(TypeTextOnlyFragment instance) {

    }

    @Override
    public void inject(TypeTextOnlyFragment fragment) {
      injectTypeTextOnlyFragment(fragment);
    }

    /**
     * Writes the shared view model factory; the five chapter content fragments receive no prefs.
     */
    private TypeTextOnlyFragment injectTypeTextOnlyFragment(TypeTextOnlyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeTextImageFragment.
  private final class TypeTextImageFragmentSubcomponentBuilder extends TypeTextImageFragmentSubcomponent.Builder {
    private TypeTextImageFragment seedInstance;

    @Override
    public void seedInstance(TypeTextImageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeTextImageFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeTextImageFragment.class);
      return new TypeTextImageFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeTextImageFragment.
  private final class TypeTextImageFragmentSubcomponentImpl implements TypeTextImageFragmentSubcomponent {
    private TypeTextImageFragmentSubcomponentImpl(TypeTextImageFragment instance) {

    }

    @Override
    public void inject(TypeTextImageFragment fragment) {
      injectTypeTextImageFragment(fragment);
    }

    /**
     * Same single member as the text-only screen: the shared view model factory.
     */
    private TypeTextImageFragment injectTypeTextImageFragment(TypeTextImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeTextVideoFragment.
  private final class TypeTextVideoFragmentSubcomponentBuilder extends TypeTextVideoFragmentSubcomponent.Builder {
    private TypeTextVideoFragment seedInstance;

    @Override
    public void seedInstance(TypeTextVideoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeTextVideoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeTextVideoFragment.class);
      return new TypeTextVideoFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeTextVideoFragment.
  private final class TypeTextVideoFragmentSubcomponentImpl implements TypeTextVideoFragmentSubcomponent {
    private TypeTextVideoFragmentSubcomponentImpl(TypeTextVideoFragment instance) {

    }

    @Override
    public void inject(TypeTextVideoFragment fragment) {
      injectTypeTextVideoFragment(fragment);
    }

    /**
     * Sets the shared view model factory on TypeTextVideoFragment.
     */
    private TypeTextVideoFragment injectTypeTextVideoFragment(TypeTextVideoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeTextDocFragment.
  private final class TypeTextDocFragmentSubcomponentBuilder extends TypeTextDocFragmentSubcomponent.Builder {
    private TypeTextDocFragment seedInstance;

    @Override
    public void seedInstance(TypeTextDocFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeTextDocFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeTextDocFragment.class);
      return new TypeTextDocFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeTextDocFragment.
  private final class TypeTextDocFragmentSubcomponentImpl implements TypeTextDocFragmentSubcomponent {
    private TypeTextDocFragmentSubcomponentImpl(TypeTextDocFragment instance) {

    }

    @Override
    public void inject(TypeTextDocFragment fragment) {
      injectTypeTextDocFragment(fragment);
    }

    /**
     * Sets the shared view model factory on TypeTextDocFragment.
     */
    private TypeTextDocFragment injectTypeTextDocFragment(TypeTextDocFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for TypeTextBulletFragment.
  private final class TypeTextBulletFragmentSubcomponentBuilder extends TypeTextBulletFragmentSubcomponent.Builder {
    private TypeTextBulletFragment seedInstance;

    @Override
    public void seedInstance(TypeTextBulletFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TypeTextBulletFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TypeTextBulletFragment.class);
      return new TypeTextBulletFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for TypeTextBulletFragment.
  private final class TypeTextBulletFragmentSubcomponentImpl implements TypeTextBulletFragmentSubcomponent {
    private TypeTextBulletFragmentSubcomponentImpl(TypeTextBulletFragment instance) {

    }

    @Override
    public void inject(TypeTextBulletFragment fragment) {
      injectTypeTextBulletFragment(fragment);
    }

    /**
     * Sets the shared view model factory on TypeTextBulletFragment.
     */
    private TypeTextBulletFragment injectTypeTextBulletFragment(TypeTextBulletFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, myViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Collects the modules and the application before construction. Only appModule and application
  // have setters here, so the other nine modules are always default instances made in build.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private LoginRepositoryModule loginRepositoryModule;

    private CourseRepositoryModule courseRepositoryModule;

    private DashBoardRepositoryModule dashBoardRepositoryModule;

    private ChapterRepositoryModule chapterRepositoryModule;

    private HathUthaoRepositoryModule hathUthaoRepositoryModule;

    private FavouritePostRepositoryModule favouritePostRepositoryModule;

    private QuestionsRaisedRepositoryModule questionsRaisedRepositoryModule;

    private MoreModule moreModule;

    private CyberPeaceApp application;

    @Override
    public Builder appModule(AppModule module) {
      // A null module is rejected at once with a NullPointerException instead of silently falling
      // back to a default in build.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder application(CyberPeaceApp instance) {
      // Required input; a null application fails here, and a missing one fails in build.
      this.application = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each unset module is replaced by a no-argument instance, so the component constructor
      // never receives null. The filled fields stay on the builder, so a second build reuses the
      // same module objects.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (loginRepositoryModule == null) {
        this.loginRepositoryModule = new LoginRepositoryModule();
      }
      if (courseRepositoryModule == null) {
        this.courseRepositoryModule = new CourseRepositoryModule();
      }
      if (dashBoardRepositoryModule == null) {
        this.dashBoardRepositoryModule = new DashBoardRepositoryModule();
      }
      if (chapterRepositoryModule == null) {
        this.chapterRepositoryModule = new ChapterRepositoryModule();
      }
      if (hathUthaoRepositoryModule == null) {
        this.hathUthaoRepositoryModule = new HathUthaoRepositoryModule();
      }
      if (favouritePostRepositoryModule == null) {
        this.favouritePostRepositoryModule = new FavouritePostRepositoryModule();
      }
      if (questionsRaisedRepositoryModule == null) {
        this.questionsRaisedRepositoryModule = new QuestionsRaisedRepositoryModule();
      }
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      // Throws IllegalStateException naming CyberPeaceApp when application was never called. This
      // check comes after the module defaults but before any component exists.
      Preconditions.checkBuilderRequirement(application, CyberPeaceApp.class);
      // Each call yields a new component with its own caches. Building twice therefore gives two
      // databases, two clients and two view model factories, unshared between the two graphs.
      return new DaggerAppComponent(appModule, networkModule, loginRepositoryModule, courseRepositoryModule, dashBoardRepositoryModule, chapterRepositoryModule, hathUthaoRepositoryModule, favouritePostRepositoryModule, questionsRaisedRepositoryModule, moreModule, application);
    }
  }
}
