/*
 * Injects a QuestionsAskedFragment in two steps on each injectMembers call. The view-model factory
 * goes through the base-fragment setter, then the PreferenceHelper is written straight into the
 * fragment's prefs field. The injector stores only the two providers, so it holds no per-fragment
 * state and can be reused.
 */
package cpf.erakshaapp.ui.questions_asked;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsAskedFragment_MembersInjector implements MembersInjector<QuestionsAskedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public QuestionsAskedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QuestionsAskedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new QuestionsAskedFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(QuestionsAskedFragment instance) {
    // Base-class injection runs before the fragment's own field is set. Each provider's get is
    // called once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Plain field assignment with no null check; calling it after injectMembers overwrites the
   * helper already set.
   */
  public static void injectPrefs(QuestionsAskedFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
