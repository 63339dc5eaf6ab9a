/*
 * Fills an OnBoardFragment's dependencies for Dagger. Each injectMembers call asks the provider
 * for a ViewModelProvider.Factory and passes it to the base-fragment setter, so the factory lands
 * in the fragment's base class rather than in OnBoardFragment itself.
 */
package cpf.erakshaapp.ui.onBoarding;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardFragment_MembersInjector implements MembersInjector<OnBoardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnBoardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnBoardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardFragment instance) {
    // The provider is queried here at injection time, not when the injector is built, so
    // constructing the injector resolves nothing.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
