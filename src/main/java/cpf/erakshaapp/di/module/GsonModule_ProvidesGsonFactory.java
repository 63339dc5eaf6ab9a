/*
 * Hands out the Gson from GsonModule.providesGson, calling the module on every get() and throwing
 * NullPointerException if it returns null.
 */
package cpf.erakshaapp.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvidesGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvidesGson(module);
  }

  public static GsonModule_ProvidesGsonFactory create(GsonModule module) {
    return new GsonModule_ProvidesGsonFactory(module);
  }

  /**
   * The module is the only input, since providesGson takes no arguments.
   */
  public static Gson proxyProvidesGson(GsonModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
