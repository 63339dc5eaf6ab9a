/*
 * Builds DashBoardViewModel instances. get() takes a DashBoardRepository from the held provider
 * and passes it to newDashBoardViewModel, which calls the constructor.
 */
package cpf.erakshaapp.ui.dashboard;

import cpf.erakshaapp.data.repositories.dashboard.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  private final Provider<DashBoardRepository> repositoryProvider;

  public DashBoardViewModel_Factory(Provider<DashBoardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashBoardViewModel get() {
    // This factory caches nothing, so every get() returns a newly constructed view model.
    return newDashBoardViewModel(repositoryProvider.get());
  }

  public static DashBoardViewModel_Factory create(
      Provider<DashBoardRepository> repositoryProvider) {
    return new DashBoardViewModel_Factory(repositoryProvider);
  }

  public static DashBoardViewModel newDashBoardViewModel(DashBoardRepository repository) {
    return new DashBoardViewModel(repository);
  }
}
