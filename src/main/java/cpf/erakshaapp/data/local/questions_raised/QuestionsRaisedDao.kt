/*
 * Room data access for the questionsraised table. Inserts replace any row with the same post_id
 * and deletes match stored rows. One query reads a single row as a Single, and the other watches
 * the whole table as LiveData.
 */
package cpf.erakshaapp.data.local.questions_raised

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface QuestionsRaisedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestionRaised(post: QuestionsRaised)

    @Delete
    fun deleteQuestionRaised(post: QuestionsRaised)

    @Delete
    fun deleteQuestionsRaised(vararg posts: QuestionsRaised)

    @Query("DELETE FROM questionsraised")
    fun deleteAllQuestionsRaised()

    /**
     * Emits one matching row; when no post_id matches, Room's Single signals an error instead of
     * emitting null.
     */
    @Query("SELECT * from questionsraised WHERE post_id = :id")
    fun getQuestionRaisedById(id: String): Single<QuestionsRaised>

    @Query("SELECT * FROM questionsraised")
    fun getAllQuestionsRaised(): LiveData<List<QuestionsRaised>>
}
