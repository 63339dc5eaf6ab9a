/*
 * Supplies the OkHttpClient for the graph by giving a Cache from its provider to
 * NetworkModule.provideClient. The API service and downloader factories in this package both
 * request this OkHttpClient type.
 */
package cpf.erakshaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvideClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideClient(module, cacheProvider.get());
    }

    public static NetworkModule_ProvideClientFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvideClientFactory(module, cacheProvider);
    }

    public static OkHttpClient proxyProvideClient(NetworkModule module, Cache cache) {
        return Preconditions.checkNotNull(module.provideClient(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
