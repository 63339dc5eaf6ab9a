/*
 * Sets HelpActivity.prefs from a stored Provider of PreferenceHelper; the field holds the helper
 * only once injectMembers or injectPrefs has run.
 */
package cpf.erakshaapp.ui.more.Activity;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  public HelpActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<PreferenceHelper> prefsProvider) {
    return new HelpActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The Provider is queried on each call, not at construction, so injecting twice calls get()
    // twice.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(HelpActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
