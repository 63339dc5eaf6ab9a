/*
 * Keeps Lessons rows in the local lessons table of a Room database and reads them back. The
 * constructor builds three reusable write statements once, against the shared database. One
 * inserts or replaces a Lessons row across fourteen columns, one deletes a row matched on its
 * numeric id, and one clears the table. Each DAO write method runs one of them inside its own
 * transaction. Reads are a one-shot lookup by id wrapped in a Single that fails when nothing
 * matches, and a LiveData list of every lesson that recomputes whenever the lessons table changes.
 * Both reads pass thirteen columns to the Lessons constructor and set id separately afterwards.
 */
package cpf.erakshaapp.data.local.dashboard;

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

public final class LessonsDao_Impl implements LessonsDao {
  /**
   * Every statement and query here runs against this database. Its invalidation tracker is what
   * makes the list from getAllCourses refresh after writes to lessons.
   */
  private final RoomDatabase __db;

  /**
   * Holds the fourteen-column insert SQL and binds a Lessons into it on each insertLesson call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLessons;

  /**
   * Shared by both deleteLesson overloads; binds only getId of the given Lessons.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLessons;

  /**
   * Pooled statement for clearing the table; it must be acquired and released around each use, as
   * deleteAllLessons does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLessons;

  public LessonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessons = new EntityInsertionAdapter<Lessons>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Lessons that conflicts with an existing row, such as one with the
        // same id, overwrites that row, so insertLesson also serves to update a stored lesson.
        // Parameter positions 1 to 14 must stay in this column order.
        return "INSERT OR REPLACE INTO `lessons`(`id`,`courseId`,`courseTitle`,`estimate_time`,`courseContent`,`courseImage`,`isCourseFavourited`,`chapterId`,`currentChapterNumber`,`currentChapterTitle`,`totalPostsInChapter`,`currentPostInChapter`,`isAssessmentTaken`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lessons value) {
        // id and isAssessmentTaken, at positions 1 and 13, are bound with bindLong and have no
        // null branch. The other twelve values are text and may be null, which is written as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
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
        if (value.getEstimate_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEstimate_time());
        }
        if (value.getCourseContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseContent());
        }
        if (value.getCourseImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourseImage());
        }
        // isCourseFavourited is kept as text like the other string fields. Whatever string it
        // holds is stored and later read back unchanged by getString.
        if (value.isCourseFavourited() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isCourseFavourited());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterId());
        }
        if (value.getCurrentChapterNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentChapterNumber());
        }
        if (value.getCurrentChapterTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentChapterTitle());
        }
        if (value.getTotalPostsInChapter() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotalPostsInChapter());
        }
        if (value.getCurrentPostInChapter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrentPostInChapter());
        }
        // Stored as an integer column and read back with getInt in both read methods.
        stmt.bindLong(13, value.isAssessmentTaken());
        if (value.getError() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getError());
        }
      }
    };
    this.__deletionAdapterOfLessons = new EntityDeletionOrUpdateAdapter<Lessons>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. Fields other than id in the passed Lessons play no part in which row
        // is removed.
        return "DELETE FROM `lessons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lessons value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lessons";
        return _query;
      }
    };
  }

  @Override
  public void insertLesson(final Lessons lessons) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back. On success, the commit is what the invalidation tracker sees.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessons.insert(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLesson(final Lessons lessons) {
    __db.beginTransaction();
    try {
      // A Lessons whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfLessons.handle(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLesson(final Lessons... lessons) {
    __db.beginTransaction();
    try {
      // All elements are deleted inside one transaction, so any throw leaves none of the deletions
      // committed. An empty array commits an empty transaction.
      __deletionAdapterOfLessons.handleMultiple(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLessons() {
    // Acquired before the transaction and released in finally after endTransaction, so the pooled
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLessons.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row in lessons is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLessons.release(_stmt);
    }
  }

  @Override
  public Single<Lessons> getLessonById(final String id) {
    // The lookup parameter is a String bound as text, while the insert and delete statements bind
    // id as a long.
    final String _sql = "SELECT * from lessons WHERE id = ?";
    // The id is bound here, at call time, so every later subscription to the returned Single
    // queries for this same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The query runs only on subscription, on the subscribing thread, and each subscription
    // re-reads the current table.
    return Single.fromCallable(new Callable<Lessons>() {
      @Override
      public Lessons call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
          final int _cursorIndexOfEstimateTime = _cursor.getColumnIndexOrThrow("estimate_time");
          final int _cursorIndexOfCourseContent = _cursor.getColumnIndexOrThrow("courseContent");
          final int _cursorIndexOfCourseImage = _cursor.getColumnIndexOrThrow("courseImage");
          final int _cursorIndexOfIsCourseFavourited = _cursor.getColumnIndexOrThrow("isCourseFavourited");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
          final int _cursorIndexOfCurrentChapterNumber = _cursor.getColumnIndexOrThrow("currentChapterNumber");
          final int _cursorIndexOfCurrentChapterTitle = _cursor.getColumnIndexOrThrow("currentChapterTitle");
          final int _cursorIndexOfTotalPostsInChapter = _cursor.getColumnIndexOrThrow("totalPostsInChapter");
          final int _cursorIndexOfCurrentPostInChapter = _cursor.getColumnIndexOrThrow("currentPostInChapter");
          final int _cursorIndexOfIsAssessmentTaken = _cursor.getColumnIndexOrThrow("isAssessmentTaken");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final Lessons _result;
          // Only the first row is read; a second row matching the same id would be ignored.
          if(_cursor.moveToFirst()) {
            // The id column is not read into a constructor argument here; it is applied with setId
            // once the object exists.
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpCourseTitle;
            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            final String _tmpEstimate_time;
            _tmpEstimate_time = _cursor.getString(_cursorIndexOfEstimateTime);
            final String _tmpCourseContent;
            _tmpCourseContent = _cursor.getString(_cursorIndexOfCourseContent);
            final String _tmpCourseImage;
            _tmpCourseImage = _cursor.getString(_cursorIndexOfCourseImage);
            final String _tmpIsCourseFavourited;
            _tmpIsCourseFavourited = _cursor.getString(_cursorIndexOfIsCourseFavourited);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpCurrentChapterNumber;
            _tmpCurrentChapterNumber = _cursor.getString(_cursorIndexOfCurrentChapterNumber);
            final String _tmpCurrentChapterTitle;
            _tmpCurrentChapterTitle = _cursor.getString(_cursorIndexOfCurrentChapterTitle);
            final String _tmpTotalPostsInChapter;
            _tmpTotalPostsInChapter = _cursor.getString(_cursorIndexOfTotalPostsInChapter);
            final String _tmpCurrentPostInChapter;
            _tmpCurrentPostInChapter = _cursor.getString(_cursorIndexOfCurrentPostInChapter);
            final int _tmpIsAssessmentTaken;
            _tmpIsAssessmentTaken = _cursor.getInt(_cursorIndexOfIsAssessmentTaken);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result = new Lessons(_tmpCourseId,_tmpCourseTitle,_tmpEstimate_time,_tmpCourseContent,_tmpCourseImage,_tmpIsCourseFavourited,_tmpChapterId,_tmpCurrentChapterNumber,_tmpCurrentChapterTitle,_tmpTotalPostsInChapter,_tmpCurrentPostInChapter,_tmpIsAssessmentTaken,_tmpError);
            // Without this call the returned Lessons would not carry its row's id. Passing it to
            // deleteLesson, which binds getId, would then not target this row.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row becomes an EmptyResultSetException,
          // whose message ends in the SELECT text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the empty-result throw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is finalized, so the bound
        // query stays usable for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Lessons>> getAllCourses() {
    final String _sql = "SELECT * FROM lessons";
    // The query has no parameters. This one statement is reused by every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, and getLiveData at the end returns the
    // observable list to the caller.
    return new ComputableLiveData<List<Lessons>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Lessons> compute() {
        // The observer is created on the first compute only, so later recomputes register nothing
        // new. A committed change to lessons calls invalidate, which schedules another compute and
        // a new list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("lessons") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so the _observer field keeps the observer
          // reachable for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
          final int _cursorIndexOfEstimateTime = _cursor.getColumnIndexOrThrow("estimate_time");
          final int _cursorIndexOfCourseContent = _cursor.getColumnIndexOrThrow("courseContent");
          final int _cursorIndexOfCourseImage = _cursor.getColumnIndexOrThrow("courseImage");
          final int _cursorIndexOfIsCourseFavourited = _cursor.getColumnIndexOrThrow("isCourseFavourited");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
          final int _cursorIndexOfCurrentChapterNumber = _cursor.getColumnIndexOrThrow("currentChapterNumber");
          final int _cursorIndexOfCurrentChapterTitle = _cursor.getColumnIndexOrThrow("currentChapterTitle");
          final int _cursorIndexOfTotalPostsInChapter = _cursor.getColumnIndexOrThrow("totalPostsInChapter");
          final int _cursorIndexOfCurrentPostInChapter = _cursor.getColumnIndexOrThrow("currentPostInChapter");
          final int _cursorIndexOfIsAssessmentTaken = _cursor.getColumnIndexOrThrow("isAssessmentTaken");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          // An empty table yields an empty list, not null.
          final List<Lessons> _result = new ArrayList<Lessons>(_cursor.getCount());
          // The loop visits each row once, starting before the first row, in the order SQLite
          // returns them; the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final Lessons _item;
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpCourseTitle;
            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            final String _tmpEstimate_time;
            _tmpEstimate_time = _cursor.getString(_cursorIndexOfEstimateTime);
            final String _tmpCourseContent;
            _tmpCourseContent = _cursor.getString(_cursorIndexOfCourseContent);
            final String _tmpCourseImage;
            _tmpCourseImage = _cursor.getString(_cursorIndexOfCourseImage);
            final String _tmpIsCourseFavourited;
            _tmpIsCourseFavourited = _cursor.getString(_cursorIndexOfIsCourseFavourited);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final String _tmpCurrentChapterNumber;
            _tmpCurrentChapterNumber = _cursor.getString(_cursorIndexOfCurrentChapterNumber);
            final String _tmpCurrentChapterTitle;
            _tmpCurrentChapterTitle = _cursor.getString(_cursorIndexOfCurrentChapterTitle);
            final String _tmpTotalPostsInChapter;
            _tmpTotalPostsInChapter = _cursor.getString(_cursorIndexOfTotalPostsInChapter);
            final String _tmpCurrentPostInChapter;
            _tmpCurrentPostInChapter = _cursor.getString(_cursorIndexOfCurrentPostInChapter);
            final int _tmpIsAssessmentTaken;
            _tmpIsAssessmentTaken = _cursor.getInt(_cursorIndexOfIsAssessmentTaken);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item = new Lessons(_tmpCourseId,_tmpCourseTitle,_tmpEstimate_time,_tmpCourseContent,_tmpCourseImage,_tmpIsCourseFavourited,_tmpChapterId,_tmpCurrentChapterNumber,_tmpCurrentChapterTitle,_tmpTotalPostsInChapter,_tmpCurrentPostInChapter,_tmpIsAssessmentTaken,_tmpError);
            // As in getLessonById, the id is applied after the constructor runs, because the
            // constructor has no id parameter.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this ComputableLiveData is finalized, after which no
        // compute can use it.
        _statement.release();
      }
    }.getLiveData();
  }
}
