/*
 * Turns two providers and a CourseRepositoryModule into a Dagger Factory. get() resolves both
 * providers on each call and sends the values through proxyProvideCourseSource, which calls the
 * module method and checks the result for null. create and the public constructor give the same
 * object.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.course.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a CourseRepository, built from an APIs and an AppPreferenceHelper.
 */
public final class CourseRepositoryModule_ProvideCourseSourceFactory implements Factory<CourseRepository> {
  /**
   * This module instance receives every provideCourseSource call from this factory.
   */
  private final CourseRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public CourseRepositoryModule_ProvideCourseSourceFactory(
      CourseRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CourseRepository get() {
    // Java evaluates arguments left to right, so the APIs is fetched before the preferences
    // helper, and if it throws, prefsProvider is never called.
    return proxyProvideCourseSource(module, apiProvider.get(), prefsProvider.get());
  }

  /**
   * This static helper is the same as calling the constructor.
   */
  public static CourseRepositoryModule_ProvideCourseSourceFactory create(
      CourseRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new CourseRepositoryModule_ProvideCourseSourceFactory(module, apiProvider, prefsProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without any providers.
   */
  public static CourseRepository proxyProvideCourseSource(
      CourseRepositoryModule module,
      APIs api,
      AppPreferenceHelper prefs) {
    // A null return from provideCourseSource throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCourseSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
