/*
 * Base for dialog fragments: it injects a ViewModelProvider.Factory on attach and offers a
 * back-press hook and a toolbar helper for collapsing-toolbar layouts.
 */
package cpf.erakshaapp.fragments

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.CollapsingToolbarLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreate, so subclasses can use
        // viewModelFactory from onCreate onward.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Default reports the back press as not handled; subclasses override it to return true when
     * they consume it.
     */
    open fun onBackPressed() = false
    /**
     * Requires the host activity to be an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    fun setupToolbar(toolbar: Toolbar, collapsingToolbar: CollapsingToolbarLayout) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        collapsingToolbar.isTitleEnabled = false
        collapsingToolbar.title = " "

    }
}
