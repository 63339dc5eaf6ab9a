/*
 * Supplies the app-wide singletons that the repository modules and screens depend on. The Context
 * comes from the bound CyberPeaceApp instance and feeds the Room database and Firebase Analytics
 * providers, so both hold the application context rather than a screen's. Singleton-scoped
 * providers run once per component, so every consumer shares the same database, executor and
 * helpers.
 */
package cpf.erakshaapp.di.module

import android.content.Context
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import cpf.erakshaapp.application.CyberPeaceApp
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.di.PreferenceInfo
import cpf.erakshaapp.ui.auth.AuthHelper
import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module(includes = [(AndroidInjectionModule::class)])
class AppModule {


    @Provides
    @Singleton
    fun provideContext(application: CyberPeaceApp): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideThreadExecutor(): Executor { //for background thread
        // A fixed pool of two threads: at most two submitted tasks run at once and the rest wait
        // in the pool's queue.
        return Executors.newFixedThreadPool(2)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // When no migration path exists for a schema version change, Room drops and recreates the
        // tables, so stored data is lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, "CyberPeace.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    internal fun providePrefHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper {
        // Binds the interface to the injected concrete helper, so callers can ask for
        // PreferenceHelper.
        return appPreferenceHelper
    }

    @Provides
    @Singleton
    fun provideAuthHelper(auth: FirebaseAuth): AuthHelper {
        // Needs a FirebaseAuth binding from elsewhere in the graph.
        return AuthHelper(auth)
    }


    @PreferenceInfo
    @Provides
    internal fun providePrefFileName(): String {
        // The PreferenceInfo qualifier keeps this String apart from any other String binding in
        // the graph.
        return "aawaz_pref"
    }
}
