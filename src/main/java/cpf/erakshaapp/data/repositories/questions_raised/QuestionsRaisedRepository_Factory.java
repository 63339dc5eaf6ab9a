/*
 * Creates QuestionsRaisedRepository objects for Dagger using providers of the network APIs, the
 * questions-raised DAO and the preference helper. create() and the constructor just capture the
 * providers, and get() resolves them left to right. get() builds a new repository each time, so
 * two get() calls give two distinct repositories even if the providers return shared dependencies.
 */
package cpf.erakshaapp.data.repositories.questions_raised;

import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsRaisedRepository_Factory implements Factory<QuestionsRaisedRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<QuestionsRaisedDao> daoProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public QuestionsRaisedRepository_Factory(Provider<APIs> apiProvider,
      Provider<QuestionsRaisedDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public QuestionsRaisedRepository get() {
    return new QuestionsRaisedRepository(apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static QuestionsRaisedRepository_Factory create(Provider<APIs> apiProvider,
      Provider<QuestionsRaisedDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    return new QuestionsRaisedRepository_Factory(apiProvider, daoProvider, prefsProvider);
  }

  /**
   * Lets a caller build the repository from dependencies it already has, with no provider lookup
   * and no checks on the arguments.
   */
  public static QuestionsRaisedRepository newQuestionsRaisedRepository(APIs api,
      QuestionsRaisedDao questionsRaisedDao, AppPreferenceHelper prefs) {
    return new QuestionsRaisedRepository(api, questionsRaisedDao, prefs);
  }
}
