package cpf.erakshaapp.data.local.user

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table "user"; JSON fields map by SerializedName, while the local row key is generated.
 * user_id is unique, so saving the same server user again replaces its row.
 */
@Entity(tableName = "user", indices = [Index(value = ["user_id"], unique = true)])
data class User(
    @SerializedName("user_id")
    val user_id: String,

    @SerializedName("username")
    val username: String,


    @SerializedName("email")
    val email: String,

    @SerializedName("phone")
    val phone: String,


    @SerializedName("error")
    val error: String

) {
    /**
     * Zero means unsaved; Room assigns the row id on insert, so it never comes from JSON.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
