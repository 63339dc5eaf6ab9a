/*
 * A thin ViewModel that forwards course-list and favourite requests to the injected
 * DashBoardRepository. It returns the repository's LiveData for the caller to observe and keeps no
 * state of its own.
 */
package cpf.erakshaapp.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.dashboard.LessonsResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.repositories.dashboard.DashBoardRepository

import javax.inject.Inject

class DashBoardViewModel @Inject constructor(private val repository: DashBoardRepository): ViewModel(){
    fun getCourses(type:String):MutableLiveData<LessonsResponse> = repository.getListOfCourses(type)
    fun markFavourite(courseId:String,action:String):MutableLiveData<MarkFavouriteResponse> = repository.markFavourite(courseId,action)
}
