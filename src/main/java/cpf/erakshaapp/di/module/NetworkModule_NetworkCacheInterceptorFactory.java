/*
 * Exposes NetworkModule's networkCacheInterceptor as an okhttp3 Interceptor. It has no other
 * dependencies, so the module is the only thing kept.
 */
package cpf.erakshaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_NetworkCacheInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public NetworkModule_NetworkCacheInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return proxyNetworkCacheInterceptor(module);
    }

    public static NetworkModule_NetworkCacheInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_NetworkCacheInterceptorFactory(module);
    }

    public static Interceptor proxyNetworkCacheInterceptor(NetworkModule module) {
        return Preconditions.checkNotNull(module.networkCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
