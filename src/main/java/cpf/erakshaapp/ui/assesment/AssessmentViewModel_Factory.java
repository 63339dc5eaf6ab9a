/*
 * Builds AssessmentViewModel instances for Dagger. get() pulls an AssessmentRepository from the
 * provider and passes it to the constructor, while newAssessmentViewModel does the same with a
 * repository the caller already has.
 */
package cpf.erakshaapp.ui.assesment;

import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentViewModel_Factory implements Factory<AssessmentViewModel> {
  private final Provider<AssessmentRepository> repositoryProvider;

  public AssessmentViewModel_Factory(Provider<AssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssessmentViewModel get() {
    // Every call constructs a new view model; nothing is cached here.
    return new AssessmentViewModel(repositoryProvider.get());
  }

  public static AssessmentViewModel_Factory create(
      Provider<AssessmentRepository> repositoryProvider) {
    return new AssessmentViewModel_Factory(repositoryProvider);
  }

  public static AssessmentViewModel newAssessmentViewModel(AssessmentRepository repository) {
    return new AssessmentViewModel(repository);
  }
}
