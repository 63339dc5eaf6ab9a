/*
 * Injects a PreferenceHelper into a HelpFragment's prefs field. Unlike the other fragment
 * injectors alongside it, there is no view model factory step.
 */
package cpf.erakshaapp.ui.help;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  public HelpFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<PreferenceHelper> prefsProvider) {
    return new HelpFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The provider is read on every injection. Whether fragments share one helper depends on how
    // that provider is scoped.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(HelpFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
