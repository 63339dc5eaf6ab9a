/*
 * An activity that takes BaseActivity's injection, locale and back handling, and registers as a
 * Google API connection-failure listener.
 */
package cpf.erakshaapp.ui.auth

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import cpf.erakshaapp.ui.base.BaseActivity

class AuthActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        TODO("not implemented")
    }
}
