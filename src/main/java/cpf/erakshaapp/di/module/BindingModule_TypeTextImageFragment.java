/*
 * Registers TypeTextImageFragment.class in the map of injector factories, with the nested
 * subcomponent's builder as its value, for dagger.android to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects TypeTextImageFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_TypeTextImageFragment.TypeTextImageFragmentSubcomponent.class)
public abstract class BindingModule_TypeTextImageFragment {
    /**
     * No instance is needed, since the class holds only abstract declarations.
     */
    private BindingModule_TypeTextImageFragment() {}

    /**
     * A duplicate of this class key in another module fails the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(TypeTextImageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeTextImageFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TypeTextImageFragmentSubcomponent extends AndroidInjector<TypeTextImageFragment> {
        /**
         * Each create seeds the fragment into a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeTextImageFragment> {}
    }
}
