/*
 * Injects a ProfileFragment. injectMembers first hands the view-model factory to the base-fragment
 * setter, then writes the PreferenceHelper into the fragment's prefs field through injectPrefs.
 * Both providers are asked for their values on every injection, not when the injector is created,
 * so one injector can serve many fragment instances.
 */
package cpf.erakshaapp.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly with
   * no null check, so a null helper is stored as given and a later call replaces the earlier
   * value.
   */
  public static void injectPrefs(ProfileFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
