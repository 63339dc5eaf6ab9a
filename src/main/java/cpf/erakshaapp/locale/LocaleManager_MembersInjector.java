/*
 * Dagger members injector for LocaleManager. The constructor or create stores a PreferenceHelper
 * provider, and injectMembers obtains a helper from it and assigns it through the static
 * injectPrefs.
 */
package cpf.erakshaapp.locale;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field of LocaleManager; until injectMembers runs, that field is null.
 */
public final class LocaleManager_MembersInjector implements MembersInjector<LocaleManager> {
  private final Provider<PreferenceHelper> prefsProvider;

  public LocaleManager_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LocaleManager> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new LocaleManager_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LocaleManager instance) {
    // An exception thrown by the provider's get() propagates before injectPrefs runs, so the field
    // is left untouched.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(LocaleManager instance,
      PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
