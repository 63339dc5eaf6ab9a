/*
 * Gives dagger.android a factory for CoreFragment: the nested subcomponent's builder, entered in
 * the injector-factory map under CoreFragment.class.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.dashboard.CoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects CoreFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_CoreFragment.CoreFragmentSubcomponent.class)
public abstract class BindingModule_CoreFragment {
    private BindingModule_CoreFragment() {}

    /**
     * The entry is found by the injected instance's exact class, so each subclass of CoreFragment
     * needs its own key.
     */
    @Binds @IntoMap
    @ClassKey(CoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoreFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface CoreFragmentSubcomponent extends AndroidInjector<CoreFragment> {
        /**
         * Each create builds a new subcomponent seeded with the fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoreFragment> {}
    }
}
