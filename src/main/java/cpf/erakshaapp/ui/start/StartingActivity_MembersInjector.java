/*
 * Injects a StartingActivity. injectMembers resolves the view-model factory and a Fragment-typed
 * DispatchingAndroidInjector from their providers and passes both to BaseActivity_MembersInjector.
 * Both therefore land in base-activity members rather than fields of StartingActivity. The
 * injector keeps only the two providers, so it can be reused across activity instances.
 */
package cpf.erakshaapp.ui.start;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cpf.erakshaapp.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StartingActivity_MembersInjector implements MembersInjector<StartingActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public StartingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<StartingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new StartingActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(StartingActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // dagger.android uses the Fragment-typed DispatchingAndroidInjector to route member injection
    // to fragments by their class, so the activity must receive it during its own injection.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
