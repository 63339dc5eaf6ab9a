/*
 * Builds UserViewModel for Dagger by passing a LoginRepository to its constructor. get resolves
 * the repository through the provider on each call and always returns a new view model.
 * newUserViewModel does the same for a caller that already holds a repository, bypassing the
 * provider.
 */
package cpf.erakshaapp.ui.profile;

import cpf.erakshaapp.data.repositories.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public UserViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return new UserViewModel(userRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(
      Provider<LoginRepository> userRepositoryProvider) {
    return new UserViewModel_Factory(userRepositoryProvider);
  }

  public static UserViewModel newUserViewModel(LoginRepository userRepository) {
    return new UserViewModel(userRepository);
  }
}
