package cpf.erakshaapp.data.local.article;

import androidx.room.RoomDatabase;

/**
 * ArticleDao declares no queries, so this only keeps the database it was built for.
 */
public final class ArticleDao_Impl implements ArticleDao {
  private final RoomDatabase __db;

  /**
   * Built once by AppDatabase_Impl.articleDao, which keeps the instance.
   */
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
