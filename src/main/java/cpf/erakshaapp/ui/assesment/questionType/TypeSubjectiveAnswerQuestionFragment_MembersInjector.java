/*
 * Injects the two dependencies of TypeSubjectiveAnswerQuestionFragment: the
 * ViewModelProvider.Factory via BaseFragment_MembersInjector.injectViewModelFactory and the
 * PreferenceHelper via the static injectPrefs here. The constructor or create stores one provider
 * for each, and injectMembers calls get() on both every time it runs.
 */
package cpf.erakshaapp.ui.assesment.questionType;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.data.preferences.PreferenceHelper;
import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeSubjectiveAnswerQuestionFragment_MembersInjector
    implements MembersInjector<TypeSubjectiveAnswerQuestionFragment> {
  /**
   * This provider is resolved in injectMembers, so each injected fragment gets whatever the
   * provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public TypeSubjectiveAnswerQuestionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TypeSubjectiveAnswerQuestionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new TypeSubjectiveAnswerQuestionFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TypeSubjectiveAnswerQuestionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field as given, without checks, and can set prefs on an instance without any
   * provider.
   */
  public static void injectPrefs(TypeSubjectiveAnswerQuestionFragment instance,
      PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
