/*
 * Supplies a congratulations_screen_one fragment with its ViewModelProvider.Factory after the
 * fragment is created. It hands the field assignment to BaseFragment_MembersInjector, so the
 * base-class injection rule lives in one place; the create method and the constructor build the
 * same injector.
 */
package cpf.erakshaapp.ui.more.congratulations;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class congratulations_screen_one_MembersInjector implements MembersInjector<congratulations_screen_one> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public congratulations_screen_one_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<congratulations_screen_one> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new congratulations_screen_one_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(congratulations_screen_one instance) {
    // The provider is queried here, on each injection, rather than when the injector is built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
