/*
 * Room data access for the local user table: reads come back as LiveData, while inserts and
 * deletes run synchronously on the caller's thread.
 */
package cpf.erakshaapp.data.local.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    /**
     * Room runs this query off the main thread and emits again whenever the user table changes; it
     * emits null while no row has this user_id.
     */
    @Query("SELECT * FROM user WHERE user_id = :id")
    fun getUserById(id: String): LiveData<User>

    @Query("SELECT * FROM user")
    fun getAllUser(): LiveData<List<User>>

    /**
     * REPLACE swaps the stored row of the same user_id for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    @Delete
    fun deleteUser(user: User)

    @Delete
    fun deleteUser(vararg users: User)

    /**
     * Clears every row, for example on logout, so getAllUser observers then receive an empty list.
     */
    @Query("DELETE FROM user")
    fun deleteAllUser()
}
