/*
 * Builds GenerateCertificateViewModel objects for Dagger. get() takes a
 * GenerateCertificateRepository from the held provider and passes it to the static helper
 * newGenerateCertificateViewModel, which calls the view model's constructor.
 */
package cpf.erakshaapp.ui.certificate;

import cpf.erakshaapp.data.repositories.generate_certificate.GenerateCertificateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateCertificateViewModel_Factory implements Factory<GenerateCertificateViewModel> {
  private final Provider<GenerateCertificateRepository> repositoryProvider;

  public GenerateCertificateViewModel_Factory(
      Provider<GenerateCertificateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateCertificateViewModel get() {
    // Nothing is cached here, so each get() call creates a new view model.
    return newGenerateCertificateViewModel(repositoryProvider.get());
  }

  public static GenerateCertificateViewModel_Factory create(
      Provider<GenerateCertificateRepository> repositoryProvider) {
    return new GenerateCertificateViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static GenerateCertificateViewModel newGenerateCertificateViewModel(
      GenerateCertificateRepository repository) {
    return new GenerateCertificateViewModel(repository);
  }
}
