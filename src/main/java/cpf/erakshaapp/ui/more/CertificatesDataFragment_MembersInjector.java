/*
 * Populates CertificatesDataFragment.prefs with a PreferenceHelper; injectMembers and the static
 * injectPrefs differ only in whether the helper comes from the stored Provider or from the caller.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificatesDataFragment_MembersInjector implements MembersInjector<CertificatesDataFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  public CertificatesDataFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CertificatesDataFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new CertificatesDataFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(CertificatesDataFragment instance) {
    // Whatever get() returns, including null, is assigned to the fragment unchanged.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(CertificatesDataFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
