/*
 * Fills a GuideFragment's prefs field from a Provider of PreferenceHelper held in a final field,
 * with injectMembers resolving it and injectPrefs doing the assignment.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  public GuideFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns a fresh injector around the given Provider, equivalent to calling the constructor.
   */
  public static MembersInjector<GuideFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new GuideFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(GuideFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
