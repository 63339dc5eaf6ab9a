/*
 * Passes chapter requests straight to the repository and returns the LiveData it gives, which the
 * fragment observes; the view model keeps no state of its own.
 */
package cpf.erakshaapp.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.chapter.CourseResponse
import cpf.erakshaapp.data.repositories.course.CourseRepository

import javax.inject.Inject

class CourseViewModel @Inject constructor(private val repository: CourseRepository) : ViewModel() {

 fun getChapters(courseId: String, categoryType: String): MutableLiveData<CourseResponse> {
  return  repository.getCourseChapters(courseId, categoryType)
 }

}
