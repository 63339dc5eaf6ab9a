/*
 * Injects a HathUthaoFragment with its PreferenceHelper: create or the constructor captures a
 * Provider, and injectMembers reads it and passes the value to injectPrefs for the field write.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HathUthaoFragment_MembersInjector implements MembersInjector<HathUthaoFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  public HathUthaoFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HathUthaoFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new HathUthaoFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HathUthaoFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Only prefs is touched; no other member of the fragment is set here.
   */
  public static void injectPrefs(HathUthaoFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
