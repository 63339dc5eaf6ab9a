/*
 * Wraps the injected FirebaseAuth to give the signed-in user's uid or FirebaseUser. Each is null
 * when no user is signed in.
 */
package cpf.erakshaapp.ui.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import dagger.Module

import javax.inject.Inject

@Module
class AuthHelper @Inject constructor(var auth: FirebaseAuth) {

    init {
        auth.addAuthStateListener {
            auth = it
        }
    }

    fun getUserId() = auth.currentUser?.uid

    fun getFirebaseUser(): FirebaseUser? = auth.currentUser
}
