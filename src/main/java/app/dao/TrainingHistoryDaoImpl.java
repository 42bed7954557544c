/*
 * Keeps training history rows (public id, video id, timestamp, progress, second, source, synced
 * flag) in the training_history table and reads them back by public id. All writes go through one
 * EntityUpsertAdapter that pairs a plain INSERT with an UPDATE matched on public_id, video_id and
 * timestamp. Room tries the insert first and runs the update when the insert fails on a unique-key
 * conflict. Suspending reads and writes pass a helper to DBUtil.performSuspending on the shared
 * RoomDatabase. observeByPublicId wraps the same query in a Flow that runs it again whenever
 * training_history changes. All three query helpers map rows the same way and differ only in their
 * WHERE clause.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.TrainingHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingHistoryDaoImpl implements TrainingHistoryDao {
  private final RoomDatabase __db;

  // Shared by upsert and upsertAll. Its insert half binds parameters 1 to 7 and its update half
  // binds the same seven plus three key parameters, so both must keep one column order.
  private final EntityUpsertAdapter<TrainingHistoryModel> __upsertAdapterOfTrainingHistoryModel;

  public TrainingHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert half is a plain INSERT with no conflict clause. A duplicate key therefore throws,
    // and the upsert adapter switches to the update half given second.
    this.__upsertAdapterOfTrainingHistoryModel = new EntityUpsertAdapter<TrainingHistoryModel>(new EntityInsertAdapter<TrainingHistoryModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrainingHistoryModel entity) {
        // Nullable text fields are bound as SQL NULL when absent. timestamp and is_synced are
        // always bound as integers and progress as a REAL.
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVideoId());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindDouble(4, entity.getProgress());
        // second is a nullable Integer: null becomes SQL NULL, and any other value is widened to
        // long for bindLong.
        if (entity.getSecond() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSecond());
        }
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSource());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `training_history` (`public_id`,`video_id`,`timestamp`,`progress`,`second`,`source`,`is_synced`) VALUES (?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<TrainingHistoryModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrainingHistoryModel entity) {
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVideoId());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindDouble(4, entity.getProgress());
        if (entity.getSecond() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSecond());
        }
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSource());
        }
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Parameters 8-10 are the key columns of the WHERE clause
        if (entity.getPublicId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPublicId());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVideoId());
        }
        // The WHERE matches only on public_id, video_id and timestamp. A row whose public_id or
        // video_id is NULL never matches, because NULL = NULL is not true in SQL, so such an
        // update changes no row.
        statement.bindLong(10, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // SET also rewrites the three key columns, but with the same values the WHERE matched, so
        // only progress, second, source and is_synced really change. For example, an existing row
        // (u1, v1, 100, progress 0.5) upserted as (u1, v1, 100, progress 0.9) ends with progress
        // 0.9 and no second row.
        return "UPDATE `training_history` SET `public_id` = ?,`video_id` = ?,`timestamp` = ?,`progress` = ?,`second` = ?,`source` = ?,`is_synced` = ? WHERE `public_id` = ? AND `video_id` = ? AND `timestamp` = ?";
      }
    });
  }

  /**
   * Returns the list of Room type-converter classes that must be provided for this DAO.
   *
   * @return The list of Room type-converter classes that must be provided for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns every matching row, or an empty list when none match. A null publicId is bound as
  // NULL, and public_id = NULL is never true, so the result is empty.
  private static List<TrainingHistoryModel> queryByPublicId(final String publicId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM training_history WHERE public_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (publicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, publicId);
      }
      // Indexes are looked up by name before the first step, so a missing column throws before any
      // row is read.
      final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "public_id");
      final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _columnIndexOfSecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
      // Rows are appended in the order SQLite yields them. With no ORDER BY, that order is not
      // tied to timestamp.
      final List<TrainingHistoryModel> _result = new ArrayList<TrainingHistoryModel>();
      while (_stmt.step()) {
        final TrainingHistoryModel _item;
        final String _tmpPublicId;
        if (_stmt.isNull(_columnIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
        }
        final String _tmpVideoId;
        if (_stmt.isNull(_columnIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        final double _tmpProgress;
        _tmpProgress = _stmt.getDouble(_columnIndexOfProgress);
        final Integer _tmpSecond;
        if (_stmt.isNull(_columnIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          // A NULL column stays null. Otherwise the long is cast to int, which keeps only its low
          // 32 bits.
          _tmpSecond = (int) (_stmt.getLong(_columnIndexOfSecond));
        }
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        // The cast to int happens before the nonzero test, so a stored 4294967296 becomes 0 and
        // reads as false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
        _tmpIsSynced = _tmp != 0;
        _item = new TrainingHistoryModel(_tmpPublicId,_tmpVideoId,_tmpTimestamp,_tmpProgress,_tmpSecond,_tmpSource,_tmpIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Maps rows exactly like queryByPublicId but keeps only rows whose is_synced is 0, meaning those
  // last written with isSynced false.
  private static List<TrainingHistoryModel> queryUnsyncedByPublicId(final String publicId,
      final SQLiteConnection _connection) {
    // Only a stored 0 passes this filter. Any nonzero value, which the mapper reads as true, is
    // left out.
    final String _sql = "SELECT * FROM training_history WHERE public_id = ? AND is_synced = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (publicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, publicId);
      }
      final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "public_id");
      final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _columnIndexOfSecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
      final List<TrainingHistoryModel> _result = new ArrayList<TrainingHistoryModel>();
      while (_stmt.step()) {
        final TrainingHistoryModel _item;
        final String _tmpPublicId;
        if (_stmt.isNull(_columnIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
        }
        final String _tmpVideoId;
        if (_stmt.isNull(_columnIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        final double _tmpProgress;
        _tmpProgress = _stmt.getDouble(_columnIndexOfProgress);
        final Integer _tmpSecond;
        if (_stmt.isNull(_columnIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = (int) (_stmt.getLong(_columnIndexOfSecond));
        }
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
        _tmpIsSynced = _tmp != 0;
        _item = new TrainingHistoryModel(_tmpPublicId,_tmpVideoId,_tmpTimestamp,_tmpProgress,_tmpSecond,_tmpSource,_tmpIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Upserts one row: insert first, then update on a key conflict. Any other failure propagates out
  // of the write transaction that upsert opens.
  private Unit upsertInternal(final TrainingHistoryModel model,
      final SQLiteConnection _connection) {
    __upsertAdapterOfTrainingHistoryModel.upsert(_connection, model);
    return Unit.INSTANCE;
  }

  private Unit upsertAllInternal(final List<TrainingHistoryModel> models,
      final SQLiteConnection _connection) {
    // The list overload upserts each model in turn. They all run inside the one transaction opened
    // by upsertAll, so an exception partway through rolls back the earlier rows as well.
    __upsertAdapterOfTrainingHistoryModel.upsert(_connection, models);
    return Unit.INSTANCE;
  }

  @Override
  public Object getByPublicId(final String publicId,
      final Continuation<? super List<TrainingHistoryModel>> $completion) {
    // Read-only and outside a transaction, because a single SELECT needs neither.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return TrainingHistoryDaoImpl.queryByPublicId(publicId, _connection);
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<TrainingHistoryModel> models,
      final Continuation<? super Unit> $completion) {
    // A write inside a transaction, so the whole list is applied or none of it is.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return TrainingHistoryDaoImpl.this.upsertAllInternal(models, _connection);
    }, $completion);
  }

  @Override
  public Object getUnsynced(final String publicId,
      final Continuation<? super List<TrainingHistoryModel>> $completion) {
    // Read-only and outside a transaction, like getByPublicId.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return TrainingHistoryDaoImpl.queryUnsyncedByPublicId(publicId, _connection);
    }, $completion);
  }

  // Same SQL and mapping as queryByPublicId. The Flow calls it each time it queries again.
  private static List<TrainingHistoryModel> queryFlowByPublicId(final String publicId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM training_history WHERE public_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (publicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, publicId);
      }
      final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "public_id");
      final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _columnIndexOfSecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second");
      final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
      final List<TrainingHistoryModel> _result = new ArrayList<TrainingHistoryModel>();
      while (_stmt.step()) {
        final TrainingHistoryModel _item;
        final String _tmpPublicId;
        if (_stmt.isNull(_columnIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
        }
        final String _tmpVideoId;
        if (_stmt.isNull(_columnIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        final double _tmpProgress;
        _tmpProgress = _stmt.getDouble(_columnIndexOfProgress);
        final Integer _tmpSecond;
        if (_stmt.isNull(_columnIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = (int) (_stmt.getLong(_columnIndexOfSecond));
        }
        final String _tmpSource;
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
        _tmpIsSynced = _tmp != 0;
        _item = new TrainingHistoryModel(_tmpPublicId,_tmpVideoId,_tmpTimestamp,_tmpProgress,_tmpSecond,_tmpSource,_tmpIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Flow<List<TrainingHistoryModel>> observeByPublicId(final String publicId) {
    // false means the query runs outside a transaction. The table name array tells Room which
    // changes trigger a new query. Any write to training_history emits the full list for publicId
    // again, even when the changed row belongs to another id.
    return FlowUtil.createFlow(__db, false, new String[] {"training_history"}, (_connection) -> {
      return TrainingHistoryDaoImpl.queryFlowByPublicId(publicId, _connection);
    });
  }

  @Override
  public Object upsert(final TrainingHistoryModel model,
      final Continuation<? super Unit> $completion) {
    // Wraps the single upsert in a write transaction, so a failed insert and the update that
    // follows it commit together or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return TrainingHistoryDaoImpl.this.upsertInternal(model, _connection);
    }, $completion);
  }
}
