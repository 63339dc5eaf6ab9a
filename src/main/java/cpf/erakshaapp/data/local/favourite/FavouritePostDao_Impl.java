/*
 * Stores and reads FavouritePost rows in the favouritepost table through Room. Writes insert with
 * replace-on-conflict, or delete by post_id (one row, several, or the whole table), each inside a
 * transaction on the shared RoomDatabase. Reads come in two forms: a one-shot lookup by post_id as
 * an RxJava Single, and the full table as LiveData. The write statements are built once in the
 * constructor and reused. The LiveData re-queries whenever the database's invalidation tracker
 * reports a change to favouritepost, so any write on the same database refreshes its observers.
 */
package cpf.erakshaapp.data.local.favourite;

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

public final class FavouritePostDao_Impl implements FavouritePostDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and its ten-column binding; insertPost reuses it for every row.
   */
  private final EntityInsertionAdapter<FavouritePost> __insertionAdapterOfFavouritePost;

  /**
   * Deletes by post_id alone, so the other fields of the passed entity play no part in which rows
   * go.
   */
  private final EntityDeletionOrUpdateAdapter<FavouritePost> __deletionAdapterOfFavouritePost;

  /**
   * Pooled statement for clearing the table; each acquire must be paired with a release so later
   * callers can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPosts;

  public FavouritePostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouritePost = new EntityInsertionAdapter<FavouritePost>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 10 below, so adding or reordering a column
        // means changing both together. OR REPLACE means a row that conflicts on a primary key or
        // unique constraint is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `favouritepost`(`favorite_id`,`post_id`,`post_title`,`post_content`,`post_image`,`post_video`,`post_attachment`,`postType`,`savedStatus`,`tips`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePost value) {
        // A null getter result is bound as SQL NULL rather than being passed to bindString; the
        // same check repeats for each of the ten columns.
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
    this.__deletionAdapterOfFavouritePost = new EntityDeletionOrUpdateAdapter<FavouritePost>(__db) {
      @Override
      public String createQuery() {
        // Since "= NULL" is never true in SQL, an entity with a null post_id deletes nothing. A
        // non-null id removes every row sharing it.
        return "DELETE FROM `favouritepost` WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePost value) {
        if (value.getPost_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPost_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM favouritepost";
        return _query;
      }
    };
  }

  @Override
  public void insertPost(final FavouritePost post) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that
    // call, and endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouritePost.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePost(final FavouritePost post) {
    __db.beginTransaction();
    try {
      // A post with no matching row is not an error; the delete simply affects zero rows.
      __deletionAdapterOfFavouritePost.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePost(final FavouritePost... posts) {
    __db.beginTransaction();
    try {
      // All deletions run in one transaction, so an exception partway rolls back the earlier ones
      // too. An empty array runs no statement.
      __deletionAdapterOfFavouritePost.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPosts() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPosts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPosts.release(_stmt);
    }
  }

  @Override
  public Single<FavouritePost> getPostById(final String id) {
    // The query is built and bound now, but nothing touches the database until the Single is
    // subscribed.
    final String _sql = "SELECT * from favouritepost WHERE post_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row matches under "=", so the Single then fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Each subscription runs call() again on the same bound statement, so it reads the table as it
    // is at that moment.
    return Single.fromCallable(new Callable<FavouritePost>() {
      @Override
      public FavouritePost call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per run; getColumnIndexOrThrow fails at
          // once if the result lacks any of these columns.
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
          final FavouritePost _result;
          // Only the first row is read. If several rows share the post_id, the query has no ORDER
          // BY, so SQLite decides which one comes back.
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
            _result = new FavouritePost(_tmpFavorite_id,_tmpPost_id,_tmpPost_title,_tmpPost_content,_tmpPost_image,_tmpPost_video,_tmpPost_attachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error; the message carries
          // the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes on both return and throw, but the statement stays bound for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, because the
      // Single may be subscribed again and still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavouritePost>> getAllPosts() {
    final String _sql = "SELECT * FROM favouritepost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute() runs on the database's query executor, off the caller's thread, once the LiveData
    // has an active observer.
    return new ComputableLiveData<List<FavouritePost>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FavouritePost> compute() {
        // The observer is registered on the first compute only, so the tracker is watched once
        // someone actually observes the list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("favouritepost") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change to favouritepost marks the data stale, which schedules a fresh compute()
              // and a new list on the LiveData.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference. The _observer field is what keeps the
          // observer alive for as long as this wrapper lives.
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
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<FavouritePost> _result = new ArrayList<FavouritePost>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in the order
          // SQLite returns them.
          while(_cursor.moveToNext()) {
            final FavouritePost _item;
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
            _item = new FavouritePost(_tmpFavorite_id,_tmpPost_id,_tmpPost_title,_tmpPost_content,_tmpPost_image,_tmpPost_video,_tmpPost_attachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this wrapper is garbage-collected, since every recompute
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
