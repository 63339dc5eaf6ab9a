/*
 * Maps HathUthaoFragment.class to the nested subcomponent's builder in the injector-factory map,
 * which dagger.android consults to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects HathUthaoFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_HathUthaoFragment.HathUthaoFragmentSubcomponent.class)
public abstract class BindingModule_HathUthaoFragment {
    private BindingModule_HathUthaoFragment() {}

    /**
     * The Builder serves directly as the factory, and entries are found by the instance's exact
     * class.
     */
    @Binds @IntoMap
    @ClassKey(HathUthaoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HathUthaoFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings are created once per built subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface HathUthaoFragmentSubcomponent extends AndroidInjector<HathUthaoFragment> {
        /**
         * Its create seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HathUthaoFragment> {}
    }
}
