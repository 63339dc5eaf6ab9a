/*
 * Registers ChapterDetailFragment.class, with the nested subcomponent's builder as its value, in
 * the map of injector factories that dagger.android uses to inject a ChapterDetailFragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects ChapterDetailFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_LessonFragment.ChapterDetailFragmentSubcomponent.class)
public abstract class BindingModule_LessonFragment {
    private BindingModule_LessonFragment() {}

    /**
     * Lookup is by exact class, so a subclass of ChapterDetailFragment needs its own entry.
     */
    @Binds @IntoMap
    @ClassKey(ChapterDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChapterDetailFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ChapterDetailFragmentSubcomponent extends AndroidInjector<ChapterDetailFragment> {
        /**
         * Seeds the fragment into each new subcomponent before building it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChapterDetailFragment> {}
    }
}
