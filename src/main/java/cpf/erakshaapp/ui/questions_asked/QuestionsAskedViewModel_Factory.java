package cpf.erakshaapp.ui.questions_asked;

import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a QuestionsAskedViewModel from a QuestionsRaisedRepository, despite the field being
 * named userRepositoryProvider.
 */
public final class QuestionsAskedViewModel_Factory implements Factory<QuestionsAskedViewModel> {
  private final Provider<QuestionsRaisedRepository> userRepositoryProvider;

  public QuestionsAskedViewModel_Factory(
      Provider<QuestionsRaisedRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public QuestionsAskedViewModel get() {
    // Each get() constructs a new view model and asks the provider for the repository again.
    return new QuestionsAskedViewModel(userRepositoryProvider.get());
  }

  public static QuestionsAskedViewModel_Factory create(
      Provider<QuestionsRaisedRepository> userRepositoryProvider) {
    return new QuestionsAskedViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction with an already resolved repository, skipping the provider.
   */
  public static QuestionsAskedViewModel newQuestionsAskedViewModel(
      QuestionsRaisedRepository userRepository) {
    return new QuestionsAskedViewModel(userRepository);
  }
}
