/*
 * Creates the schema at version 13 through RoomOpenHelper and lists every table for the
 * invalidation tracker. clearAllTables empties them all, and the getters hand out one instance of
 * each DAO. Room calls createOpenHelper when the database is first built. Its callback creates or
 * drops tables and records the identity hash, and on open it stores the connection and starts the
 * tracker before user callbacks run. The DAO getters use volatile fields with double-checked
 * locking, so concurrent first calls still return a single instance.
 */
package cpf.erakshaapp.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cpf.erakshaapp.data.local.article.ArticleDao;
import cpf.erakshaapp.data.local.article.ArticleDao_Impl;
import cpf.erakshaapp.data.local.assessment.QuestionDao;
import cpf.erakshaapp.data.local.assessment.QuestionDao_Impl;
import cpf.erakshaapp.data.local.chapter.ChapterDao;
import cpf.erakshaapp.data.local.chapter.ChapterDao_Impl;
import cpf.erakshaapp.data.local.chapterDetail.PostDao;
import cpf.erakshaapp.data.local.chapterDetail.PostDao_Impl;
import cpf.erakshaapp.data.local.dashboard.LessonsDao;
import cpf.erakshaapp.data.local.dashboard.LessonsDao_Impl;
import cpf.erakshaapp.data.local.favourite.FavouritePostDao;
import cpf.erakshaapp.data.local.favourite.FavouritePostDao_Impl;
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao;
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao_Impl;
import cpf.erakshaapp.data.local.user.UserDao;
import cpf.erakshaapp.data.local.user.UserDao_Impl;

