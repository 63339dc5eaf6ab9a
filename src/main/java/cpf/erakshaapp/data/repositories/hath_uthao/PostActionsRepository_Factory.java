/*
 * Builds PostActionsRepository objects for Dagger from two stored providers, one for the network
 * APIs and one for the preference helper. Only get() touches the providers: it requests each once
 * per call and wraps the results in a new repository.
 */
package cpf.erakshaapp.data.repositories.hath_uthao;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostActionsRepository_Factory implements Factory<PostActionsRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public PostActionsRepository_Factory(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PostActionsRepository get() {
    return new PostActionsRepository(apiProvider.get(), prefsProvider.get());
  }

  public static PostActionsRepository_Factory create(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new PostActionsRepository_Factory(apiProvider, prefsProvider);
  }

  /**
   * Constructs a repository straight from supplied dependencies, without going through any
   * provider.
   */
  public static PostActionsRepository newPostActionsRepository(APIs api, AppPreferenceHelper prefs) {
    return new PostActionsRepository(api, prefs);
  }
}
