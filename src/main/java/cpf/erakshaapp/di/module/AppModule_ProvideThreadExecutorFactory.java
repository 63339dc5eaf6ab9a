/*
 * Adapts the AppModule's Executor method to Dagger's Factory, holding only the module and
 * consulting it afresh on every get() call.
 */
package cpf.erakshaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideThreadExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return proxyProvideThreadExecutor(module);
  }

  public static AppModule_ProvideThreadExecutorFactory create(AppModule module) {
    return new AppModule_ProvideThreadExecutorFactory(module);
  }

  /**
   * Rejects a null Executor from the module by throwing NullPointerException with the message
   * shown.
   */
  public static Executor proxyProvideThreadExecutor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
