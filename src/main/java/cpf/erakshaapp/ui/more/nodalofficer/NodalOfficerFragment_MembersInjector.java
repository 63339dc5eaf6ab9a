/*
 * Completes a NodalOfficerFragment after construction by giving it the view-model factory declared
 * in its base class, reusing BaseFragment_MembersInjector for the actual assignment.
 */
package cpf.erakshaapp.ui.more.nodalofficer;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NodalOfficerFragment_MembersInjector implements MembersInjector<NodalOfficerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NodalOfficerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NodalOfficerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NodalOfficerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NodalOfficerFragment instance) {
    // The factory comes from the provider at this moment, so each injected fragment receives
    // whatever the provider returns at injection time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
