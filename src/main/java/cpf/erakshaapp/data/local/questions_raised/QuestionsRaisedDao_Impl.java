/*
 * Persists and reads QuestionsRaised rows in the questionsraised table via Room. It uses the same
 * ten string columns as a favourite post, from favorite_id through tips. Inserts replace on
 * conflict, and deletes match on post_id for one entity, an array of them, or the whole table,
 * each in its own transaction on the shared RoomDatabase. A lookup by post_id returns an RxJava
 * Single that errors on no match. The full list is exposed as LiveData that the invalidation
 * tracker refreshes after any change to questionsraised. The write statements are created once in
 * the constructor, while each read acquires its own pooled query.
 */
package cpf.erakshaapp.data.local.questions_raised;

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

public final class QuestionsRaisedDao_Impl implements QuestionsRaisedDao {
  private final RoomDatabase __db;

  /**
   * Shared insert adapter carrying the SQL and the field-to-index binding used by
   * insertQuestionRaised.
   */
  private final EntityInsertionAdapter<QuestionsRaised> __insertionAdapterOfQuestionsRaised;

  /**
   * Keyed on post_id only, so every row with that id is deleted whatever the other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionsRaised> __deletionAdapterOfQuestionsRaised;

  /**
   * Reusable statement that empties the table; callers must release what they acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestionsRaised;

  public QuestionsRaisedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionsRaised = new EntityInsertionAdapter<QuestionsRaised>(__db) {
      @Override
      public String createQuery() {
        // The bind indices below follow this column list exactly. Keep them in step if the schema
        // changes. OR REPLACE swaps out an existing row that conflicts on a primary key or unique
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `questionsraised`(`favorite_id`,`post_id`,`post_title`,`post_content`,`post_image`,`post_video`,`post_attachment`,`postType`,`savedStatus`,`tips`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsRaised value) {
        // Each field is bound as SQL NULL when its getter returns null, so bindString never
        // receives null; all ten columns follow this pattern.
        if (value.getFavorite_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFavorite_id());
        }
        if (value.getPost_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPost_id());
        }
        if (value.getPost_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPost_title());
        }
        if (value.getPost_content() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPost_content());
        }
        if (value.getPost_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPost_image());
        }
        if (value.getPost_video() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPost_video());
        }
        if (value.getPost_attachment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPost_attachment());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostType());
        }
        if (value.getSavedStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSavedStatus());
        }
        if (value.getTips() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTips());
        }
      }
    };
    this.__deletionAdapterOfQuestionsRaised = new EntityDeletionOrUpdateAdapter<QuestionsRaised>(__db) {
      @Override
      public String createQuery() {
        // A null post_id binds NULL, and "= NULL" never matches, so such an entity removes no
        // rows.
        return "DELETE FROM `questionsraised` WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsRaised value) {
        if (value.getPost_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPost_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllQuestionsRaised = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete that clears all questions.
        final String _query = "DELETE FROM questionsraised";
        return _query;
      }
    };
  }

  @Override
  public void insertQuestionRaised(final QuestionsRaised post) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionsRaised.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestionRaised(final QuestionsRaised post) {
    __db.beginTransaction();
    try {
      // Deleting an entity that has no matching row quietly affects zero rows.
      __deletionAdapterOfQuestionsRaised.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestionsRaised(final QuestionsRaised... posts) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so a failure on any entity undoes the rest. An
      // empty array leaves the table untouched.
      __deletionAdapterOfQuestionsRaised.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuestionsRaised() {
    // The statement is taken from the pool first and handed back in finally, after the transaction
    // ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestionsRaised.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuestionsRaised.release(_stmt);
    }
  }

  @Override
  public Single<QuestionsRaised> getQuestionRaisedById(final String id) {
    // Binding happens here, but the query runs only when the returned Single is subscribed.
    final String _sql = "SELECT * from questionsraised WHERE post_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the bound NULL matches nothing, so subscribers receive
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Every subscription re-executes call() with this same statement, so repeated subscriptions
    // see the current table contents.
    return Single.fromCallable(new Callable<QuestionsRaised>() {
      @Override
      public QuestionsRaised call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name each run, failing immediately if any expected
          // column is missing from the result.
          final int _cursorIndexOfFavoriteId = _cursor.getColumnIndexOrThrow("favorite_id");
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("post_id");
          final int _cursorIndexOfPostTitle = _cursor.getColumnIndexOrThrow("post_title");
          final int _cursorIndexOfPostContent = _cursor.getColumnIndexOrThrow("post_content");
          final int _cursorIndexOfPostImage = _cursor.getColumnIndexOrThrow("post_image");
          final int _cursorIndexOfPostVideo = _cursor.getColumnIndexOrThrow("post_video");
          final int _cursorIndexOfPostAttachment = _cursor.getColumnIndexOrThrow("post_attachment");
          final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("postType");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          final QuestionsRaised _result;
          // Only the first row becomes the result. Without ORDER BY, which row wins among
          // duplicates of post_id is left to SQLite.
          if(_cursor.moveToFirst()) {
            final String _tmpFavorite_id;
            _tmpFavorite_id = _cursor.getString(_cursorIndexOfFavoriteId);
            final String _tmpPost_id;
            _tmpPost_id = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPost_title;
            _tmpPost_title = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPost_content;
            _tmpPost_content = _cursor.getString(_cursorIndexOfPostContent);
            final String _tmpPost_image;
            _tmpPost_image = _cursor.getString(_cursorIndexOfPostImage);
            final String _tmpPost_video;
            _tmpPost_video = _cursor.getString(_cursorIndexOfPostVideo);
            final String _tmpPost_attachment;
            _tmpPost_attachment = _cursor.getString(_cursorIndexOfPostAttachment);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _result = new QuestionsRaised(_tmpFavorite_id,_tmpPost_id,_tmpPost_title,_tmpPost_content,_tmpPost_image,_tmpPost_video,_tmpPost_attachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
          } else {
            _result = null;
          }
          // Single forbids null values, so no match is reported as an error carrying the query
          // text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether call() returns or throws, but the bound statement is kept
          // for resubscription.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only at garbage collection, since later subscriptions
      // still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuestionsRaised>> getAllQuestionsRaised() {
    final String _sql = "SELECT * FROM questionsraised";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries run on the database query executor, not the caller's thread, and only once the
    // LiveData is active.
    return new ComputableLiveData<List<QuestionsRaised>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<QuestionsRaised> compute() {
        // The first compute attaches the observer, deferring tracker registration until the list
        // is actually observed.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("questionsraised") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write touching questionsraised invalidates the data, leading to a recompute
              // that posts a new list.
              invalidate();
            }
          };
          // The weak registration lasts only while the _observer field holds a strong reference,
          // that is, for the lifetime of this wrapper.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFavoriteId = _cursor.getColumnIndexOrThrow("favorite_id");
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("post_id");
          final int _cursorIndexOfPostTitle = _cursor.getColumnIndexOrThrow("post_title");
          final int _cursorIndexOfPostContent = _cursor.getColumnIndexOrThrow("post_content");
          final int _cursorIndexOfPostImage = _cursor.getColumnIndexOrThrow("post_image");
          final int _cursorIndexOfPostVideo = _cursor.getColumnIndexOrThrow("post_video");
          final int _cursorIndexOfPostAttachment = _cursor.getColumnIndexOrThrow("post_attachment");
          final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("postType");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          // The list is presized to the row count. No rows gives an empty list rather than null.
          final List<QuestionsRaised> _result = new ArrayList<QuestionsRaised>(_cursor.getCount());
          // Starting before the first row, moveToNext walks every returned row in turn.
          while(_cursor.moveToNext()) {
            final QuestionsRaised _item;
            final String _tmpFavorite_id;
            _tmpFavorite_id = _cursor.getString(_cursorIndexOfFavoriteId);
            final String _tmpPost_id;
            _tmpPost_id = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPost_title;
            _tmpPost_title = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPost_content;
            _tmpPost_content = _cursor.getString(_cursorIndexOfPostContent);
            final String _tmpPost_image;
            _tmpPost_image = _cursor.getString(_cursorIndexOfPostImage);
            final String _tmpPost_video;
            _tmpPost_video = _cursor.getString(_cursorIndexOfPostVideo);
            final String _tmpPost_attachment;
            _tmpPost_attachment = _cursor.getString(_cursorIndexOfPostAttachment);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _item = new QuestionsRaised(_tmpFavorite_id,_tmpPost_id,_tmpPost_title,_tmpPost_content,_tmpPost_image,_tmpPost_video,_tmpPost_attachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the wrapper is collected, as each recompute reuses it until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
