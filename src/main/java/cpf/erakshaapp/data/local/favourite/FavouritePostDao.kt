/*
 * Reads and writes the FavouritePost table. The full list is observed as LiveData and one post
 * comes as an RxJava Single. Inserts and deletes run synchronously, so they belong off the main
 * thread.
 */
package cpf.erakshaapp.data.local.favourite

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface FavouritePostDao {

    @Query("SELECT * FROM FavouritePost")
    fun getAllPosts(): LiveData<List<FavouritePost>>

    /**
     * If no row has this id, the Single signals an error instead of emitting null.
     */
    @Query("SELECT * FROM FavouritePost WHERE post_id=:postId LIMIT 1")
    fun getPostById(postId : String): Single<FavouritePost>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPost(post: FavouritePost)

    @Delete
    fun deletePost(post: FavouritePost)

    @Delete
    fun deletePost(vararg post: FavouritePost)

    @Query("DELETE FROM FavouritePost")
    fun deleteAllPosts()
}
