/*
 * Adds LoginFragment.class and the nested subcomponent's builder to the injector-factory map,
 * which dagger.android reads to inject a LoginFragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects LoginFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class BindingModule_LoginFragment {
    /**
     * The class holds only abstract declarations, so no instance is made.
     */
    private BindingModule_LoginFragment() {}

    /**
     * The Builder itself is the factory, and lookup is by the instance's exact class.
     */
    @Binds @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        /**
         * create seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
