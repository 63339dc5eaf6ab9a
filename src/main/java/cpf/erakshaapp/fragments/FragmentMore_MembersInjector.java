/*
 * Supplies the PreferenceHelper that FragmentMore keeps in its prefs field. injectMembers pulls
 * one from the provider and passes it to the static injectPrefs setter.
 */
package cpf.erakshaapp.fragments;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMore_MembersInjector implements MembersInjector<FragmentMore> {
  private final Provider<PreferenceHelper> prefsProvider;

  public FragmentMore_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentMore> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new FragmentMore_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentMore instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves prefs null.
   */
  public static void injectPrefs(FragmentMore instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
