/*
 * Application subclass whose onCreate builds the component and has it fill both lateinit injector
 * fields, which activityInjector and serviceInjector then return.
 */
package cpf.erakshaapp.application

import android.app.Activity
import android.app.Application
import android.app.Service

import cpf.erakshaapp.di.DaggerAppComponent
import cpf.erakshaapp.di.module.AppModule

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

/**
 * Builds the Dagger graph once at start-up; AndroidInjection in BaseActivity finds the activity
 * injector here.
 */
class CyberPeaceApp : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        // Runs in Application.onCreate, before any activity or service of the app is created, so
        // the fields are set before either injector method is asked for.
        DaggerAppComponent.builder()
            .application(this)
            .appModule(AppModule())
            .build()
            .inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return dispatchingServiceInjector
    }
}
