/*
 * Inserts and deletes run in transactions on the shared RoomDatabase. getAllChapter returns
 * LiveData that the invalidation tracker refreshes after any write to chapter_table.
 * getChapterById returns a Single that looks up a chapter by its chapterId text rather than by the
 * id key. Every column except id is bound and read as a string, and reads rebuild each Chapter
 * through its ten-argument constructor before setting id. Both reads keep their statement until
 * the returned object is finalized.
 */
package cpf.erakshaapp.data.local.chapter;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for chapter_table. The id key is not generated, so it is bound as it is; reads set it
 * after the constructor, which does not take it.
 */
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * Used for every transaction and query, and its tracker drives the LiveData refresh.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement, reused across insertChapter calls.
   */
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  /**
   * Matches rows by id alone when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;

  /**
   * Lent out by acquire and taken back by release in deleteAllChapter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the stored chapter with the same id.
        return "INSERT OR REPLACE INTO `chapter_table`(`id`,`courseId`,`courseTitle`,`chapterId`,`chapterName`,`chapterContent`,`chapterNumber`,`savedStatus`,`totalPostsInChapter`,`currentPostInChapter`,`isAssessmentTaken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // There is no nullif here, so an id of 0 is stored as key 0. Inserting chapter A and then
        // chapter B, both left at 0, keeps only B.
        stmt.bindLong(1, value.getId());
        // Each nullable text field turns null into SQL NULL, since bindString cannot take null.
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseTitle());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterName());
        }
        if (value.getChapterContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterContent());
        }
        // Chapter number and the post counters are strings, so they are stored as TEXT, for
        // example "10" rather than 10.
        if (value.getChapterNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterNumber());
        }
        if (value.getSavedStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSavedStatus());
        }
        if (value.getTotalPostsInChapter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalPostsInChapter());
        }
        if (value.getCurrentPostInChapter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentPostInChapter());
        }
        // The flag is text in chapter_table, while the lessons table keeps its isAssessmentTaken
        // as INTEGER NOT NULL.
        if (value.isAssessmentTaken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isAssessmentTaken());
        }
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // The key here is id, so a chapter's chapterId plays no part in deleting it.
        return "DELETE FROM `chapter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // Only the id is bound; a Chapter whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_table";
        return _query;
      }
    };
  }

  @Override
  public void insertChapter(final Chapter chapter) {
    // A throw in insert skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapter(final Chapter chapter) {
    __db.beginTransaction();
    try {
      // handle binds this chapter's id and runs the delete once.
      __deletionAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapter(final Chapter... chapter) {
    __db.beginTransaction();
    try {
      // Every element is deleted in one transaction. A failure part way rolls back the earlier
      // deletes, and an empty array changes nothing.
      __deletionAdapterOfChapter.handleMultiple(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChapter() {
    // Acquired first and released in finally after the transaction ends, so the statement returns
    // to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChapter.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; observers of getAllChapter then get an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChapter.release(_stmt);
    }
  }

  /**
   * Runs on subscription; with no matching chapterId the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<Chapter> getChapterById(final String id) {
    // The argument is compared with chapterId, not id. IS lets a null argument match rows whose
    // chapterId is null.
    final String _sql = "SELECT * FROM chapter_table WHERE chapterId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Each subscription queries again with the same bound value, so a later subscription sees
    // writes made since.
    return Single.fromCallable(new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        // Queried when the callable runs, not when getChapterById is called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so a renamed column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
          final int _cursorIndexOfChapterContent = _cursor.getColumnIndexOrThrow("chapterContent");
          final int _cursorIndexOfChapterNumber = _cursor.getColumnIndexOrThrow("chapterNumber");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTotalPostsInChapter = _cursor.getColumnIndexOrThrow("totalPostsInChapter");
          final int _cursorIndexOfCurrentPostInChapter = _cursor.getColumnIndexOrThrow("currentPostInChapter");
          final int _cursorIndexOfIsAssessmentTaken = _cursor.getColumnIndexOrThrow("isAssessmentTaken");
          final Chapter _result;
          // chapterId has no unique constraint and the query has no ORDER BY. When several rows
          // share a chapterId, whichever row SQLite returns first is used.
          if(_cursor.moveToFirst()) {
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpCourseTitle;
            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final String _tmpChapterContent;
            _tmpChapterContent = _cursor.getString(_cursorIndexOfChapterContent);
            final String _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTotalPostsInChapter;
            _tmpTotalPostsInChapter = _cursor.getString(_cursorIndexOfTotalPostsInChapter);
            final String _tmpCurrentPostInChapter;
            _tmpCurrentPostInChapter = _cursor.getString(_cursorIndexOfCurrentPostInChapter);
            final String _tmpIsAssessmentTaken;
            _tmpIsAssessmentTaken = _cursor.getString(_cursorIndexOfIsAssessmentTaken);
            _result = new Chapter(_tmpCourseId,_tmpCourseTitle,_tmpChapterId,_tmpChapterName,_tmpChapterContent,_tmpChapterNumber,_tmpSavedStatus,_tmpTotalPostsInChapter,_tmpCurrentPostInChapter,_tmpIsAssessmentTaken);
            // Chapter's constructor takes no id, so the key is set after it.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if building the Chapter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not after the query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chapter>> getAllChapter() {
    // There is no ORDER BY, so the list follows SQLite's row order, not chapterNumber.
    final String _sql = "SELECT * FROM chapter_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor while the LiveData has active observers.
    return new ComputableLiveData<List<Chapter>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Chapter> compute() {
        // Registered once on the first compute. The tracker holds it weakly, and this field keeps
        // it reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("chapter_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A write to chapter_table, including inserts through OR REPLACE, schedules a
              // recompute and a new list for observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same pooled query on each recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
          final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
          final int _cursorIndexOfChapterContent = _cursor.getColumnIndexOrThrow("chapterContent");
          final int _cursorIndexOfChapterNumber = _cursor.getColumnIndexOrThrow("chapterNumber");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTotalPostsInChapter = _cursor.getColumnIndexOrThrow("totalPostsInChapter");
          final int _cursorIndexOfCurrentPostInChapter = _cursor.getColumnIndexOrThrow("currentPostInChapter");
          final int _cursorIndexOfIsAssessmentTaken = _cursor.getColumnIndexOrThrow("isAssessmentTaken");
          // Sized from the row count; an empty table gives an empty list.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          // Each row becomes one Chapter; moveToNext returns false past the last row, ending the
          // loop.
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpCourseTitle;
            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final String _tmpChapterContent;
            _tmpChapterContent = _cursor.getString(_cursorIndexOfChapterContent);
            final String _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTotalPostsInChapter;
            _tmpTotalPostsInChapter = _cursor.getString(_cursorIndexOfTotalPostsInChapter);
            final String _tmpCurrentPostInChapter;
            _tmpCurrentPostInChapter = _cursor.getString(_cursorIndexOfCurrentPostInChapter);
            final String _tmpIsAssessmentTaken;
            _tmpIsAssessmentTaken = _cursor.getString(_cursorIndexOfIsAssessmentTaken);
            _item = new Chapter(_tmpCourseId,_tmpCourseTitle,_tmpChapterId,_tmpChapterName,_tmpChapterContent,_tmpChapterNumber,_tmpSavedStatus,_tmpTotalPostsInChapter,_tmpCurrentPostInChapter,_tmpIsAssessmentTaken);
            // As in getChapterById, id is assigned after construction.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an error in any row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the computable object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
