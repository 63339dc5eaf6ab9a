/*
 * Room access to the post table: deleting chosen posts or all rows, observing every post as
 * LiveData, and fetching one by postId as an RxJava Single.
 */
package cpf.erakshaapp.data.local.chapterDetail

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.Single

@Dao
interface PostDao{

    @Delete
    fun deletePost(vararg post: Post)

    @Delete
    fun deletePost(post: Post)

    @Query("DELETE FROM post")
    fun deleteAllPosts()

    @Query("SELECT * FROM post")
    fun getAllPosts():LiveData<MutableList<Post>>

    /**
     * Under Room's RxJava support, the Single errors when no row matches postId.
     */
    @Query("SELECT * FROM post WHERE postId = :postId")
    fun getPostById(postId: String) : Single<Post>

    /**
     * Room's default conflict strategy aborts, so inserting an existing postId throws.
     */
    @Insert
    fun insertPost(post: Post)

}
