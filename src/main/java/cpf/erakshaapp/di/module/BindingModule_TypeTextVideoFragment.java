/*
 * Registers injection for TypeTextVideoFragment: @Binds @IntoMap stores this subcomponent's
 * Builder in dagger.android's map under the fragment's class. The dispatching injector looks it up
 * and builds a fresh subcomponent each time such a fragment is injected.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects TypeTextVideoFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_TypeTextVideoFragment.TypeTextVideoFragmentSubcomponent.class)
public abstract class BindingModule_TypeTextVideoFragment {
    /**
     * Private constructor: nothing ever creates an instance of this declaration-only class.
     */
    private BindingModule_TypeTextVideoFragment() {}

    @Binds @IntoMap
    @ClassKey(TypeTextVideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeTextVideoFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TypeTextVideoFragmentSubcomponent extends AndroidInjector<TypeTextVideoFragment> {
        /**
         * This Builder is the AndroidInjector.Factory the map holds, and it is given the fragment
         * to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeTextVideoFragment> {}
    }
}
