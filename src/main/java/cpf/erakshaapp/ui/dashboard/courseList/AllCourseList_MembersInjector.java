/*
 * Fills an AllCourseList with the same two dependencies as the other course-list screen. A
 * ViewModelProvider.Factory goes through the base fragment injector, and a PreferenceHelper is
 * written into the prefs field. Both come from providers stored at construction and are requested
 * only inside injectMembers.
 */
package cpf.erakshaapp.ui.dashboard.courseList;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCourseList_MembersInjector implements MembersInjector<AllCourseList> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the provider for the preferences helper; the helper is requested once per injectMembers
   * call.
   */
  private final Provider<PreferenceHelper> prefsProvider;

  public AllCourseList_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AllCourseList> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new AllCourseList_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AllCourseList instance) {
    // Runs base-class injection before setting prefs, the same order used by the other injectors
    // that take a PreferenceHelper.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static so that callers with a ready PreferenceHelper can set the field directly; no null check
   * is made.
   */
  public static void injectPrefs(AllCourseList instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
