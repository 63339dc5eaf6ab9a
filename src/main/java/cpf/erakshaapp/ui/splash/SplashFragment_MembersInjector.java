/*
 * Supplies a SplashFragment with the two members Dagger injects: the view-model factory, set
 * through the base-fragment setter, and the PreferenceHelper, placed in its prefs field. create
 * and the public constructor are equivalent ways to build the injector. The providers are
 * consulted only when injectMembers runs.
 */
package cpf.erakshaapp.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public SplashFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class factory is set, so both members are present once injectMembers
    // returns.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the fragment's prefs field directly. A second call replaces whatever helper was set
   * before, and null is stored as given.
   */
  public static void injectPrefs(SplashFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
