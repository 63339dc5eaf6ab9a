/*
 * Sets the prefs field of a FragmentCertifications from a PreferenceHelper provider. injectMembers
 * fetches the helper and passes it to the static injectPrefs, which writes the field directly.
 */
package cpf.erakshaapp.fragments;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCertifications_MembersInjector implements MembersInjector<FragmentCertifications> {
  private final Provider<PreferenceHelper> prefsProvider;

  public FragmentCertifications_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentCertifications> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new FragmentCertifications_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentCertifications instance) {
    // The field stays unset until this runs, so the fragment must be injected before it reads
    // prefs.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(FragmentCertifications instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
