/*
 * Sets the PreferenceHelper field on a StarredActivity: injectMembers obtains the helper from the
 * provider and routes it through the static injectPrefs, which callers can also use directly with
 * a helper they already have.
 */
package cpf.erakshaapp.ui.more.starred;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StarredActivity_MembersInjector implements MembersInjector<StarredActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  public StarredActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<StarredActivity> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new StarredActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(StarredActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(StarredActivity instance, PreferenceHelper prefs) {
    // Writes straight to the field, so prefs must be non-private and visible within this package.
    instance.prefs = prefs;
  }
}
