/*
 * Fills a DashboardFragment. injectMembers requests a ViewModelProvider.Factory and a
 * PreferenceHelper from the two held providers. It passes the factory to the base fragment
 * injector and stores the helper in the fragment's prefs field.
 */
package cpf.erakshaapp.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Kept as a provider rather than a value, so the helper is resolved only when injectMembers is
   * called.
   */
  private final Provider<PreferenceHelper> prefsProvider;

  public DashboardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The base class is filled first, then the subclass field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct assignment with no null check; any value passed, including null, overwrites prefs.
   */
  public static void injectPrefs(DashboardFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
