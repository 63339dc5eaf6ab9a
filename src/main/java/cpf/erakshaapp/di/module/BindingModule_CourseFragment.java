/*
 * Puts CourseFragment.class and the nested subcomponent's builder into the injector-factory map,
 * which dagger.android consults to inject a CourseFragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.course.CourseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects CourseFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_CourseFragment.CourseFragmentSubcomponent.class)
public abstract class BindingModule_CourseFragment {
    private BindingModule_CourseFragment() {}

    @Binds @IntoMap
    @ClassKey(CourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings are made once per built subcomponent, which means once per injected
     * fragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
        /**
         * create seeds the fragment and then calls build, so the fragment itself can be bound
         * inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseFragment> {}
    }
}
