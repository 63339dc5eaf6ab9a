/*
 * Dagger factory for AssessmentRepository that reads the API and the preference helper from their
 * providers each time get() runs. The factory itself keeps no instance.
 */
package cpf.erakshaapp.data.repositories.assessment;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AssessmentRepository from the API and preference helper; each get() call yields a new
 * instance.
 */
public final class AssessmentRepository_Factory implements Factory<AssessmentRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public AssessmentRepository_Factory(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssessmentRepository get() {
    // Each call asks both providers again and builds a new repository from the results.
    return new AssessmentRepository(apiProvider.get(), prefsProvider.get());
  }

  public static AssessmentRepository_Factory create(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new AssessmentRepository_Factory(apiProvider, prefsProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers.
   */
  public static AssessmentRepository newAssessmentRepository(APIs api, AppPreferenceHelper prefs) {
    return new AssessmentRepository(api, prefs);
  }
}
