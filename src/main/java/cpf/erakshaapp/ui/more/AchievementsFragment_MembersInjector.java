/*
 * Fills the prefs field of an AchievementsFragment with a PreferenceHelper from a Provider.
 * injectMembers fetches the value, and the static injectPrefs does the plain field write.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsFragment_MembersInjector implements MembersInjector<AchievementsFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  public AchievementsFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new AchievementsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    // get() is called again on each injection, so which instance arrives depends on how the
    // Provider is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AchievementsFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
