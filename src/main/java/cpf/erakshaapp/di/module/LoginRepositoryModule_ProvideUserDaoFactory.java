/*
 * Gets a UserDao from LoginRepositoryModule.provideUserDao, using the AppDatabase that dbProvider
 * yields. get() repeats both steps on each call and adds a null check on the DAO.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.db.AppDatabase;
import cpf.erakshaapp.data.local.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRepositoryModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final LoginRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public LoginRepositoryModule_ProvideUserDaoFactory(
      LoginRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // This factory keeps no instance between calls; any reuse of the database comes from
    // dbProvider.
    return proxyProvideUserDao(module, dbProvider.get());
  }

  public static LoginRepositoryModule_ProvideUserDaoFactory create(
      LoginRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new LoginRepositoryModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Static form of get() for callers that already hold an AppDatabase; a null DAO throws
   * NullPointerException.
   */
  public static UserDao proxyProvideUserDao(LoginRepositoryModule module, AppDatabase db) {
    return Preconditions.checkNotNull(
        module.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
