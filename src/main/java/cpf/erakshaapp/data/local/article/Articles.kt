/*
 * Room entity with a single column, its non-null text primary key.
 */
package cpf.erakshaapp.data.local.article

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Articles(@PrimaryKey val id: String)
