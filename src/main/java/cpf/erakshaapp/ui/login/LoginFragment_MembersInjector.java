/*
 * Fills a LoginFragment's injected fields in two steps: first the view model factory through
 * BaseFragment_MembersInjector, then the PreferenceHelper into prefs. Each provider is asked once
 * per injectMembers call.
 */
package cpf.erakshaapp.ui.login;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base-class field is set first, then the subclass field. Skipping injectMembers leaves
    // both unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes prefs directly and can be used without this injector. It depends on the field being
   * reachable from this package.
   */
  public static void injectPrefs(LoginFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
