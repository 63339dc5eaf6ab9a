/*
 * Supplies PerformPostActionsViewModel instances to Dagger. Each is built around a
 * PostActionsRepository, obtained from the stored provider at the moment get() runs.
 */
package cpf.erakshaapp.ui.hathUthao;

import cpf.erakshaapp.data.repositories.hath_uthao.PostActionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformPostActionsViewModel_Factory implements Factory<PerformPostActionsViewModel> {
  private final Provider<PostActionsRepository> repositoryProvider;

  public PerformPostActionsViewModel_Factory(Provider<PostActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformPostActionsViewModel get() {
    return new PerformPostActionsViewModel(repositoryProvider.get());
  }

  /**
   * Each call returns a separate factory, and no instance is shared between callers.
   */
  public static PerformPostActionsViewModel_Factory create(
      Provider<PostActionsRepository> repositoryProvider) {
    return new PerformPostActionsViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository.
   */
  public static PerformPostActionsViewModel newPerformPostActionsViewModel(
      PostActionsRepository repository) {
    return new PerformPostActionsViewModel(repository);
  }
}
