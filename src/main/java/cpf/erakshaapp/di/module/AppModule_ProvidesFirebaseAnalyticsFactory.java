/*
 * Makes the AppModule's FirebaseAnalytics method available as a Dagger Factory, keeping the module
 * and a Context provider. get() resolves the Context first and then passes it to the module
 * through the static proxy, so the module method is invoked once per get() call.
 */
package cpf.erakshaapp.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFirebaseAnalyticsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvidesFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvidesFirebaseAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message if the module yields null, and returns the
   * analytics object otherwise.
   */
  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
