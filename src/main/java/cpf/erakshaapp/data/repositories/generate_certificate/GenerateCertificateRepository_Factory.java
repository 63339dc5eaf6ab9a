/*
 * Yields GenerateCertificateRepository objects for Dagger, combining a network APIs provider with
 * a preference helper provider. get() resolves both, APIs first, and passes them to a newly
 * constructed repository, so repeated calls never hand back the same repository object.
 */
package cpf.erakshaapp.data.repositories.generate_certificate;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateCertificateRepository_Factory implements Factory<GenerateCertificateRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public GenerateCertificateRepository_Factory(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GenerateCertificateRepository get() {
    return new GenerateCertificateRepository(apiProvider.get(), prefsProvider.get());
  }

  public static GenerateCertificateRepository_Factory create(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new GenerateCertificateRepository_Factory(apiProvider, prefsProvider);
  }

  /**
   * For callers that already hold both dependencies. No provider is involved, and the result
   * matches what get() would build from the same values.
   */
  public static GenerateCertificateRepository newGenerateCertificateRepository(APIs api,
      AppPreferenceHelper prefs) {
    return new GenerateCertificateRepository(api, prefs);
  }
}
