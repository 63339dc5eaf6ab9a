/*
 * Declares Room queries to insert, read and delete assessment questions, returning all rows as
 * LiveData and one row as an RxJava Single.
 */
package cpf.erakshaapp.data.local.assessment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface QuestionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(question: Question)

    @Query("SELECT * FROM question_table")
    fun getAllQuestions(): LiveData<List<Question>>

    /**
     * The Single fails instead of emitting when no row matches the id.
     */
    @Query("SELECT * FROM question_table WHERE id IS :id")
    fun getQuestionByid(id :String) : Single<Question>

    @Delete
    fun deleteQuestion(question : Question)

    @Delete
    fun deleteQuestion(vararg question: Question)

    @Query("DELETE FROM question_table")
    fun deleteAllQuestions()
}
