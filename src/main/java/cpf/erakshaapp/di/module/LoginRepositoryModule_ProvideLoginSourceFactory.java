/*
 * Assembles a LoginRepository from an APIs, a UserDao and an Android Context. get() resolves all
 * three providers in that order on each call and passes the values through the static proxy to
 * LoginRepositoryModule.provideLoginSource, which must not return null. The UserDao can come from
 * the sibling factory that asks LoginRepositoryModule for it from an AppDatabase.
 */
package cpf.erakshaapp.di.module;

import android.content.Context;

import cpf.erakshaapp.data.local.user.UserDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.repositories.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRepositoryModule_ProvideLoginSourceFactory implements Factory<LoginRepository> {
  private final LoginRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<UserDao> daoProvider;

  /**
   * Unlike the other repository factories here, this one takes a Context rather than an
   * AppPreferenceHelper.
   */
  private final Provider<Context> contextProvider;

  public LoginRepositoryModule_ProvideLoginSourceFactory(
      LoginRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<UserDao> daoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRepository get() {
    // The providers are resolved left to right; if an earlier provider throws, the later ones are
    // not called.
    return proxyProvideLoginSource(module, apiProvider.get(), daoProvider.get(), contextProvider.get());
  }

  public static LoginRepositoryModule_ProvideLoginSourceFactory create(
      LoginRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<UserDao> daoProvider,
      Provider<Context> contextProvider) {
    return new LoginRepositoryModule_ProvideLoginSourceFactory(module, apiProvider, daoProvider, contextProvider);
  }

  /**
   * The arguments keep provideLoginSource's order: api, userDao, context.
   */
  public static LoginRepository proxyProvideLoginSource(
      LoginRepositoryModule module,
      APIs api,
      UserDao userDao,
      Context context) {
    // A null LoginRepository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginSource(api, userDao, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
