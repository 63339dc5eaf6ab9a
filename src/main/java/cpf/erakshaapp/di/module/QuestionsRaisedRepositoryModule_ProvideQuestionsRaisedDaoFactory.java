/*
 * Dagger factory for the QuestionsRaisedDao binding. get() resolves the AppDatabase from
 * dbProvider and passes it, with the stored module, to proxyQuestionsRaisedDao. That proxy calls
 * the module's provider method and checks the result. create() is the static entry point and, like
 * the constructor, only stores its arguments.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.db.AppDatabase;
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns a QuestionsRaisedDao taken from the database the provider yields on each get().
 */
public final class QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory implements Factory<QuestionsRaisedDao> {
    private final QuestionsRaisedRepositoryModule module;
    private final Provider<AppDatabase> dbProvider;

    public QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory(QuestionsRaisedRepositoryModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public QuestionsRaisedDao get() {
        return proxyProvideQuestionsRaisedDao(module, dbProvider.get());
    }

    public static QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory create(QuestionsRaisedRepositoryModule module, Provider<AppDatabase> dbProvider) {
        return new QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedDaoFactory(module, dbProvider);
    }

    public static QuestionsRaisedDao proxyProvideQuestionsRaisedDao(QuestionsRaisedRepositoryModule module, AppDatabase db) {
        // checkNotNull throws NullPointerException with the given message if the module method
        // returns null, so get() never yields a null DAO.
        return Preconditions.checkNotNull(module.provideQuestionsRaisedDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
