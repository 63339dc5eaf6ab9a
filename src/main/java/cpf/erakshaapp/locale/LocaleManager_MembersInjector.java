package cpf.erakshaapp.locale;

import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the providePrefHelper field of LocaleManager; until injectMembers runs, that field is null.
 */
public final class LocaleManager_MembersInjector implements MembersInjector<LocaleManager> {
  private final Provider<PreferenceHelper> providePrefHelperProvider;

  public LocaleManager_MembersInjector(Provider<PreferenceHelper> providePrefHelperProvider) {
    this.providePrefHelperProvider = providePrefHelperProvider;
  }

  public static MembersInjector<LocaleManager> create(
      Provider<PreferenceHelper> providePrefHelperProvider) {
    return new LocaleManager_MembersInjector(providePrefHelperProvider);
  }

  @Override
  public void injectMembers(LocaleManager instance) {
    injectProvidePrefHelper(instance, providePrefHelperProvider.get());
  }

  /**
   * Static so a PreferenceHelper can be set on a LocaleManager without the provider.
   */
  public static void injectProvidePrefHelper(LocaleManager instance,
      PreferenceHelper providePrefHelper) {
    instance.providePrefHelper = providePrefHelper;
  }
}
