/*
 * Room accessor for lessons_tables: inserts replace rows on a primary-key conflict, deletes match
 * rows by id, and queries return LiveData or an RxJava Single.
 */
package cpf.erakshaapp.data.local.dashboard

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface LessonsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLesson(lesson: Lessons)

    @Delete
     fun deleteLesson(lesson: Lessons)

    @Delete
    fun deleteLesson(vararg lesson: Lessons)



    @Query("DELETE FROM lessons_tables")
    fun deleteAllLessons()


    @Query("SELECT * FROM lessons_tables ORDER BY id ASC")
    fun getAllCourses(): LiveData<List<Lessons>>

    /**
     * When no row has this courseId, the Single signals an error instead of emitting a value.
     */
    @Query("SELECT * FROM lessons_tables WHERE courseId = :id LIMIT 1")
    fun getLessonById(id: String): Single<Lessons>

}
