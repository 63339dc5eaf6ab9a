/*
 * Displays a static about screen with a toolbar, three HTML-derived text blocks with tappable
 * links, and an options menu. onCreate opts into the options menu. onViewCreated installs the
 * fragment's toolbar as the activity's action bar, gives it a back arrow that defers to the
 * activity's back handling, then renders and linkifies the texts. Menu selections only log, except
 * help, which also opens the help screen through UIRouter.
 */
package cpf.erakshaapp.ui.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.Utils

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

class AboutUsFragment : Fragment() {

    companion object {
        fun newInstance(): AboutUsFragment {
            return AboutUsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering for the options menu is what makes onCreateOptionsMenu and
        // onOptionsItemSelected get called for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * The host must be an AppCompatActivity, because the casts here throw ClassCastException
     * otherwise. The toolbar becomes the action bar first, so the menu inflated in
     * onCreateOptionsMenu appears on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.about_toolbar))
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.about_toolbar).setNavigationIcon(R.drawable.ic_arrow_back_grey_700_24dp)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.about_toolbar).setTitle(getString(R.string.about_us_title))

        // Tapping the back arrow hands over to the activity's back handling rather than popping
        // the fragment here.
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.about_toolbar).setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }

        // Each string resource goes through Utils.fromHtml before display, and that result is what
        // Linkify scans below.
        requireView().findViewById<TextView>(R.id.txt_about_us_one).text = Utils.fromHtml(getString(R.string.about_us_one))

        requireView().findViewById<TextView>(R.id.txt_about_us_two).text = Utils.fromHtml(getString(R.string.about_us_two))

        requireView().findViewById<TextView>(R.id.txt_about_us_three).text = Utils.fromHtml(getString(R.string.about_us_three))

        // Linkify runs after the text is set because it scans the TextView's current text, turning
        // web, email, phone and map addresses matched by Linkify.ALL into link spans.
        Linkify.addLinks(requireView().findViewById<TextView>(R.id.txt_about_us_one), Linkify.ALL)
        Linkify.addLinks(requireView().findViewById<TextView>(R.id.txt_about_us_two), Linkify.ALL)
        Linkify.addLinks(requireView().findViewById<TextView>(R.id.txt_about_us_three), Linkify.ALL)

        // Without LinkMovementMethod the link spans are drawn but taps on them do nothing.
        requireView().findViewById<TextView>(R.id.txt_about_us_one).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.txt_about_us_two).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.txt_about_us_three).movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu_assessment resource; items other than menu_about and menu_help are
        // ignored by onOptionsItemSelected.
        inflater.inflate(R.menu.menu_assessment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_about -> {
                logConsole("about menu clicked")
            }
            R.id.menu_help -> {
                logConsole("help menu clicked")
                UIRouter.showHelpFragment(activity, true)
            }
        }
        // Returning false for every item, including the two handled ones, tells the framework the
        // fragment did not consume the selection, so other handlers still receive it.
        return false
    }

}
