/*
 * Supplies LoginRepository objects for Dagger, drawing on providers of the network APIs, the user
 * DAO and an Android Context rather than a preference helper. The providers are held unresolved
 * until get(). On each call, get() requests all three in that order and passes them to a new
 * repository.
 */
package cpf.erakshaapp.data.repositories.login;

import android.content.Context;

import cpf.erakshaapp.data.local.user.UserDao;
import cpf.erakshaapp.data.network.APIs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<UserDao> daoProvider;

  private final Provider<Context> contextProvider;

  public LoginRepository_Factory(Provider<APIs> apiProvider, Provider<UserDao> daoProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(apiProvider.get(), daoProvider.get(), contextProvider.get());
  }

  public static LoginRepository_Factory create(Provider<APIs> apiProvider, Provider<UserDao> daoProvider,
      Provider<Context> contextProvider) {
    return new LoginRepository_Factory(apiProvider, daoProvider, contextProvider);
  }

  /**
   * Direct construction path that takes the three dependencies in the same order get() resolves
   * them.
   */
  public static LoginRepository newLoginRepository(APIs api, UserDao dao, Context context) {
    return new LoginRepository(api, dao, context);
  }
}
