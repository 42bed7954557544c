/*
 * Stores makeup reports in the makeup_report table of a Room database and reads back the newest
 * report for an id. The insert adapter built in the constructor writes rows inside a write
 * transaction. Two identical query helpers pick the latest row for an id. getLatestReport runs its
 * helper once on a read-only connection outside a transaction. observeLatestReport hands its
 * helper to a Flow that Room re-runs whenever makeup_report changes, so a committed insertReport
 * leads the Flow to query again. The class keeps no state besides the database and the adapter.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.MakeupReportModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class MakeupReportDaoImpl implements MakeupReportDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. Its SQL comes from createQuery and
   * its placeholders are filled by bind.
   */
  private final EntityInsertAdapter<MakeupReportModel> __insertionAdapterOfMakeupReportModel;

  public MakeupReportDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMakeupReportModel = new EntityInsertAdapter<MakeupReportModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MakeupReportModel entity) {
        // Placeholders follow the column order in createQuery: 1 id, 2 report_json, 3 image_uri, 4
        // created_at. Null strings are bound as SQL NULL instead of being passed to bindText.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReportJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReportJson());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageUri());
        }
        // created_at is a primitive long, so it needs no null check and is bound directly.
        statement.bindLong(4, entity.getCreatedAt());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row inserted. Saving the same key twice leaves one row with the newer values instead of
        // throwing.
        return "INSERT OR REPLACE INTO `makeup_report` (`id`,`report_json`,`image_uri`,`created_at`) VALUES (?,?,?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is text or a long, so no type converter classes are listed.
    return Collections.emptyList();
  }

  @Override
  public Object getLatestReport(final String faceId,
      final Continuation<? super MakeupReportModel> $completion) {
    // The flags ask for a read-only connection and no transaction. The helper does all the work on
    // the connection Room lends to the block.
    return DBUtil.<MakeupReportModel>performSuspending(__db, true, false, (_connection) -> {
      return queryLatestReport(faceId,_connection);
    }, $completion);
  }

  @Override
  public Flow<MakeupReportModel> observeLatestReport(final String faceId) {
    // The table array tells Room which table to watch. Each committed change to makeup_report
    // re-runs queryLatestReportForFlow and emits its result, which is null when no row matches.
    return FlowUtil.createFlow(__db, false, new String[] {
      "makeup_report"
    }, (_connection) -> {
      return queryLatestReportForFlow(faceId,_connection);
    });
  }

  @Override
  public Object insertReport(final MakeupReportModel report,
      final Continuation<? super Unit> $completion) {
    // Uses a write connection inside a transaction. Unit is returned because the suspending
    // interface method has no value of its own.
    return DBUtil.<Unit>performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfMakeupReportModel.insert(_connection, report);
      return Unit.INSTANCE;
    }, $completion);
  }

  private static MakeupReportModel queryLatestReport(final String faceId,
      final SQLiteConnection _connection) {
    // ORDER BY created_at DESC with LIMIT 1 keeps only the row with the largest created_at. For
    // example, rows stamped 100 and 250 give the 250 one.
    final String _sql = "SELECT * FROM makeup_report WHERE id = ? ORDER BY created_at DESC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null faceId binds NULL, and in SQL id = NULL is never true. The query then finds no row
      // and the method returns null.
      if (faceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, faceId);
      }
      // Column positions are looked up by name in the SELECT * result, so a missing column throws
      // here before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfReportJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_json");
      final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final MakeupReportModel _result;
      // step() returns false when nothing matched, and that case becomes the null result.
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpReportJson;
        if (_stmt.isNull(_columnIndexOfReportJson)) {
          _tmpReportJson = null;
        } else {
          _tmpReportJson = _stmt.getText(_columnIndexOfReportJson);
        }
        final String _tmpImageUri;
        if (_stmt.isNull(_columnIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
        _result = new MakeupReportModel(_tmpId,_tmpReportJson,_tmpImageUri,_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the prepared statement even when binding or reading throws.
      _stmt.close();
    }
  }

  private static MakeupReportModel queryLatestReportForFlow(final String faceId,
      final SQLiteConnection _connection) {
    // Same query and mapping as queryLatestReport, used by the Flow path. A change to the SQL or
    // columns has to be made in both helpers.
    final String _sql = "SELECT * FROM makeup_report WHERE id = ? ORDER BY created_at DESC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (faceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, faceId);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfReportJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_json");
      final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final MakeupReportModel _result;
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpReportJson;
        if (_stmt.isNull(_columnIndexOfReportJson)) {
          _tmpReportJson = null;
        } else {
          _tmpReportJson = _stmt.getText(_columnIndexOfReportJson);
        }
        final String _tmpImageUri;
        if (_stmt.isNull(_columnIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
        _result = new MakeupReportModel(_tmpId,_tmpReportJson,_tmpImageUri,_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
