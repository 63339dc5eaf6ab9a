/*
 * Builds ContactUsViewModel instances from a ContactUsDataSource provider: get asks the provider
 * for a data source on every call and wraps it in a new view model, while newContactUsViewModel
 * skips the provider for callers that already hold a data source.
 */
package cpf.erakshaapp.ui.more.contactus;

import cpf.erakshaapp.data.repositories.contactus.ContactUsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<ContactUsDataSource> contactUsDataSourceProvider;

  public ContactUsViewModel_Factory(
      Provider<ContactUsDataSource> contactUsDataSourceProvider) {
    this.contactUsDataSourceProvider = contactUsDataSourceProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call yields a distinct view model; no instance is cached here.
    return new ContactUsViewModel(contactUsDataSourceProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<ContactUsDataSource> contactUsDataSourceProvider) {
    return new ContactUsViewModel_Factory(contactUsDataSourceProvider);
  }

  public static ContactUsViewModel newContactUsViewModel(
      ContactUsDataSource contactUsDataSource) {
    return new ContactUsViewModel(contactUsDataSource);
  }
}
