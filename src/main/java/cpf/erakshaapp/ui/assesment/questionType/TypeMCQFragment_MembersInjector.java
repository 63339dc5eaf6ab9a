/*
 * Fills a TypeMCQFragment with a view-model factory and a PreferenceHelper. The factory goes
 * through BaseFragment_MembersInjector.injectViewModelFactory and prefs through this class's
 * static injectPrefs. injectMembers draws one value from each stored provider per call.
 */
package cpf.erakshaapp.ui.assesment.questionType;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeMCQFragment_MembersInjector implements MembersInjector<TypeMCQFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public TypeMCQFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TypeMCQFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new TypeMCQFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TypeMCQFragment instance) {
    // The factory comes first, then prefs, so a failing factory provider leaves both fields unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Being static, this can set prefs with a ready helper without building an injector.
   */
  public static void injectPrefs(TypeMCQFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
