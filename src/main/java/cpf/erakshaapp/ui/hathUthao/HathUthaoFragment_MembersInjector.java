/*
 * Sets a HathUthaoFragment's viewModelFactory field from a provider during Dagger member
 * injection.
 */
package cpf.erakshaapp.ui.hathUthao;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HathUthaoFragment_MembersInjector implements MembersInjector<HathUthaoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HathUthaoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HathUthaoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HathUthaoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HathUthaoFragment instance) {
    // Other fragment injectors here go through BaseFragment_MembersInjector, but this one writes
    // viewModelFactory through its own static helper. The provider is asked again on every call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as null.
   */
  public static void injectViewModelFactory(HathUthaoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
