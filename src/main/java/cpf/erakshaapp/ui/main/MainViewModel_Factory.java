/*
 * Provides MainViewModel instances, each built from an AppPreferenceHelper taken from the provider
 * on every get() call.
 */
package cpf.erakshaapp.ui.main;

import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Typed to the concrete AppPreferenceHelper, not the PreferenceHelper that the activity and
   * fragments receive, so the binding graph must expose this concrete class.
   */
  private final Provider<AppPreferenceHelper> prefsProvider;

  public MainViewModel_Factory(Provider<AppPreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainViewModel get() {
    return new MainViewModel(prefsProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppPreferenceHelper> prefsProvider) {
    return new MainViewModel_Factory(prefsProvider);
  }

  public static MainViewModel newMainViewModel(AppPreferenceHelper prefs) {
    return new MainViewModel(prefs);
  }
}
