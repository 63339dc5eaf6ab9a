/*
 * Supplies CourseRepository objects through Dagger's Factory interface by pairing a provider of
 * the network APIs with a provider of the preference helper. The constructor and create() only
 * store those providers, and nothing is resolved until get() runs. get() then asks each provider
 * for a value and passes both to a new repository.
 */
package cpf.erakshaapp.data.repositories.course;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRepository_Factory implements Factory<CourseRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public CourseRepository_Factory(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CourseRepository get() {
    return new CourseRepository(apiProvider.get(), prefsProvider.get());
  }

  public static CourseRepository_Factory create(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new CourseRepository_Factory(apiProvider, prefsProvider);
  }

  /**
   * Skips the providers: the caller hands in ready dependencies and gets the same constructor call
   * that get() makes.
   */
  public static CourseRepository newCourseRepository(APIs api, AppPreferenceHelper prefs) {
    return new CourseRepository(api, prefs);
  }
}
