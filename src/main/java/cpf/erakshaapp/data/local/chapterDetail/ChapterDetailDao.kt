/*
 * Room DAO interface for chapter details that declares no methods.
 */
package cpf.erakshaapp.data.local.chapterDetail

import androidx.room.Dao

@Dao
interface ChapterDetailDao{

}
