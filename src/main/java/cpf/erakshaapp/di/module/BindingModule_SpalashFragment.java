/*
 * Registers how dagger.android injects SplashFragment by declaring a subcomponent for it. The
 * abstract binding places that subcomponent's Builder into a multibound map keyed by
 * SplashFragment.class, so a lookup by the fragment's class finds the factory that creates its
 * injector.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.splash.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_SpalashFragment.SplashFragmentSubcomponent.class)
public abstract class BindingModule_SpalashFragment {
    /**
     * The private constructor blocks instances, since the module holds only abstract bindings.
     */
    private BindingModule_SpalashFragment() {}

    @Binds @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    /**
     * Bindings scoped with FragmentScope are shared within one instance of this subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
    }
}
