/*
 * Registers MyCourseList.class in the map of injector factories, with the nested subcomponent's
 * builder as its value, so dagger.android can inject MyCourseList instances.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects MyCourseList, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_CourseListFragment.MyCourseListSubcomponent.class)
public abstract class BindingModule_CourseListFragment {
    /**
     * The class holds only abstract declarations, so no instance of it is ever made.
     */
    private BindingModule_CourseListFragment() {}

    /**
     * A second binding with the same class key anywhere in the graph fails the build.
     */
    @Binds @IntoMap
    @ClassKey(MyCourseList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCourseListSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface MyCourseListSubcomponent extends AndroidInjector<MyCourseList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyCourseList> {}
    }
}
