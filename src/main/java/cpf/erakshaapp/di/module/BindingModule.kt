/*
 * Registers each activity and fragment that dagger.android can inject. Through
 * ContributesAndroidInjector, each abstract method makes Dagger generate a subcomponent and an
 * injector factory for the class it returns; nothing calls these methods directly. All of these
 * subcomponents are children of whatever component installs this module. The fragment
 * subcomponents are therefore siblings of the activity ones, not nested inside them.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.di.scope.ActivityScope
import cpf.erakshaapp.di.scope.FragmentScope
import cpf.erakshaapp.ui.about.AboutUsFragment
import cpf.erakshaapp.ui.assesment.AssessmentFragment
import cpf.erakshaapp.ui.assesment.questionType.TypeMCQFragment
import cpf.erakshaapp.ui.assesment.questionType.TypeSubjectiveAnswerQuestionFragment
import cpf.erakshaapp.ui.base.BaseActivity
import cpf.erakshaapp.ui.certificate.GenerateCertificateFragment
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextBulletFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment
import cpf.erakshaapp.ui.course.CourseFragment
import cpf.erakshaapp.ui.dashboard.CoreFragment
import cpf.erakshaapp.ui.dashboard.DashboardFragment
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.fav_list.FavouriteListFragment
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.lightHouse.LightHouseFragment
import cpf.erakshaapp.ui.login.LoginFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.congratulations.congratulations_screen_one
import cpf.erakshaapp.ui.more.contactus.ContactUsFragment
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerFragment
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment
import cpf.erakshaapp.ui.profile.ProfileFragment
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedFragment
import cpf.erakshaapp.ui.splash.SplashFragment
import cpf.erakshaapp.ui.start.StartingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BindingModule {

    /**
     * ActivityScope bindings live as long as one activity's subcomponent. An activity class
     * missing from this list fails at injection time, because no injector factory is bound for it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun startingActivity(): StartingActivity

    /**
     * Injector lookup goes by runtime class, so this entry serves only instances whose class is
     * exactly BaseActivity. Subclasses need their own entries, as MainActivity has.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun baseActivity(): BaseActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    /**
     * FragmentScope bindings last for one fragment's subcomponent. Because these subcomponents are
     * not nested under an activity subcomponent, they cannot reach ActivityScope bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun spalashFragment(): SplashFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun onBoardFragment(): OnBoardFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun loginFragment(): LoginFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun coreFragment(): CoreFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun dashboardFragment(): DashboardFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun courseFragment(): CourseFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun courseListFragment(): MyCourseList

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun allCourseListFragment(): AllCourseList


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun aboutUsFragment(): AboutUsFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun favListFragment(): FavouriteListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun lightHouseFragment(): LightHouseFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun hathUthaoFragment(): HathUthaoFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun nodalOfficerFragment(): NodalOfficerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun questionsRaisedFragment(): QuestionsAskedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contactUsFragment(): ContactUsFragment



    /**
     * Every fragment entry follows the same pattern: a scope annotation,
     * ContributesAndroidInjector with no extra modules, and an abstract return of the class. Each
     * subcomponent therefore sees only the parent component's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun assessmentFragment(): AssessmentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun congratulations_screen_one(): congratulations_screen_one



    /**
     * Each question-type fragment is its own class and needs its own injector. One added without
     * an entry here fails when it asks to be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeMCQFragment(): TypeMCQFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeSAQFragment(): TypeSubjectiveAnswerQuestionFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun lessonFragment(): ChapterDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun generateCertificateFragment(): GenerateCertificateFragment

    /**
     * The same holds for each chapter content-type fragment: a new content-type class must be
     * listed here before it can be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeTextOnlyFragment(): TypeTextOnlyFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeTextImageFragment(): TypeTextImageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeTextVideoFragment(): TypeTextVideoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeTextDocFragment(): TypeTextDocFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun typeTextBulletFragment(): TypeTextBulletFragment


}
