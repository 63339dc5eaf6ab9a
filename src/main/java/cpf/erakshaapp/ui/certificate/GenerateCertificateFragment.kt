/*
 * Course result screen. newInstance stores the course id in the arguments, and onCreate reads it
 * back and gets the view model through the injected factory. onViewCreated starts the certificate
 * request and observes it with the view's lifecycle. certificateObserver then hides the spinner
 * and fills in the marks, percentage and pass or fail text, and shows the certificate button only
 * on a pass with a non-empty link.
 */
package cpf.erakshaapp.ui.certificate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.certificate.CertificateResponse
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.more.CertificateView.CertificateViewActivity
import cpf.erakshaapp.util.logConsole

/**
 * Shows the assessment result of a course: marks, percentage and pass or fail. A passed course
 * with a certificate link gets a button that opens the certificate.
 */
class GenerateCertificateFragment : BaseFragment() {

    companion object {
        private const val ARG_COURSE_ID = "ui.certificate.CourseId"

        fun newInstance(courseId: String) = GenerateCertificateFragment().apply {
            arguments = Bundle(1).apply {
                putString(ARG_COURSE_ID, courseId)
            }
        }
    }

    /**
     * Both lateinit fields are set in onCreate, which runs before onViewCreated and the observer
     * read them.
     */
    private lateinit var viewModel: GenerateCertificateViewModel
    private lateinit var courseId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty course id rather than a crash, and the request is
        // still sent with it.
        courseId = arguments?.getString(ARG_COURSE_ID) ?: ""
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GenerateCertificateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_generate_certificate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user name is not part of the request; the repository sends the stored user id.
        viewModel.getCertificate("", courseId).observe(viewLifecycleOwner, certificateObserver)
    }

    /**
     * Observed with viewLifecycleOwner, so it runs only while the view exists; each new value
     * overwrites the texts left by the one before.
     */
    private val certificateObserver = Observer<CertificateResponse?> { response ->
        logConsole("certificate data $response")
        requireView().findViewById<ProgressBar>(R.id.certificate_progress).visibility = View.GONE
        if (response == null) {
            // On null only this text is set; the marks, the percentage and the button keep what
            // the layout gives them.
            requireView().findViewById<TextView>(R.id.certificate_result).text =
                getString(R.string.learning_result_load_error)
            return@Observer
        }
        val certificate = response.certificate
        // achieved and totalMarks fill the first and second format arguments in that order, for
        // example 18 and 20.
        requireView().findViewById<TextView>(R.id.certificate_marks).text =
            getString(R.string.learning_result_marks, certificate.achieved, certificate.totalMarks)
        requireView().findViewById<TextView>(R.id.certificate_percentage).text =
            getString(R.string.learning_result_percentage, certificate.percentage)
        // result_status 1 is a pass; any other value is a fail.
        val passed = certificate.resultStatus == 1
        requireView().findViewById<TextView>(R.id.certificate_result).text =
            getString(if (passed) R.string.learning_result_pass else R.string.learning_result_fail)
        // A fail, or a pass with an empty certificateLink, leaves the button as the layout sets
        // it.
        if (passed && certificate.certificateLink.isNotEmpty()) {
            requireView().findViewById<Button>(R.id.btn_view_certificate).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    val intent = Intent(activity, CertificateViewActivity::class.java)
                    // The link is passed only under the key "pfd_url", so the reading side must
                    // use this same string.
                    intent.putExtra("pfd_url", certificate.certificateLink)
                    startActivity(intent)
                }
            }
        }
    }
}
