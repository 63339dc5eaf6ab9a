/*
 * Supplies AssessmentRepository objects for Dagger by calling AssessmentRepositoryModule with a
 * resolved network APIs instance and preference helper. Unlike the article repository factory, it
 * involves no DAO provider. The constructor or create() stores the module and both providers, and
 * get() resolves the providers, APIs first, then delegates to the static proxy.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentRepositoryModule_ProvideAssessmentDataSourceFactory implements Factory<AssessmentRepository> {
  private final AssessmentRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public AssessmentRepositoryModule_ProvideAssessmentDataSourceFactory(
      AssessmentRepositoryModule module, Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssessmentRepository get() {
    return proxyProvideAssessmentDataSource(module, apiProvider.get(), prefsProvider.get());
  }

  public static AssessmentRepositoryModule_ProvideAssessmentDataSourceFactory create(
      AssessmentRepositoryModule module, Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new AssessmentRepositoryModule_ProvideAssessmentDataSourceFactory(module, apiProvider, prefsProvider);
  }

  /**
   * Checks the module's result for null and throws NullPointerException with the message if so; a
   * non-null repository is returned as is.
   */
  public static AssessmentRepository proxyProvideAssessmentDataSource(
      AssessmentRepositoryModule instance, APIs api, AppPreferenceHelper prefs) {
    return Preconditions.checkNotNull(instance.provideAssessmentDataSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
