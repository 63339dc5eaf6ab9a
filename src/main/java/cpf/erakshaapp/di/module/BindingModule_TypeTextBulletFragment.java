/*
 * Maps TypeTextBulletFragment.class to the nested subcomponent's builder in the map of injector
 * factories, which dagger.android consults to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextBulletFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects TypeTextBulletFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_TypeTextBulletFragment.TypeTextBulletFragmentSubcomponent.class)
public abstract class BindingModule_TypeTextBulletFragment {
    private BindingModule_TypeTextBulletFragment() {}

    /**
     * The Builder is bound as the factory, and reusing this key in another map contribution fails
     * the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(TypeTextBulletFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeTextBulletFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TypeTextBulletFragmentSubcomponent extends AndroidInjector<TypeTextBulletFragment> {
        /**
         * create seeds the fragment into a new subcomponent, so its bindings can use it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeTextBulletFragment> {}
    }
}
