/*
 * Implements the course progress DAO on Room's SQLiteConnection API. One insert adapter, built in
 * the constructor, writes rows for both insert methods, and readRow turns a result row back into a
 * CourseProgressModel. Each query prepares its own statement on the connection Room supplies and
 * closes it in a finally block. observeProgress returns a Flow that re-runs its query when
 * course_progress changes. The other methods suspend through DBUtil.performSuspending: writes run
 * inside a transaction, and getUnsynced runs read-only without one.
 */
package localdb;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dao.CourseProgressDao;

import face.yoga.skincare.data.db.converters.MapStringFloatConverter;
import face.yoga.skincare.data.model.CourseProgressModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the course_progress table, keyed by (public_id, course_id). The progress map
 * is stored as JSON text through MapStringFloatConverter; is_synced is stored as 0 or 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseProgressDaoImpl implements CourseProgressDao {
  // The database every statement runs on; the Flow in observeProgress also watches its
  // course_progress table for changes.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CourseProgressModel> __insertAdapterOfCourseProgressModel;

  // One converter instance serves both binding the progress map as JSON text and reading it back.
  private final MapStringFloatConverter __mapStringFloatConverter = new MapStringFloatConverter();

  public CourseProgressDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order must match the column order of the INSERT below; changing one side alone
    // would put values in the wrong columns.
    this.__insertAdapterOfCourseProgressModel = new EntityInsertAdapter<CourseProgressModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CourseProgressModel entity) {
        statement.bindText(1, entity.getPublicId());
        statement.bindText(2, entity.getCourseId());
        final String _tmp = __mapStringFloatConverter.toJsonString(entity.getProgress());
        statement.bindText(3, _tmp);
        // Stored as 1 or 0, which the is_synced = 0 filter in getUnsynced relies on.
        final int _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes inserting an existing (public_id, course_id) pair overwrite its
        // progress and sync flag instead of failing.
        return "INSERT OR REPLACE INTO `course_progress` (`public_id`,`course_id`,`progress`,`is_synced`) VALUES (?,?,?,?)";
      }
    };
  }

  // Empty because the only converter this class uses is created here, not supplied by the
  // database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The caller looks up the column indexes once before stepping, so the same indexes serve every
  // row of a result.
  private CourseProgressModel readRow(final SQLiteStatement _stmt, final int _columnIndexOfPublicId,
      final int _columnIndexOfCourseId, final int _columnIndexOfProgress,
      final int _columnIndexOfIsSynced) {
    final String _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
    final String _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
    final String _tmp = _stmt.getText(_columnIndexOfProgress);
    final Map<String, Float> _tmpProgress = __mapStringFloatConverter.fromJsonString(_tmp);
    // Any nonzero stored value reads as synced: 1 gives true and 0 gives false.
    final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
    final boolean _tmpIsSynced = _tmp_1 != 0;
    return new CourseProgressModel(_tmpPublicId,_tmpCourseId,_tmpProgress,_tmpIsSynced);
  }

  // Emits the matching row, or null when no row has this public and course id. It emits again
  // after each change to course_progress.
  @Override
  public Flow<CourseProgressModel> observeProgress(final String publicId, final String courseId) {
    final String _sql = "SELECT * FROM course_progress WHERE public_id = ? AND course_id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"course_progress"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, publicId);
        _stmt.bindText(2, courseId);
        // Each lookup throws if the SELECT * result lacks that column, rather than reading from a
        // wrong index.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "public_id");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "course_id");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final CourseProgressModel _result;
        // Only the first row is read; with the pair as key, at most one row can match.
        if (_stmt.step()) {
          _result = readRow(_stmt, _columnIndexOfPublicId, _columnIndexOfCourseId, _columnIndexOfProgress, _columnIndexOfIsSynced);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The whole list is written in one transaction, so a failure part way through rolls back every
  // row. An empty list writes nothing.
  @Override
  public Object insertAll(final List<CourseProgressModel> progress,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCourseProgressModel.insert(_connection, progress);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Takes the same write path as insertAll for a single row, replacing any stored row with the
  // same key.
  @Override
  public Object insert(final CourseProgressModel progress,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCourseProgressModel.insert(_connection, progress);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every row of this user still flagged 0, in a new list that is empty when all of them
  // are synced.
  @Override
  public Object getUnsynced(final String publicId,
      final Continuation<? super List<CourseProgressModel>> $completion) {
    final String _sql = "SELECT * FROM course_progress WHERE public_id = ? AND is_synced = 0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, publicId);
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "public_id");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "course_id");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final List<CourseProgressModel> _result = new ArrayList<CourseProgressModel>();
        while (_stmt.step()) {
          _result.add(readRow(_stmt, _columnIndexOfPublicId, _columnIndexOfCourseId, _columnIndexOfProgress, _columnIndexOfIsSynced));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Changes only the flag of one (public_id, course_id) row. When no such row exists, the update
  // affects nothing and raises no error.
  @Override
  public Object updateSynced(final String publicId, final String courseId, final boolean status,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE course_progress SET is_synced = ? WHERE public_id = ? AND course_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bound as 1 or 0 to match how the insert adapter stores the flag.
        final int _tmp = status ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindText(2, publicId);
        _stmt.bindText(3, courseId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
