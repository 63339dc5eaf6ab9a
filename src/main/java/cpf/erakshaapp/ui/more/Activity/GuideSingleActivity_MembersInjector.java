/*
 * Injects a PreferenceHelper into the prefs field of a GuideSingleActivity, taking it from the
 * Provider held since construction and routing the write through the static injectPrefs.
 */
package cpf.erakshaapp.ui.more.Activity;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideSingleActivity_MembersInjector implements MembersInjector<GuideSingleActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  public GuideSingleActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<GuideSingleActivity> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new GuideSingleActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GuideSingleActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(GuideSingleActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
