/*
 * Injects both dependencies of AssessmentFragment. injectMembers first hands the view-model
 * factory to BaseFragment_MembersInjector.injectViewModelFactory, then sets the PreferenceHelper
 * through this class's injectPrefs. Both providers are stored by the constructor or create, and
 * each is asked once per injection.
 */
package cpf.erakshaapp.ui.assesment;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentFragment_MembersInjector
    implements MembersInjector<AssessmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AssessmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AssessmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new AssessmentFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AssessmentFragment instance) {
    // The factory is set before prefs, so if the first provider throws, prefs is not set either.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AssessmentFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
