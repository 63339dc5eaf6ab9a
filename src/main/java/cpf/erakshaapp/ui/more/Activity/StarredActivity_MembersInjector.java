/*
 * Gives a StarredActivity its PreferenceHelper by reading a stored Provider in injectMembers and
 * handing the result to the static injectPrefs, which assigns the prefs field.
 */
package cpf.erakshaapp.ui.more.Activity;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Static, so the field can be set with an existing helper without building an injector.
   */
  public static void injectPrefs(StarredActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
