/*
 * Login screen: it lets the user pick an interface language, checks that username and password are
 * filled in, and sends them through LoginViewModel. onViewCreated applies the device's default
 * language, builds the language list and adapter, and wires the two buttons. A login click shows
 * the progress bar and observes the LiveData returned for the credentials. loginObserver hides the
 * bar, then either shows a toast or stores the user and replaces this screen with MainActivity.
 * Tapping a language row switches the locale through LocaleManager.
 */
package cpf.erakshaapp.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.language.Language
import cpf.erakshaapp.data.local.user.UserStatusResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.locale.LocaleManager
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.LanguageConstants
import cpf.erakshaapp.util.Utils
import cpf.erakshaapp.util.logConsole
import java.util.Locale
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LoginFragment : BaseFragment(), LanguageAdapter.HorizontalListListener {
    private lateinit var viewModel: LoginViewModel
    /**
     * Backs the adapter; prepareLanguageList appends its entries and their order is the row order.
     */
    private val langList = ArrayList<Language>()
    lateinit var languageAdapter: LanguageAdapter
    /**
     * The language code currently applied. It starts as the device default in onViewCreated and is
     * replaced on each row tap.
     */
    lateinit var selectedLocale: String

    @Inject
    lateinit var prefs: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds LoginViewModel with its repository, and scoping it to this fragment
        // keeps one instance across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The device's default language is applied before the list and adapter are built, so the
        // initial selection index is computed against the active locale.
        selectedLocale = Locale.getDefault().language
        LocaleManager.setNewLocale(activity, selectedLocale)

        prepareLanguageList()

        // The adapter lists the languages to pick from. indexOf gives -1 when no entry equals the
        // mapped language.
        languageAdapter = LanguageAdapter(langList.indexOf(Language(Utils.localeToLanguage(selectedLocale))), langList, this)
        requireView().findViewById<RecyclerView>(R.id.rv_languages).adapter = languageAdapter

        requireView().findViewById<MaterialButton>(R.id.btn_login).setOnClickListener{
            logConsole("Button Clicked")
            if (validateUsernameAndPassword()) {
                requireView().findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.VISIBLE
                val username = requireView().findViewById<EditText>(R.id.field_username).text.toString()
                val password = requireView().findViewById<EditText>(R.id.field_password).text.toString()
                // Observing with the fragment as lifecycle owner stops updates once the fragment
                // is destroyed.
                viewModel.LoginToCyberPeace(username, password).observe(this, loginObserver)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_cant_login).setOnClickListener {
            createLoginProblemDialog()
        }
    }

    /**
     * A null response counts as a failed login. Otherwise only the first entry of response.user is
     * read: a non-null error there means failure, and anything else means success.
     */
    private val loginObserver = Observer<UserStatusResponse> { response ->
        if (response != null) {
            logConsole("user data $response")
            // Requires response.user to have at least one entry; an empty list throws here.
            if (response.user[0].error != null) {
                requireView().findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
                Toast.makeText(activity, "Failed to login  : ${response.user[0].error}", Toast.LENGTH_SHORT).show()
            } else {
                requireView().findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
                // Preferences keep the logged-in user's id and name after this screen is gone.
                prefs.setCurrentUserId(response.user[0].user_id)
                prefs.setCurrentUserName(response.user[0].username)
                val intent = Intent(activity, MainActivity::class.java)
                startActivity(intent)
                // Finishing the hosting activity takes the login screen off the back stack, so
                // Back from MainActivity does not return here.
                activity!!.finish()
            }
            Log.e("LoginDetails", "" + Gson().toJson(response))
        } else {
            requireView().findViewById<ProgressBar>(R.id.loginProgressBar).visibility = View.GONE
            Toast.makeText(activity, "Failed to login  ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks the username first, then the password, and stops at the first empty one, so each
     * click shows at most one toast. Whitespace-only input counts as filled, because
     * TextUtils.isEmpty only tests for zero length.
     */
    fun validateUsernameAndPassword(): Boolean {
        if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.field_username).text.toString())) {
            Toast.makeText(activity, "User name can not be empty", Toast.LENGTH_SHORT).show()
            logConsole("name does not exist")
            return false
        }
        if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.field_password).text.toString())) {
            Toast.makeText(activity, "Password can not be empty", Toast.LENGTH_SHORT).show()
            logConsole("pwrd does not exist")
            return false
        }
        logConsole("name and pwrd exist")
        return true
    }

    /**
     * Maps the tapped language name to a locale code, applies it through LocaleManager, then
     * passes the current configuration to onConfigurationChanged.
     */
    override fun onRowClicked(position: Int, language: Language) {
        selectedLocale = Utils.languageToLocale(language.lang)
        LocaleManager.setNewLocale(activity, selectedLocale)
        onConfigurationChanged(resources.configuration)
    }

    /**
     * Prepare language list
     */
    private fun prepareLanguageList() {
        // The order of these adds sets the row order and the index that indexOf finds for the
        // current language.
        langList.add(Language(LanguageConstants.LANG_VAL_ENG))
        langList.add(Language(LanguageConstants.LANG_VAL_HIN))
    }

    private fun createLoginProblemDialog() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.log_in_problem_title))
        builder.setMessage(getString(R.string.log_in_problem_desc))

        // The single neutral button only cancels the dialog; it offers no other action.
        builder.setNeutralButton(getString(R.string.ok), { dialog: DialogInterface, _ -> dialog.cancel() })
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        fun newInstance() = LoginFragment()
    }
}
