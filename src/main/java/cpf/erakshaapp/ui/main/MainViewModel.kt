/*
 * Saves the current user id into app preferences and loads two numeric limits from Firebase Remote
 * Config into shared fields on Constants. The remote values are fetched asynchronously, so
 * Constants keeps its earlier values until the fetch completes.
 */
package cpf.erakshaapp.ui.main

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import java.util.HashMap
import javax.inject.Inject

class MainViewModel @Inject constructor(val prefs : AppPreferenceHelper) : ViewModel() {

    fun setUserId(userId: String) {
        prefs.setCurrentUserId(userId)
    }

    // Set up remote config default
    fun setUpRemoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configDefaults: MutableMap<String, Any> = HashMap()
        // Defaults apply whenever a key has never been fetched and activated, including when the
        // fetch below fails.
        configDefaults["num_articles_limit"] = 25
        configDefaults["continue_limit"] = 5
        mFirebaseRemoteConfig.setDefaults(configDefaults)

        // A fetched result newer than 60 seconds is reused from cache rather than requested again.
        val cacheExpiration: Long = 60 // seconds
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                logConsole("remote config is fetched.")
                // Fetched values become visible to getLong only after activation; until then reads
                // return earlier activated values or the defaults.
                mFirebaseRemoteConfig.activateFetched()
            } else {
                logConsole("onComplete: Failure to fetch remote config")
            }
            // Runs on both success and failure, so the limits are always set, to remote values or
            // to 25 and 5.
            Constants.maxArticleFetchLimit = mFirebaseRemoteConfig.getLong("num_articles_limit")
            Constants.continueListeningFetchLimit = mFirebaseRemoteConfig.getLong("continue_limit")

        }

    }
}
