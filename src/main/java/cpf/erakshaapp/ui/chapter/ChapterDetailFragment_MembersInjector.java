/*
 * Fills the injectable fields of a ChapterDetailFragment. injectMembers takes a
 * ViewModelProvider.Factory and a PreferenceHelper from the two held providers. It hands the
 * factory to the base fragment injector and stores the helper in the fragment's prefs field.
 */
package cpf.erakshaapp.ui.chapter;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterDetailFragment_MembersInjector implements MembersInjector<ChapterDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public ChapterDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ChapterDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new ChapterDetailFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ChapterDetailFragment instance) {
    // The base-class field is set before the subclass field, and both values are fetched fresh
    // from their providers on each call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so prefs must be reachable from this package. The value is not
   * checked for null.
   */
  public static void injectPrefs(ChapterDetailFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
