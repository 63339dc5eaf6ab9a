/*
 * Turns the AppModule's AuthHelper method into a Dagger Factory that keeps the module instance and
 * a FirebaseAuth provider. get() resolves the provider and routes the call through the static
 * proxy, so the null check there applies to every AuthHelper it returns.
 */
package cpf.erakshaapp.di.module;

import com.google.firebase.auth.FirebaseAuth;

import cpf.erakshaapp.ui.auth.AuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthHelperFactory implements Factory<AuthHelper> {
  private final AppModule module;

  private final Provider<FirebaseAuth> authProvider;

  public AppModule_ProvideAuthHelperFactory(AppModule module, Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public AuthHelper get() {
    return proxyProvideAuthHelper(module, authProvider.get());
  }

  public static AppModule_ProvideAuthHelperFactory create(AppModule module,
      Provider<FirebaseAuth> authProvider) {
    return new AppModule_ProvideAuthHelperFactory(module, authProvider);
  }

  /**
   * Calls the module method and throws NullPointerException with the given message if it returns
   * null; otherwise the result is returned unchanged.
   */
  public static AuthHelper proxyProvideAuthHelper(AppModule instance, FirebaseAuth auth) {
    return Preconditions.checkNotNull(instance.provideAuthHelper(auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
