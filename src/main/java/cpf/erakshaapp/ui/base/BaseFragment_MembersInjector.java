/*
 * Dagger members injector for BaseFragment. injectMembers takes one ViewModelProvider.Factory from
 * the provider per call and stores it in viewModelFactory. Fragments such as AssessmentFragment
 * and GenerateCertificateFragment read that field in onCreate to call ViewModelProviders.of, so
 * injection must happen before onCreate.
 */
package cpf.erakshaapp.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the one field BaseFragment declares, its view model factory; subclass injectors call
 * injectViewModelFactory before setting their own fields.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory has to be reachable from this package rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
