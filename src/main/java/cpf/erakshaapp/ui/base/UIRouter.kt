/*
 * Central navigation helper: each function takes a possibly null FragmentActivity and either swaps
 * a fragment into a layout container through the replaceFragment extension or starts a separate
 * activity with an explicit Intent. Fragment screens are built by their newInstance factories,
 * with course, chapter, category or image arguments passed straight through. Every call goes
 * through a safe call on the activity, so a null activity makes each function do nothing. The
 * object holds no state, so its functions can be called in any order.
 */
package cpf.erakshaapp.ui.base

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.fragments.FragmentCertifications
import cpf.erakshaapp.fragments.FragmentMore
import cpf.erakshaapp.ui.about.AboutUsFragment
import cpf.erakshaapp.ui.assesment.AssessmentFragment
import cpf.erakshaapp.ui.certificate.GenerateCertificateFragment
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.FullImageFragment
import cpf.erakshaapp.ui.course.CourseFragment
import cpf.erakshaapp.ui.dashboard.DashboardFragment
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.help.HelpFragment
import cpf.erakshaapp.ui.login.LoginFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.Activity.AnnexureActivity
import cpf.erakshaapp.ui.more.Activity.SettingsActivity
import cpf.erakshaapp.ui.more.starred.StarredActivity
import cpf.erakshaapp.ui.profile.ProfileFragment
import cpf.erakshaapp.util.ex.replaceFragment

object UIRouter {

    /**
     * Starts MainActivity and, by default, finishes the caller so it is removed from the task;
     * pass finish = false to keep the calling activity beneath MainActivity.
     */
    fun goToMainActivity(activity: FragmentActivity?, finish: Boolean = true) {
        activity?.startActivity(Intent(activity, MainActivity::class.java))
        // The finish call comes only after startActivity has been requested, so the new screen is
        // launched before the current one is torn down.
        if (finish) {
            activity?.finish()
        }
    }

    /**
     * Builds ChapterDetailFragment from both ids and puts it in main_container; addToBackStack is
     * handed to replaceFragment unchanged and defaults to false.
     */
    fun showChapterDetailFragment(
        activity: FragmentActivity?,
        courseId: String,
        chapterId: String,
        addToBackStack: Boolean = false
    ) {
        activity?.replaceFragment(
            ChapterDetailFragment.newInstance(courseId, chapterId),
            R.id.main_container,
            addToBackStack,
        )
    }


    /**
     * The Lessons object and categoryType are handed to CourseFragment.newInstance as they are,
     * with no checks here.
     */
    fun showCourseFragment(
        activity: FragmentActivity?,
        lesson: Lessons,
        categoryType: String,
        addToBackStack: Boolean = false
    ) {

        activity?.replaceFragment(
            CourseFragment.newInstance(lesson, categoryType),
            R.id.main_container,
            addToBackStack,
        )

    }

    fun showDashBoard(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            DashboardFragment.newInstance(),
            R.id.main_container,
            addToBackStack,
        )
    }

     fun showMoreFragment(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            FragmentMore.newInstance(),
            R.id.main_container,
            addToBackStack,
        )
    }
    /**
     * Shows FragmentCertifications in main_container, the same fragment and container that
     * showAssessmentList uses.
     */
    fun showAssessmentDATAFragment(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            FragmentCertifications.newInstance(),
            R.id.main_container,
            addToBackStack,
        )
    }

    /**
     * Only the course id reaches AssessmentFragment, so the assessment is chosen by course.
     */
    fun showAssessmentFragment(
        activity: FragmentActivity?,
        courseId: String,
        addToBackStack: Boolean = false
    ) {
        activity?.replaceFragment(
            AssessmentFragment.newInstance(courseId),
            R.id.main_container,
            addToBackStack,
        )
    }

    /**
     * Login is the only route here that targets starting_container instead of main_container.
     */
    fun showLoginFragment(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            LoginFragment.newInstance(),
            R.id.starting_container,
            addToBackStack,
        )
    }

    /**
     * The category string is passed to MyCourseList.newInstance unchanged, so the list shown
     * depends on that value.
     */
    fun showMyCourseList(
        activity: FragmentActivity?,
        categoryType: String,
        addToBackStack: Boolean = false
    ) {
        activity?.replaceFragment(
            MyCourseList.newInstance(categoryType),
            R.id.main_container,
            addToBackStack
        )
    }

    /**
     * Same pattern as showMyCourseList, but builds AllCourseList from the category string.
     */
    fun showAllCourseList(
        activity: FragmentActivity?,
        categoryType: String,
        addToBackStack: Boolean = false
    ) {
        activity?.replaceFragment(
            AllCourseList.newInstance(categoryType),
            R.id.main_container,
            addToBackStack
        )
    }

    fun showAboutFragment(activity: FragmentActivity?,
                          addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            AboutUsFragment.newInstance(),
            R.id.main_container,
            addToBackStack
        )

    }

    fun showAnnexureActivity(activity: FragmentActivity?,
                             addToBackStack: Boolean = false) {
        // With a null activity no Intent is built and nothing starts.
        activity?.startActivity(Intent(activity, AnnexureActivity::class.java))

    }

    fun showHelpFragment(activity: FragmentActivity?,
                          addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            HelpFragment.newInstance(),
            R.id.main_container,
            addToBackStack
        )

    }
    /**
     * The certificate screen gets the course id so it is built for that course.
     */
    fun showGenerateCertificateFragment(activity: FragmentActivity?,
                          courseId:String,addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            GenerateCertificateFragment.newInstance(courseId),
            R.id.main_container,
            addToBackStack
        )

    }

    /**
     * The image URL goes straight to FullImageFragment, which replaces the current content of
     * main_container like the other fragment routes.
     */
    fun showFullScreenImageFragment(activity: FragmentActivity?,
                                        imageUrl: String, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            FullImageFragment.newInstance(imageUrl),
            R.id.main_container,
            addToBackStack
        )

    }

    /**
     * ProfileFragment is created through newInstance with no arguments.
     */
    fun showProfileFragment(activity: FragmentActivity?,
                                        imageUrl: String, addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            ProfileFragment.newInstance(), R.id.main_container, addToBackStack)
    }

    /**
     * The starred screen is a separate activity, started on top of the caller without finishing
     * it.
     */
    fun showStarredActivity(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.startActivity(Intent(activity, StarredActivity::class.java))
    }
    /**
     * Settings is also a separate activity, started on top of the caller without finishing it.
     */
    fun showSettingsActivity(activity: FragmentActivity?, addToBackStack: Boolean = false) {
        activity?.startActivity(Intent(activity, SettingsActivity::class.java))
    }
    fun showAssessmentList(activity: FragmentActivity?,
        addToBackStack: Boolean = false) {
        activity?.replaceFragment(
            FragmentCertifications.newInstance(),
            R.id.main_container,
            addToBackStack
        )
    }
}
