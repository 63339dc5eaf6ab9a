/*
 * Gives a CourseFragment two dependencies. The ViewModelProvider.Factory goes through the shared
 * base fragment injector, and injectPrefs assigns the PreferenceHelper to the fragment's prefs
 * field. create and the constructor only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package cpf.erakshaapp.ui.course;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public CourseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new CourseFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The base-class dependency is injected first, then the fragment's own field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. Whatever is passed,
   * including null, replaces the current prefs.
   */
  public static void injectPrefs(CourseFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
