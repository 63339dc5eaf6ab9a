/*
 * Fills the two dispatching-injector fields of a CyberPeaceApp instance from providers. The
 * constructor or create stores the providers. Then injectMembers calls get on each provider and
 * passes the result to the matching static setter, activity first and service second. The setters
 * can also be called directly with values from elsewhere.
 */
package cpf.erakshaapp.application;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyberPeaceApp_MembersInjector implements MembersInjector<CyberPeaceApp> {
  // This is queried on every injectMembers call, so each injection takes whatever value the
  // provider gives at that moment.
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  public CyberPeaceApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }

  public static MembersInjector<CyberPeaceApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new CyberPeaceApp_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider);
  }

  @Override
  public void injectMembers(CyberPeaceApp instance) {
    // Values are fetched at injection time rather than at construction, so the providers can
    // resolve late.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
  }

  // This writes the field directly, so the field must be visible within this package.
  public static void injectDispatchingActivityInjector(CyberPeaceApp instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(CyberPeaceApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }
}
