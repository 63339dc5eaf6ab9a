package cpf.erakshaapp.util

import android.util.Log

/**
 * Writes a debug line to the device log.
 */
fun logConsole(message: String) {
    // Every line uses the tag "App", so filter the log by that tag.
    Log.d("App", message)
}
