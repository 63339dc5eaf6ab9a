/*
 * Registers AssessmentFragment.class in the map of injector factories, pointing at the nested
 * subcomponent's builder, which dagger.android uses to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.assesment.AssessmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects AssessmentFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_AssessmentFragment.AssessmentFragmentSubcomponent.class)
public abstract class BindingModule_AssessmentFragment {
    private BindingModule_AssessmentFragment() {}

    @Binds @IntoMap
    @ClassKey(AssessmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings are created once per subcomponent, and a new subcomponent is built
     * for each fragment instance injected.
     */
    @FragmentScope
    @Subcomponent
    public interface AssessmentFragmentSubcomponent extends AndroidInjector<AssessmentFragment> {
        /**
         * Its create seeds the fragment into the subcomponent before building it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AssessmentFragment> {}
    }
}
