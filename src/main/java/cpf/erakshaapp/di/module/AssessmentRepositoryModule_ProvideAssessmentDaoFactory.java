/*
 * Adapts AssessmentRepositoryModule's DAO method into a Dagger Factory that returns QuestionDao,
 * keeping the module and an AppDatabase provider. get() resolves the database and passes it
 * through the static proxy, which calls the module once per request.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.assessment.QuestionDao;
import cpf.erakshaapp.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentRepositoryModule_ProvideAssessmentDaoFactory implements Factory<QuestionDao> {
  private final AssessmentRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public AssessmentRepositoryModule_ProvideAssessmentDaoFactory(
      AssessmentRepositoryModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public QuestionDao get() {
    return proxyProvideAssessmentDao(module, dbProvider.get());
  }

  public static AssessmentRepositoryModule_ProvideAssessmentDaoFactory create(
      AssessmentRepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new AssessmentRepositoryModule_ProvideAssessmentDaoFactory(module, dbProvider);
  }

  /**
   * Guards the module result: if provideAssessmentDao returns null, checkNotNull throws
   * NullPointerException with the message instead of returning it.
   */
  public static QuestionDao proxyProvideAssessmentDao(AssessmentRepositoryModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAssessmentDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
