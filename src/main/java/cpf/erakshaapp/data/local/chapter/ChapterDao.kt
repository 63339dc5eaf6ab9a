/*
 * Declares Room queries for chapters: insert with replacement, lookup by chapterId as an RxJava
 * Single, all rows as LiveData, and deletion.
 */
package cpf.erakshaapp.data.local.chapter

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChapter(chapter: Chapter)

    /**
     * Matches chapterId, not the primary key; the Single fails when no row matches.
     */
    @Query("SELECT * FROM chapter_table WHERE chapterId IS :id")
    fun getChapterById(id : String) : Single<Chapter>

    @Query("SELECT * FROM chapter_table")
    fun getAllChapter(): LiveData<List<Chapter>>
    // return type can be List, Set, LiveData

    @Delete
    fun deleteChapter(chapter : Chapter)
    @Delete
    fun deleteChapter(vararg chapter: Chapter)
    @Query("DELETE FROM chapter_table")
    fun deleteAllChapter()
}
