/*
 * Shows a dialog where the user types a question about one post and submits it. The post id comes
 * from the fragment arguments under ARG_POST_ID, and the view-model factory is injected in
 * onAttach. The submit click disables itself, calls raiseQuestion and observes the result. The
 * observer then either confirms and dismisses the dialog or re-enables the submit control so the
 * user can try again.
 */
package cpf.erakshaapp.ui.hathUthao

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.hath_uthao.HathUthaoResponse
import cpf.erakshaapp.util.logConsole

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * This arguments key is read in onCreate; a caller must set it, because submitting dereferences
 * postId with !!.
 */
private const val ARG_POST_ID = "postId"

/**
 * A simple [Fragment] subclass.
 * Use the [HathUthaoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HathUthaoFragment : AppCompatDialogFragment() {
    companion object {

        fun newInstance() = HathUthaoFragment()

    }

    private var postId: String? = null


    private lateinit var viewModel: PerformPostActionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postId = it.getString(ARG_POST_ID)

        }
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PerformPostActionsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view =  inflater.inflate(R.layout.dialog_hath_uthao, container, false)
        // Window changes are made here, before the returned view becomes the dialog's content,
        // since a window feature must be requested before content is added.
        if ( dialog != null
            && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.layout_submit_question).setOnClickListener {
            val questionField = view.findViewById<EditText>(R.id.question_field_hath_uthao)
            // Only a truly empty field is rejected; text made only of spaces passes isEmpty and is
            // sent.
            if (questionField.text.isEmpty()) Toast.makeText(activity, getString(R.string.write_a_question_first), Toast.LENGTH_SHORT).show()
            else {
                // Disabling the control blocks a second submission while the request is pending;
                // every non-success path below enables it again.
                view.findViewById<LinearLayout>(R.id.layout_submit_question).isEnabled = false

                    viewModel.raiseQuestion(postId!!, view.findViewById<EditText>(R.id.question_field_hath_uthao).text.toString()
                ).observe(this@HathUthaoFragment, hathUthaoObserver)

            }


        }

    }

    private val hathUthaoObserver = object : Observer<HathUthaoResponse> {
        override fun onChanged(response: HathUthaoResponse?) {
            response?.let {
                logConsole("HathUthaoResponse data $response")
                if (response.response) {
                    Toast.makeText(activity, getString(R.string.question_recorded), Toast.LENGTH_SHORT).show()
                // On success the dialog closes itself, popping its back stack entry if it has one.
                dismiss()

                } else {
                    // A false response keeps the dialog open with the typed question, so the user
                    // can retry.
                    view!!.findViewById<LinearLayout>(R.id.layout_submit_question).isEnabled =
                        true
                    Toast.makeText(activity, getString(R.string.could_not_submit_question), Toast.LENGTH_SHORT).show()

                }

            } ?: run {
                // A null emission re-enables submission without showing any message.
                view!!.findViewById<LinearLayout>(R.id.layout_submit_question).isEnabled = true
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets viewModelFactory before onCreate builds the ViewModel, because
        // onAttach precedes onCreate in the fragment lifecycle.
        AndroidSupportInjection.inject(this)
    }
}
