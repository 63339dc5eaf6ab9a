package cpf.erakshaapp.data.local.article

import androidx.room.Dao

/**
 * No queries are declared.
 */
@Dao
interface ArticleDao
