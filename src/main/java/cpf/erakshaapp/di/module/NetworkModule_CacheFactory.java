/*
 * Builds the OkHttp Cache for the graph. get() pulls a File from its provider and hands it to
 * NetworkModule.cache, and the static proxy refuses a null return.
 */
package cpf.erakshaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
    private final NetworkModule module;
    private final Provider<File> cacheFileProvider;

    public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
        this.module = module;
        this.cacheFileProvider = cacheFileProvider;
    }

    @Override
    public Cache get() {
        return proxyCache(module, cacheFileProvider.get());
    }

    public static NetworkModule_CacheFactory create(NetworkModule module, Provider<File> cacheFileProvider) {
        return new NetworkModule_CacheFactory(module, cacheFileProvider);
    }

    public static Cache proxyCache(NetworkModule module, File cacheFile) {
        return Preconditions.checkNotNull(module.cache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
    }
}
