/*
 * Makes TypeTextOnlyFragment injectable through dagger.android: the @Binds @IntoMap method puts
 * this subcomponent's Builder into the multibound map under the fragment's class. When the
 * fragment asks for injection, the dispatching injector looks up that Builder and builds a new
 * subcomponent for it.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects TypeTextOnlyFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_TypeTextOnlyFragment.TypeTextOnlyFragmentSubcomponent.class)
public abstract class BindingModule_TypeTextOnlyFragment {
    /**
     * Private constructor: the class only holds declarations and is never instantiated.
     */
    private BindingModule_TypeTextOnlyFragment() {}

    @Binds @IntoMap
    @ClassKey(TypeTextOnlyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeTextOnlyFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TypeTextOnlyFragmentSubcomponent extends AndroidInjector<TypeTextOnlyFragment> {
        /**
         * The Builder is the AndroidInjector.Factory stored in the map, and it receives the
         * fragment instance being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeTextOnlyFragment> {}
    }
}
