/*
 * Fills a MyCourseList. The ViewModelProvider.Factory from one provider is applied through the
 * base fragment injector, and the PreferenceHelper from the other is assigned to the prefs field.
 * The constructor and create only keep the providers, so each dependency is resolved when
 * injectMembers runs.
 */
package cpf.erakshaapp.ui.dashboard.courseList;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseList_MembersInjector implements MembersInjector<MyCourseList> {
  /**
   * Supplies the factory that the base fragment injector receives on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MyCourseList_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MyCourseList> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MyCourseList_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MyCourseList instance) {
    // Each injection asks both providers again, so repeated calls can give the fragment different
    // instances unless the providers are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Plain field write that replaces any earlier value, null included.
   */
  public static void injectPrefs(MyCourseList instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
