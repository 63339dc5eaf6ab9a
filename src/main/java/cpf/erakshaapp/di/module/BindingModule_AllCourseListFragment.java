/*
 * Puts the builder of the nested subcomponent into the map of injector factories under
 * AllCourseList.class. dagger.android can then find and build that subcomponent when an
 * AllCourseList is injected.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects AllCourseList, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_AllCourseListFragment.AllCourseListSubcomponent.class)
public abstract class BindingModule_AllCourseListFragment {
    private BindingModule_AllCourseListFragment() {}

    /**
     * The key must be the exact runtime class being injected, because the lookup goes by the
     * instance's class.
     */
    @Binds @IntoMap
    @ClassKey(AllCourseList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllCourseListSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface AllCourseListSubcomponent extends AndroidInjector<AllCourseList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AllCourseList> {}
    }
}
