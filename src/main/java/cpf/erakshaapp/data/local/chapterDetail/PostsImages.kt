/*
 * Room entity; its one column is the text key id.
 */
package cpf.erakshaapp.data.local.chapterDetail

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PostsImages(@PrimaryKey val id: String)
