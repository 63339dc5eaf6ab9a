/*
 * Provides the FirebaseAuth instance from FirebaseAuth.getInstance as a singleton, attaching an
 * auth state listener before returning it.
 */
package cpf.erakshaapp.di.module

import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthModule {
    @Provides
    @Singleton
    fun providesFirebaseAuthInstance(): FirebaseAuth {

        var auth = FirebaseAuth.getInstance()

        auth.addAuthStateListener {
            auth = it
        }
        return auth

    }

}
