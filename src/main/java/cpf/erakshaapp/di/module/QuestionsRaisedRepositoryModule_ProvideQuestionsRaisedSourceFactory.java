/*
 * Dagger factory for the QuestionsRaisedRepository binding. It holds the module plus one provider
 * per dependency. On get() it passes the resolved APIs, DAO and preference helper through the
 * static proxy to the module's provideQuestionsRaisedSource. create() only wraps the constructor,
 * and neither resolves any dependency.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory yields a QuestionsRaisedRepository, built from the API,
 * the DAO and the preferences helper. All three providers are resolved, in that order, on every
 * get(), so repeated calls create separate repositories unless the binding is scoped elsewhere.
 */
public final class QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory implements Factory<QuestionsRaisedRepository> {
    /**
     * The module and the three providers match the parameters of provideQuestionsRaisedSource, in
     * that order.
     */
    private final QuestionsRaisedRepositoryModule module;
    private final Provider<APIs> apiProvider;
    private final Provider<QuestionsRaisedDao> daoProvider;
    private final Provider<AppPreferenceHelper> prefsProvider;

    public QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory(QuestionsRaisedRepositoryModule module, Provider<APIs> apiProvider, Provider<QuestionsRaisedDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public QuestionsRaisedRepository get() {
        // Java evaluates the arguments left to right, so if a provider throws, get() stops before
        // the module method runs and the later providers are never asked.
        return proxyProvideQuestionsRaisedSource(module, apiProvider.get(), daoProvider.get(), prefsProvider.get());
    }

    public static QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory create(QuestionsRaisedRepositoryModule module, Provider<APIs> apiProvider, Provider<QuestionsRaisedDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
        return new QuestionsRaisedRepositoryModule_ProvideQuestionsRaisedSourceFactory(module, apiProvider, daoProvider, prefsProvider);
    }

    /**
     * Takes already resolved values, so a caller can build the repository without wrapping them in
     * Provider objects.
     */
    public static QuestionsRaisedRepository proxyProvideQuestionsRaisedSource(QuestionsRaisedRepositoryModule module, APIs api, QuestionsRaisedDao dao, AppPreferenceHelper prefsHelper) {
        // A null repository from the module becomes a NullPointerException carrying this message,
        // never a null result.
        return Preconditions.checkNotNull(module.provideQuestionsRaisedSource(api, dao, prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
