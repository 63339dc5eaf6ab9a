package cpf.erakshaapp.util.ex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Replaces whatever occupies containerId with fragment; only with addToBackStack does Back return
 * to the previous one.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(null)
    }
    // Commit is applied later on the main thread and throws if the activity has already saved its
    // state.
    transaction.commit()
}
