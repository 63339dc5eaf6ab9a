/*
 * Base class for fragments. It injects itself on attach, so viewModelFactory is ready by onCreate,
 * and it adds a toolbar helper and the back hook that BaseActivity.onBackPressed calls.
 */
package cpf.erakshaapp.ui.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.CollapsingToolbarLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class BaseFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach runs first, so the host activity's injector is reachable.
        AndroidSupportInjection.inject(this)

    }

    fun setupToolbar(
        toolbar: Toolbar, collapsingToolbar: CollapsingToolbarLayout) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // The collapsing layout's own title is turned off and its title set to a single space.
        collapsingToolbar.isTitleEnabled = false
        collapsingToolbar.title = " "
    }

    /**
     * Returning false lets BaseActivity try the next fragment or the back stack.
     */
    open fun onBackPressed(): Boolean {
        return false
    }
}
