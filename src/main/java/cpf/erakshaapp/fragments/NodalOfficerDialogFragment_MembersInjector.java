/*
 * Injects a ViewModelProvider.Factory into NodalOfficerDialogFragment through Dagger. The injector
 * holds only the provider, and each injectMembers call draws a factory from it and stores it via
 * the static injectViewModelFactory.
 */
package cpf.erakshaapp.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodalOfficerDialogFragment_MembersInjector
    implements MembersInjector<NodalOfficerDialogFragment> {
  /**
   * The provider is kept instead of the factory itself, so the value is resolved when injection
   * happens, not when this injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NodalOfficerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NodalOfficerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NodalOfficerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NodalOfficerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NodalOfficerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
