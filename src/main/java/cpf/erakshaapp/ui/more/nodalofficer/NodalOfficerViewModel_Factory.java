/*
 * Produces NodalOfficerViewModel objects wired to a NodalOfficerDataSource. The instance method
 * get pulls the data source from its provider for each new view model, and the static
 * newNodalOfficerViewModel does the same construction with a data source supplied directly.
 */
package cpf.erakshaapp.ui.more.nodalofficer;

import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NodalOfficerViewModel_Factory implements Factory<NodalOfficerViewModel> {
  private final Provider<NodalOfficerDataSource> nodalOfficerDataSourceProvider;

  public NodalOfficerViewModel_Factory(
      Provider<NodalOfficerDataSource> nodalOfficerDataSourceProvider) {
    this.nodalOfficerDataSourceProvider = nodalOfficerDataSourceProvider;
  }

  @Override
  public NodalOfficerViewModel get() {
    // Nothing is cached here, so two get calls give two separate view models, even if the provider
    // returns the same data source.
    return new NodalOfficerViewModel(nodalOfficerDataSourceProvider.get());
  }

  public static NodalOfficerViewModel_Factory create(
      Provider<NodalOfficerDataSource> nodalOfficerDataSourceProvider) {
    return new NodalOfficerViewModel_Factory(nodalOfficerDataSourceProvider);
  }

  public static NodalOfficerViewModel newNodalOfficerViewModel(
      NodalOfficerDataSource nodalOfficerDataSource) {
    return new NodalOfficerViewModel(nodalOfficerDataSource);
  }
}
