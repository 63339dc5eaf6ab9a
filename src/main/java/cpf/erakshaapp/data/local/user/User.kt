package cpf.erakshaapp.data.local.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table "user"; JSON fields map by SerializedName, while the local row key is generated.
 */
@Entity(tableName = "user")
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
