/*
 * Injects a ContactUsFragment with the ViewModelProvider.Factory its base class needs, passing the
 * instance and the obtained factory to BaseFragment_MembersInjector rather than writing any field
 * itself.
 */
package cpf.erakshaapp.ui.more.contactus;

import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  // Kept as a provider so the factory is resolved only when injectMembers runs, not when this
  // injector is created.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactUsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactUsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
