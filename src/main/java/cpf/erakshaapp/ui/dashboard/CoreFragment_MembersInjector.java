/*
 * Gives a CoreFragment only the ViewModelProvider.Factory. The factory is taken from the stored
 * provider and applied through the base fragment's injection method.
 */
package cpf.erakshaapp.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreFragment_MembersInjector implements MembersInjector<CoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoreFragment instance) {
    // Only the base-class field is filled; this injector sets no field declared in CoreFragment
    // itself.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
