/*
 * Supplies an AnnexureActivity with its PreferenceHelper: the Provider is stored at construction,
 * read once per injectMembers call, and its value is assigned through injectPrefs.
 */
package cpf.erakshaapp.ui.more.Activity;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnexureActivity_MembersInjector implements MembersInjector<AnnexureActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  public AnnexureActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AnnexureActivity> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new AnnexureActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AnnexureActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Can also be called directly with a chosen PreferenceHelper, which skips the Provider; the
   * value is written as given, null included.
   */
  public static void injectPrefs(AnnexureActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
