/*
 * Builds FavListViewModel instances for Dagger. get() asks the stored provider for a
 * FavouritePostListRepository and passes it to the constructor. The static helpers either wrap a
 * provider in a new factory or build a view model straight from a repository they are given.
 */
package cpf.erakshaapp.ui.fav_list;

import cpf.erakshaapp.data.repositories.favourite_list.FavouritePostListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavListViewModel_Factory implements Factory<FavListViewModel> {
  private final Provider<FavouritePostListRepository> repositoryProvider;

  public FavListViewModel_Factory(Provider<FavouritePostListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavListViewModel get() {
    // Each call makes a fresh provider lookup and a new view model, and nothing is cached here.
    return new FavListViewModel(repositoryProvider.get());
  }

  public static FavListViewModel_Factory create(
      Provider<FavouritePostListRepository> repositoryProvider) {
    return new FavListViewModel_Factory(repositoryProvider);
  }

  public static FavListViewModel newFavListViewModel(FavouritePostListRepository repository) {
    return new FavListViewModel(repository);
  }
}
