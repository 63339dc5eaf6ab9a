/*
 * Assigns a PreferenceHelper to the prefs field of an AssessmentsDataFragment; the constructor
 * keeps the Provider, and each injectMembers call asks it for a value before delegating to
 * injectPrefs.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentsDataFragment_MembersInjector implements MembersInjector<AssessmentsDataFragment> {
  /**
   * Kept unresolved, so the helper is obtained only when injection happens.
   */
  private final Provider<PreferenceHelper> prefsProvider;

  public AssessmentsDataFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AssessmentsDataFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new AssessmentsDataFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AssessmentsDataFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AssessmentsDataFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
