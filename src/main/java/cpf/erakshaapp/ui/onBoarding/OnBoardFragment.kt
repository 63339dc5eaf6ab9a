/*
 * Shows a three-page onboarding sequence in one layout, changing the text, image, background
 * colour and previous-button state for each page. The current page is held in PageNumber. The next
 * and previous handlers change it and then call setUpPage to redraw, and onViewCreated and
 * onResume also redraw from it. Pressing next on page three opens the login screen through
 * UIRouter instead of moving to another page.
 */
package cpf.erakshaapp.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton

import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class OnBoardFragment : BaseFragment() {

    /**
     * Current page number. The click handlers keep it within 1..3, and it starts at 1, so the
     * first draw shows page one.
     */
    private var PageNumber: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout must contain txt_onboard, btn_next, btn_onboarding_prev,
        // onboard_constraint and img_onboarding, because setUpPage and onViewCreated look each of
        // them up with requireView.
        return inflater.inflate(R.layout.faiz_fragment_onboarding, container, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is drawn before the listeners are attached, so the previous button is already
        // disabled on page one before any click can arrive.
        setUpPage(PageNumber)

        requireView().findViewById<MaterialButton>(R.id.btn_next).setOnClickListener {
            performNextClick()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).setOnClickListener {
            performPreviousClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from PageNumber whenever the fragment resumes, so the views match the stored
        // page again.
        setUpPage(PageNumber)
    }

    /**
     * Sets every page-specific view for the given number. Because it uses requireView, it must
     * only run while the fragment's view exists, from onViewCreated onward. A number outside 1..3
     * matches no branch and leaves the views as they were.
     */
    fun setUpPage(pageNumber: Int) {
        when (pageNumber) {
            1 -> {
                requireView().findViewById<TextView>(R.id.txt_onboard).text =
                    getString(R.string.onboard_page_one_desc)
                // On page one the previous button is both disabled and INVISIBLE, which keeps its
                // space in the layout. Pages two and three turn both back on.
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).isEnabled =
                    false
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).visibility =
                    View.INVISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.onboard_constraint)
                    .setBackgroundColor(resources.getColor(R.color.colorSecondary))
                requireView().findViewById<ImageView>(R.id.img_onboarding)
                    .setImageResource(R.drawable.logo_eraksha)
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.txt_onboard).text =
                    getString(R.string.onboard_page_two_desc)
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).isEnabled =
                    true
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.onboard_constraint)
                    .setBackgroundColor(resources.getColor(R.color.cpfPurple))
                requireView().findViewById<ImageView>(R.id.img_onboarding)
                    .setImageResource(R.drawable.onboard_two)
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.txt_onboard).text =
                    getString(R.string.onboard_page_three_desc)
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).isEnabled =
                    true
                requireView().findViewById<MaterialButton>(R.id.btn_onboarding_prev).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.onboard_constraint)
                    .setBackgroundColor(resources.getColor(R.color.cpfRed))
                requireView().findViewById<ImageView>(R.id.img_onboarding)
                    .setImageResource(R.drawable.onboard_three)
            }
        }
    }

    /**
     * Moves 1 to 2 to 3, redrawing after each change. On page three, PageNumber stays at 3 and
     * control passes to the login screen instead.
     */
    fun performNextClick() {
        when (PageNumber) {
            1 -> {
                PageNumber = 2
                setUpPage(PageNumber)
            }

            2 -> {
                PageNumber = 3
                setUpPage(PageNumber)
            }

            3 -> {
                UIRouter.showLoginFragment(this.activity, false)
            }
        }
    }

    /**
     * Moves 3 to 2 to 1 and redraws. On page one no branch matches, which agrees with the previous
     * button being disabled there.
     */
    fun performPreviousClick(){
        when (PageNumber) {
            2 -> {
                PageNumber = 1
                setUpPage(PageNumber)
            }

            3 -> {
                PageNumber = 2
                setUpPage(PageNumber)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so every new instance begins on page one.
         */
        fun newInstance() =
            OnBoardFragment()
    }

}
