/*
 * Room table whose only column is the text primary key id.
 */
package cpf.erakshaapp.data.local.assessment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Options(@PrimaryKey val id: String)
