/*
 * Contributes the nested subcomponent's builder to the multibound map of injector factories under
 * AboutUsFragment.class. dagger.android looks up an instance's class in that map to inject it.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.about.AboutUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects AboutUsFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_AboutUsFragment.AboutUsFragmentSubcomponent.class)
public abstract class BindingModule_AboutUsFragment {
    private BindingModule_AboutUsFragment() {}

    /**
     * Exposes the Builder as an AndroidInjector.Factory. Reusing this class key in another module
     * that binds into the map fails the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(AboutUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {}
    }
}
