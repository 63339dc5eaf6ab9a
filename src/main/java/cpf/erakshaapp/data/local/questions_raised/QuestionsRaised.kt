package cpf.erakshaapp.data.local.questions_raised

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local row of a raised question; same ten columns as favouritepost, keyed by post_id.
 */
@Entity(tableName = "questionsraised")
data class QuestionsRaised(
    var favorite_id: String?,
    @PrimaryKey
    var post_id: String,
    var post_title: String?,
    var post_content: String?,
    var post_image: String?,
    var post_video: String?,
    var post_attachment: String?,
    var postType: String?,
    var savedStatus: String?,
    var tips: String?
)
