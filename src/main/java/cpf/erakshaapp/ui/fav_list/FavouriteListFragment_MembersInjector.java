/*
 * Fills the injected fields of a FavouriteListFragment. injectMembers first sets the view model
 * factory through BaseFragment_MembersInjector, then assigns the PreferenceHelper to the
 * fragment's prefs field. Each provider is queried once per injection, so these fields stay unset
 * until injectMembers has run on the instance.
 */
package cpf.erakshaapp.ui.fav_list;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteListFragment_MembersInjector implements MembersInjector<FavouriteListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public FavouriteListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FavouriteListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new FavouriteListFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(FavouriteListFragment instance) {
    // The inherited field is filled before the subclass's own field, and neither assignment reads
    // the other.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns prefs directly, so it can be used without a provider. This only compiles while the
   * field is reachable from this package.
   */
  public static void injectPrefs(FavouriteListFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
