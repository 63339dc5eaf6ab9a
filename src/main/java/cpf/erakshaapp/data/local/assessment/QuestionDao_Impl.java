/*
 * Writes run inside a transaction on the shared RoomDatabase, and reads build Question objects
 * from cursors using the same column names the insert binds. getAllQuestions returns LiveData that
 * the invalidation tracker recomputes after any write to question_table, so inserts and deletes
 * made through this DAO reach its observers. getQuestionByid returns a Single that queries when
 * subscribed and fails with EmptyResultSetException when no row matches. The Converters field is
 * shared by binding and reading, so lists use the same format both ways.
 */
package cpf.erakshaapp.data.local.assessment;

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
 * Room DAO for question_table. The content and answer lists are stored as JSON text through
 * Converters; the generated id is bound through nullif, so an unsaved id of 0 gets a new row id.
 */
public final class QuestionDao_Impl implements QuestionDao {
  /**
   * Every transaction, query and invalidation observer here goes through this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  /**
   * Used by bind for listToJson and by both reads for jsonToList.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  /**
   * Compiled once and lent out by acquire; deleteAllQuestions gives it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestions;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when the id collides.
        return "INSERT OR IGNORE INTO `question_table`(`id`,`courseId`,`assessmentId`,`title`,`type`,`content`,`answer`,`Error`,`timeperiod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Worked case: after rows 1 to 3, a question with id 0 is stored as row 4. A question with
        // id 2 leaves row 2 untouched and adds nothing.
        stmt.bindLong(1, value.getId());
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getAssessmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssessmentId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final String _tmp;
        // Whatever listToJson returns is bound; a null result becomes SQL NULL rather than going
        // to bindString.
        _tmp = __converters.listToJson(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.listToJson(value.getAnswer());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The column is spelled Error here and in both reads, and these names must stay in step.
        if (value.getError() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getError());
        }
        if (value.getTimeperiod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeperiod());
        }
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `question_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Only the id is bound, so the other fields of the passed Question do not matter. An id
        // with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM question_table";
        return _query;
      }
    };
  }

  @Override
  public void insertQuestion(final Question question) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestion(final Question question) {
    __db.beginTransaction();
    try {
      // handle binds this question's id and runs the delete once.
      __deletionAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestion(final Question... question) {
    __db.beginTransaction();
    try {
      // All deletes share one transaction. A failure part way undoes the earlier ones, and an
      // empty array deletes nothing.
      __deletionAdapterOfQuestion.handleMultiple(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuestions() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestions.acquire();
    __db.beginTransaction();
    try {
      // DELETE does not reset the AUTOINCREMENT counter. After clearing rows up to id 7, the next
      // question inserted with id 0 gets 8.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuestions.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Question>> getAllQuestions() {
    final String _sql = "SELECT * FROM question_table";
    // The same statement serves every recompute and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor, not the calling thread, and only while the LiveData has
    // active observers.
    return new ComputableLiveData<List<Question>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Question> compute() {
        // The observer is built on the first compute. The tracker holds it weakly, so this field
        // keeps it alive as long as the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("question_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to question_table marks the data stale and schedules a new compute,
              // which delivers a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so these
          // names must match the table schema.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("assessmentId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("Error");
          final int _cursorIndexOfTimeperiod = _cursor.getColumnIndexOrThrow("timeperiod");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpAssessmentId;
            _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpContent;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __converters.jsonToList(_tmp);
            final List<String> _tmpAnswer;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
            _tmpAnswer = __converters.jsonToList(_tmp_1);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final String _tmpTimeperiod;
            _tmpTimeperiod = _cursor.getString(_cursorIndexOfTimeperiod);
            _item = new Question(_tmpCourseId,_tmpAssessmentId,_tmpTitle,_tmpType,_tmpContent,_tmpAnswer,_tmpError,_tmpTimeperiod);
            // The constructor takes no id, so it is set afterwards from the id column.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed conversion still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The id is bound as a string; SQLite's type affinity lets "5" match the stored integer 5.
   */
  @Override
  public Single<Question> getQuestionByid(final String id) {
    // With a null argument, IS matches null ids. But id is NOT NULL, so no row is found and the
    // Single fails.
    final String _sql = "SELECT * FROM question_table WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing runs until subscription, and each subscription runs the query again on the
    // subscriber's thread.
    return Single.fromCallable(new Callable<Question>() {
      @Override
      public Question call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCourseId = _cursor.getColumnIndexOrThrow("courseId");
          final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("assessmentId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("Error");
          final int _cursorIndexOfTimeperiod = _cursor.getColumnIndexOrThrow("timeperiod");
          final Question _result;
          // Only the first row is read; since id is the primary key, there is at most one.
          if(_cursor.moveToFirst()) {
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpAssessmentId;
            _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<String> _tmpContent;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __converters.jsonToList(_tmp);
            final List<String> _tmpAnswer;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswer);
            _tmpAnswer = __converters.jsonToList(_tmp_1);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final String _tmpTimeperiod;
            _tmpTimeperiod = _cursor.getString(_cursorIndexOfTimeperiod);
            _result = new Question(_tmpCourseId,_tmpAssessmentId,_tmpTitle,_tmpType,_tmpContent,_tmpAnswer,_tmpError,_tmpTimeperiod);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          if(_result == null) {
            // Thrown inside the callable, so subscribers receive it through onError.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
