/*
 * Sets the prefs field of a NewsFeedFragment, reading a PreferenceHelper from the Provider
 * captured at construction each time injectMembers runs and assigning it through injectPrefs.
 */
package cpf.erakshaapp.ui.more;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<PreferenceHelper> prefsProvider;

  /**
   * Holds the Provider without calling it, so building the injector performs no lookup.
   */
  public NewsFeedFragment_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new NewsFeedFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(NewsFeedFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
