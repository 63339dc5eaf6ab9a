/*
 * Injects a MainActivity with three dependencies. The view model factory and the Fragment
 * DispatchingAndroidInjector are fields handled by BaseActivity_MembersInjector, and the
 * PreferenceHelper goes into the activity's own prefs field. The providers are kept as given, and
 * each is queried once per injectMembers call. A new activity instance therefore gets whatever
 * each provider yields at that moment.
 */
package cpf.erakshaapp.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * In dagger.android, a DispatchingAndroidInjector maps each Fragment class to its own injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The two base-class fields are set before the subclass's prefs field, and no step reads
    // another's result.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns prefs directly, so callers can set it without going through the providers.
   */
  public static void injectPrefs(MainActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
