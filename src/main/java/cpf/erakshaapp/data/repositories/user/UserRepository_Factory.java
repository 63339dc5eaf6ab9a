/*
 * Produces UserRepository objects for Dagger from providers of the network APIs, the user DAO and
 * the preference helper. Each get() call asks every provider for a value in that order and passes
 * the three results to a newly created repository. The stored providers are final, so they cannot
 * be replaced after construction.
 */
package cpf.erakshaapp.data.repositories.user;

import cpf.erakshaapp.data.local.user.UserDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<UserDao> daoProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public UserRepository_Factory(Provider<APIs> apiProvider, Provider<UserDao> daoProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static UserRepository_Factory create(Provider<APIs> apiProvider,
      Provider<UserDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    return new UserRepository_Factory(apiProvider, daoProvider, prefsProvider);
  }

  /**
   * Same construction as get(), but from dependencies the caller has already obtained.
   */
  public static UserRepository newUserRepository(APIs api, UserDao userDao, AppPreferenceHelper prefs) {
    return new UserRepository(api, userDao, prefs);
  }
}
