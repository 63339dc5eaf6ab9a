/*
 * Gives a GenerateCertificateFragment its ViewModelProvider.Factory. The injector keeps a provider
 * for that factory, and each call to injectMembers asks the provider for an instance and passes it
 * to the base fragment's injection routine.
 */
package cpf.erakshaapp.ui.certificate;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateCertificateFragment_MembersInjector implements MembersInjector<GenerateCertificateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GenerateCertificateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenerateCertificateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GenerateCertificateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenerateCertificateFragment instance) {
    // The factory is fetched from the provider on every call, so the provider's scoping decides
    // whether fragments share one factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
