/*
 * Contributes OnBoardFragment.class and the nested subcomponent's builder to the injector-factory
 * map, which dagger.android reads when an OnBoardFragment is injected.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects OnBoardFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_OnBoardFragment.OnBoardFragmentSubcomponent.class)
public abstract class BindingModule_OnBoardFragment {
    /**
     * The private constructor keeps this declaration-only class from being instantiated.
     */
    private BindingModule_OnBoardFragment() {}

    /**
     * The Builder serves as the factory without any hand-written code.
     */
    @Binds @IntoMap
    @ClassKey(OnBoardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface OnBoardFragmentSubcomponent extends AndroidInjector<OnBoardFragment> {
        /**
         * Each create seeds the fragment and builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnBoardFragment> {}
    }
}
