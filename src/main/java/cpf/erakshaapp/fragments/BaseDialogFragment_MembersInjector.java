/*
 * Fills the viewModelFactory field of a BaseDialogFragment for Dagger. injectMembers asks the held
 * Provider for a factory on each call and hands it to the static injectViewModelFactory, which can
 * also be called directly with a factory already in hand.
 */
package cpf.erakshaapp.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector
    implements MembersInjector<BaseDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each injection calls get() anew, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
