/*
 * Loads the questions-raised response through QuestionsAskedViewModel. onCreate builds the view
 * model from BaseFragment's viewModelFactory, and onViewCreated then subscribes
 * questionsRaisedObserver to the repository's LiveData. A non-null response is only written to the
 * console log, while a null one shows a toast.
 */
package cpf.erakshaapp.ui.questions_asked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class QuestionsAskedFragment : BaseFragment() {

    @Inject
    lateinit var prefs: PreferenceHelper

    private lateinit var viewModel: QuestionsAskedViewModel

    /**
     * The response itself goes only to the log. The null branch is the only one with a visible
     * effect on screen.
     */
    private val questionsRaisedObserver = Observer<QuestionsRaisedResponse> {
        it?.let {
            logConsole("ques raised $it")
        } ?: run {
            Toast.makeText(activity, "Failed to get user from db  ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_questions_asked, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestionsAskedViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the fragment is the lifecycle owner, updates pause while it is stopped and the
        // subscription ends when it is destroyed.
        viewModel.getQuestionsRaised().observe(this, questionsRaisedObserver)

    }

    companion object{
        fun newInstance() :QuestionsAskedFragment {
            return QuestionsAskedFragment()
        }
    }

}
