/*
 * Keeps Post rows in the local post table of a Room database and reads them back. The constructor
 * builds three reusable write statements once, against the shared database. One inserts or
 * replaces a Post, one deletes a Post matched on postId, and one clears the whole table; each DAO
 * write method wraps one of them in its own transaction. Reads come in two forms: a one-shot
 * lookup by postId, wrapped in a Single that fails when nothing matches, and a LiveData list of
 * every post that re-queries whenever the post table changes. Both reads map the nine columns onto
 * the nine Post constructor arguments in the same order.
 */
package cpf.erakshaapp.data.local.chapterDetail;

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

public final class PostDao_Impl implements PostDao {
  /**
   * Every statement and query here runs against this database. Its invalidation tracker links
   * writes on the post table to recomputes of the list from getAllPosts.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and binds a Post into it on each insertPost call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPost;

  /**
   * Used by both deletePost overloads; binds only the postId of the given Post.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPost;

  /**
   * Pooled statement for clearing the table; it must be acquired before use and released
   * afterwards, as deleteAllPosts does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPosts;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a Post that conflicts with an existing row overwrite that row instead
        // of failing. The delete statement below keys rows on postId, so calling insertPost twice
        // with the same postId leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `post`(`postId`,`postName`,`postContent`,`postImage`,`postVideo`,`postAttachment`,`postType`,`savedStatus`,`tips`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        // Parameters 1 to 9 follow the column order in the INSERT text. Each field may be null,
        // and a null is written as SQL NULL rather than as a string.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPostName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostName());
        }
        if (value.getPostContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostContent());
        }
        if (value.getPostImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostImage());
        }
        if (value.getPostVideo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostVideo());
        }
        if (value.getPostAttachment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostAttachment());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostType());
        }
        if (value.getSavedStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSavedStatus());
        }
        if (value.getTips() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTips());
        }
      }
    };
    this.__deletionAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Under SQL rules, postId = NULL is never true, so a Post whose postId is null deletes no
        // row.
        return "DELETE FROM `post` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post";
        return _query;
      }
    };
  }

  @Override
  public void insertPost(final Post post) {
    // A failing insert skips setTransactionSuccessful, and endTransaction then rolls the change
    // back. On success the change is committed once, which is what the invalidation tracker reacts
    // to.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePost(final Post post) {
    __db.beginTransaction();
    try {
      // A Post with no matching row changes nothing and raises no error.
      __deletionAdapterOfPost.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePost(final Post... posts) {
    __db.beginTransaction();
    try {
      // Every element is deleted inside this single transaction, so if any delete throws, none of
      // them commit. An empty array commits an empty transaction.
      __deletionAdapterOfPost.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPosts() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction. It is therefore returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPosts.acquire();
    __db.beginTransaction();
    try {
      // This statement has no WHERE clause, so it removes every row in post.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPosts.release(_stmt);
    }
  }

  @Override
  public Single<Post> getPostById(final String postId) {
    final String _sql = "SELECT * from post WHERE postId = ?";
    // The postId is bound now, when getPostById is called, so every later subscription uses this
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (postId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, postId);
    }
    // The query runs only when the Single is subscribed, on the subscribing thread. Each
    // subscription re-reads the current table.
    return Single.fromCallable(new Callable<Post>() {
      @Override
      public Post call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
          final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
          final int _cursorIndexOfPostContent = _cursor.getColumnIndexOrThrow("postContent");
          final int _cursorIndexOfPostImage = _cursor.getColumnIndexOrThrow("postImage");
          final int _cursorIndexOfPostVideo = _cursor.getColumnIndexOrThrow("postVideo");
          final int _cursorIndexOfPostAttachment = _cursor.getColumnIndexOrThrow("postAttachment");
          final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("postType");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          final Post _result;
          // Only the first row is read; a second row with the same postId would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            final String _tmpPostContent;
            _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
            final String _tmpPostImage;
            _tmpPostImage = _cursor.getString(_cursorIndexOfPostImage);
            final String _tmpPostVideo;
            _tmpPostVideo = _cursor.getString(_cursorIndexOfPostVideo);
            final String _tmpPostAttachment;
            _tmpPostAttachment = _cursor.getString(_cursorIndexOfPostAttachment);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _result = new Post(_tmpPostId,_tmpPostName,_tmpPostContent,_tmpPostImage,_tmpPostVideo,_tmpPostAttachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // instead. For example, looking up an id absent from an empty table fails with that
          // exception, and its message ends in the SELECT text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when this callable is finalized. This keeps
        // the bound query usable for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Post>> getAllPosts() {
    final String _sql = "SELECT * FROM post";
    // The query has no parameters. The same statement is reused by every recompute of the LiveData
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor. getLiveData at the end hands the observable
    // result to the caller.
    return new ComputableLiveData<List<Post>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Post> compute() {
        // The observer is created on the first compute only, so recomputes do not register it
        // again. Any committed change to the post table calls invalidate, which schedules another
        // compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("post") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly, so the _observer field is what keeps it
          // reachable while this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
          final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
          final int _cursorIndexOfPostContent = _cursor.getColumnIndexOrThrow("postContent");
          final int _cursorIndexOfPostImage = _cursor.getColumnIndexOrThrow("postImage");
          final int _cursorIndexOfPostVideo = _cursor.getColumnIndexOrThrow("postVideo");
          final int _cursorIndexOfPostAttachment = _cursor.getColumnIndexOrThrow("postAttachment");
          final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("postType");
          final int _cursorIndexOfSavedStatus = _cursor.getColumnIndexOrThrow("savedStatus");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          // An empty table yields an empty list, never null.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once, in whatever
          // order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final Post _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            final String _tmpPostContent;
            _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
            final String _tmpPostImage;
            _tmpPostImage = _cursor.getString(_cursorIndexOfPostImage);
            final String _tmpPostVideo;
            _tmpPostVideo = _cursor.getString(_cursorIndexOfPostVideo);
            final String _tmpPostAttachment;
            _tmpPostAttachment = _cursor.getString(_cursorIndexOfPostAttachment);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final String _tmpSavedStatus;
            _tmpSavedStatus = _cursor.getString(_cursorIndexOfSavedStatus);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _item = new Post(_tmpPostId,_tmpPostName,_tmpPostContent,_tmpPostImage,_tmpPostVideo,_tmpPostAttachment,_tmpPostType,_tmpSavedStatus,_tmpTips);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this ComputableLiveData is finalized, after which no
        // further compute can use it.
        _statement.release();
      }
    }.getLiveData();
  }
}
