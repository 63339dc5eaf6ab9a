/*
 * Produces CourseViewModel objects. get() reads a CourseRepository from its provider and passes it
 * to newCourseViewModel, which constructs the view model.
 */
package cpf.erakshaapp.ui.course;

import cpf.erakshaapp.data.repositories.course.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<CourseRepository> repositoryProvider;

  public CourseViewModel_Factory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    // The repository is looked up on every call, so the provider's scoping decides whether view
    // models share a repository.
    return newCourseViewModel(repositoryProvider.get());
  }

  public static CourseViewModel_Factory create(Provider<CourseRepository> repositoryProvider) {
    return new CourseViewModel_Factory(repositoryProvider);
  }

  public static CourseViewModel newCourseViewModel(CourseRepository repository) {
    return new CourseViewModel(repository);
  }
}
