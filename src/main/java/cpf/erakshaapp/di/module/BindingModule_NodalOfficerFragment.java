/*
 * Maps NodalOfficerFragment.class to the nested subcomponent's builder in the map of injector
 * factories, which dagger.android uses to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects NodalOfficerFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_NodalOfficerFragment.NodalOfficerFragmentSubcomponent.class)
public abstract class BindingModule_NodalOfficerFragment {
    private BindingModule_NodalOfficerFragment() {}

    /**
     * The entry is found by the instance's exact class, so only NodalOfficerFragment itself
     * matches it.
     */
    @Binds @IntoMap
    @ClassKey(NodalOfficerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NodalOfficerFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings are created once per subcomponent, and a new subcomponent is built
     * for each injection.
     */
    @FragmentScope
    @Subcomponent
    public interface NodalOfficerFragmentSubcomponent extends AndroidInjector<NodalOfficerFragment> {
        /**
         * The fragment is seeded in before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NodalOfficerFragment> {}
    }
}