/**
 * Room's implementation of AppDatabase, found by name by Room.databaseBuilder. Table and column
 * names are those the DAO implementations query. Each DAO is created on first use and then kept.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so a thread on the unlocked fast path sees a fully built DAO published by another
   * thread.
   */
  private volatile QuestionsRaisedDao _questionsRaisedDao;

  private volatile ArticleDao _articleDao;

  private volatile UserDao _userDao;

  private volatile LessonsDao _lessonsDao;

  private volatile ChapterDao _chapterDao;

  private volatile QuestionDao _questionDao;

  private volatile FavouritePostDao _favPostDao;

  private volatile PostDao _postDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version; a stored database with another version goes through Room's
    // migration handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // post_id is the key and may not be null, while favorite_id can be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favouritepost` (`favorite_id` TEXT, `post_id` TEXT NOT NULL, `post_title` TEXT, `post_content` TEXT, `post_image` TEXT, `post_video` TEXT, `post_attachment` TEXT, `postType` TEXT, `savedStatus` TEXT, `tips` TEXT, PRIMARY KEY(`post_id`))");
        // id is filled by AUTOINCREMENT, so a user row needs no id of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `username` TEXT, `email` TEXT, `phone` TEXT, `error` TEXT)");
        // A unique index: two rows with the same user_id conflict, though SQLite allows several
        // NULL user_id values.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_user_id` ON `user` (`user_id`)");
        // isAssessmentTaken is INTEGER NOT NULL here, unlike the TEXT column of the same name in
        // chapter_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT, `courseTitle` TEXT, `estimate_time` TEXT, `courseContent` TEXT, `courseImage` TEXT, `isCourseFavourited` TEXT, `chapterId` TEXT, `currentChapterNumber` TEXT, `currentChapterTitle` TEXT, `totalPostsInChapter` TEXT, `currentPostInChapter` TEXT, `isAssessmentTaken` INTEGER NOT NULL, `error` TEXT)");
        // id is a plain INTEGER key with no AUTOINCREMENT, so rows take the id the caller gives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` INTEGER NOT NULL, `courseId` TEXT, `courseTitle` TEXT, `chapterId` TEXT, `chapterName` TEXT, `chapterContent` TEXT, `chapterNumber` TEXT, `savedStatus` TEXT, `totalPostsInChapter` TEXT, `currentPostInChapter` TEXT, `isAssessmentTaken` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`postId` TEXT NOT NULL, `postName` TEXT, `postContent` TEXT, `postImage` TEXT, `postVideo` TEXT, `postAttachment` TEXT, `postType` TEXT, `savedStatus` TEXT, `tips` TEXT, PRIMARY KEY(`postId`))");
        // PostsImages, PostsAttachements, Options and Articles each hold only a text id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostsImages` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostsAttachements` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same columns and key as favouritepost, in a table of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionsraised` (`favorite_id` TEXT, `post_id` TEXT NOT NULL, `post_title` TEXT, `post_content` TEXT, `post_image` TEXT, `post_video` TEXT, `post_attachment` TEXT, `postType` TEXT, `savedStatus` TEXT, `tips` TEXT, PRIMARY KEY(`post_id`))");
        // AUTOINCREMENT here is what lets QuestionDao_Impl's nullif(?, 0) obtain a fresh id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT, `assessmentId` TEXT, `title` TEXT, `type` TEXT, `content` TEXT, `answer` TEXT, `Error` TEXT, `timeperiod` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Articles` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The identity hash is written here too, because a destructive migration drops and
        // creates the tables without RoomOpenHelper writing it again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed to RoomOpenHelper below, which compares
        // the two when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4c7e2a9f1b3d8e6a0f5c2b7d9e1a4c3f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes each table createAllTables makes; room_master_table is not in this list.
        _db.execSQL("DROP TABLE IF EXISTS `favouritepost`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `lessons`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post`");
        _db.execSQL("DROP TABLE IF EXISTS `PostsImages`");
        _db.execSQL("DROP TABLE IF EXISTS `PostsAttachements`");
        _db.execSQL("DROP TABLE IF EXISTS `questionsraised`");
        _db.execSQL("DROP TABLE IF EXISTS `question_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Options`");
        _db.execSQL("DROP TABLE IF EXISTS `Articles`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is kept and the tracker set up before user callbacks run, so their onOpen
        // sees a database whose changes the tracker already follows.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Called only after a registered Migration has run; AppModule registers none and falls
        // back to dropping and creating the tables, so there is nothing to check.
      }
    }, "4c7e2a9f1b3d8e6a0f5c2b7d9e1a4c3f", "4c7e2a9f1b3d8e6a0f5c2b7d9e1a4c3f");
    // The file name comes from the builder; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper; Room uses its framework factory unless
    // another was set on the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names all eleven tables; a table missing here would not refresh the LiveData of DAOs that
    // read it.
    return new InvalidationTracker(this, "favouritepost","user","lessons","chapter_table","post","PostsImages","PostsAttachements","questionsraised","question_table","Options","Articles");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction, so an error leaves every table as it was.
      super.beginTransaction();
      // Rows go, but the tables and schema stay, unlike in dropAllTables.
      _db.execSQL("DELETE FROM `favouritepost`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `lessons`");
      _db.execSQL("DELETE FROM `chapter_table`");
      _db.execSQL("DELETE FROM `post`");
      _db.execSQL("DELETE FROM `PostsImages`");
      _db.execSQL("DELETE FROM `PostsAttachements`");
      _db.execSQL("DELETE FROM `questionsraised`");
      _db.execSQL("DELETE FROM `question_table`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `Articles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the commit so the write-ahead log is copied into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionsRaisedDao questionsRaisedDao() {
    // Fast path without the lock once the DAO exists.
    if (_questionsRaisedDao != null) {
      return _questionsRaisedDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing here create only one instance.
        if(_questionsRaisedDao == null) {
          _questionsRaisedDao = new QuestionsRaisedDao_Impl(this);
        }
        return _questionsRaisedDao;
      }
    }
  }

  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LessonsDao lessonsDao() {
    if (_lessonsDao != null) {
      return _lessonsDao;
    } else {
      synchronized(this) {
        // Same pattern: the lessons DAO is created at most once.
        if(_lessonsDao == null) {
          _lessonsDao = new LessonsDao_Impl(this);
        }
        return _lessonsDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          // The chapter DAO built here reads and writes chapter_table.
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          // The question DAO shares this database, so its LiveData follows this tracker.
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public FavouritePostDao favPostDao() {
    if (_favPostDao != null) {
      return _favPostDao;
    } else {
      synchronized(this) {
        if(_favPostDao == null) {
          _favPostDao = new FavouritePostDao_Impl(this);
        }
        return _favPostDao;
      }
    }
  }

  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }
}
