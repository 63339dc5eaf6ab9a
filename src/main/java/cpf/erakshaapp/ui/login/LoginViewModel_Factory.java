/*
 * Dagger factory for LoginViewModel: it holds a LoginRepository provider, and each get() pulls a
 * repository from that provider and passes it to the static newLoginViewModel. The result is a new
 * view model on every get().
 */
package cpf.erakshaapp.ui.login;

import cpf.erakshaapp.data.repositories.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginViewModel instances from a repository provider.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is asked again on each get(), so the repository's scope is decided by whoever
    // built that provider.
    return newLoginViewModel(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newLoginViewModel(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
