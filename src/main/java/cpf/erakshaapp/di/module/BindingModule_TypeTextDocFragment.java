/*
 * Puts TypeTextDocFragment.class and the nested subcomponent's builder into the injector-factory
 * map, which dagger.android reads to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects TypeTextDocFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_TypeTextDocFragment.TypeTextDocFragmentSubcomponent.class)
public abstract class BindingModule_TypeTextDocFragment {
    private BindingModule_TypeTextDocFragment() {}

    /**
     * The entry is matched by the instance's exact class, so a subclass needs its own entry.
     */
    @Binds @IntoMap
    @ClassKey(TypeTextDocFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeTextDocFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings here exist once per built subcomponent, and one subcomponent is built per
     * injection.
     */
    @FragmentScope
    @Subcomponent
    public interface TypeTextDocFragmentSubcomponent extends AndroidInjector<TypeTextDocFragment> {
        /**
         * Seeds the fragment before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeTextDocFragment> {}
    }
}
