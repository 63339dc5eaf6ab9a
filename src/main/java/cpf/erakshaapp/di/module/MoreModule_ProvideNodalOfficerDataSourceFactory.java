/*
 * Supplies a NodalOfficerDataSource to Dagger's object graph by passing an APIs instance and an
 * AppPreferenceHelper, each drawn from its own provider, to MoreModule's
 * provideNodalOfficerDataSource. get() resolves both dependencies and sends them through the
 * static proxy, which rejects a null result.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideNodalOfficerDataSourceFactory implements Factory<NodalOfficerDataSource> {
    private final MoreModule module;
    private final Provider<APIs> apiProvider;
    private final Provider<AppPreferenceHelper> prefsProvider;

    public MoreModule_ProvideNodalOfficerDataSourceFactory(MoreModule module, Provider<APIs> apiProvider, Provider<AppPreferenceHelper> prefsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public NodalOfficerDataSource get() {
        return proxyProvideNodalOfficerDataSource(module, apiProvider.get(), prefsProvider.get());
    }

    public static MoreModule_ProvideNodalOfficerDataSourceFactory create(MoreModule module, Provider<APIs> apiProvider, Provider<AppPreferenceHelper> prefsProvider) {
        return new MoreModule_ProvideNodalOfficerDataSourceFactory(module, apiProvider, prefsProvider);
    }

    /**
     * Callers that already hold the dependencies can use this without providers. A null from the
     * module makes checkNotNull fail here with the message below, instead of at the injection
     * site.
     */
    public static NodalOfficerDataSource proxyProvideNodalOfficerDataSource(MoreModule module, APIs api, AppPreferenceHelper prefsHelper) {
        return Preconditions.checkNotNull(module.provideNodalOfficerDataSource(api, prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
