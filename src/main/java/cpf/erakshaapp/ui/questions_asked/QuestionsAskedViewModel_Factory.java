/*
 * Dagger obtains QuestionsAskedViewModel objects here. get asks the provider for a repository on
 * every call and wraps it in a new view model, while newQuestionsAskedViewModel skips the provider
 * for callers that already hold a repository.
 */
package cpf.erakshaapp.ui.questions_asked;

import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a QuestionsAskedViewModel from a QuestionsRaisedRepository.
 */
public final class QuestionsAskedViewModel_Factory implements Factory<QuestionsAskedViewModel> {
  /**
   * Kept as a provider rather than resolved in the constructor, so building the factory does not
   * create the repository.
   */
  private final Provider<QuestionsRaisedRepository> repositoryProvider;

  public QuestionsAskedViewModel_Factory(
      Provider<QuestionsRaisedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionsAskedViewModel get() {
    return new QuestionsAskedViewModel(repositoryProvider.get());
  }

  public static QuestionsAskedViewModel_Factory create(
      Provider<QuestionsRaisedRepository> repositoryProvider) {
    return new QuestionsAskedViewModel_Factory(repositoryProvider);
  }

  public static QuestionsAskedViewModel newQuestionsAskedViewModel(
      QuestionsRaisedRepository repository) {
    return new QuestionsAskedViewModel(repository);
  }
}
