/*
 * Stores photo progress entries, each a long date and an optional image URI, in the photo_progress
 * table of a Room database. Inserts go through an insert-or-replace adapter and deletes through an
 * adapter that matches on date alone; both run in write transactions. Reads either run once
 * through getByDate on a read-only connection, or continuously through observeByDate, which Room
 * re-runs whenever photo_progress changes. Both read paths use the same SELECT and row mapping in
 * separate helpers.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.PhotoProgressModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PhotoProgressDaoImpl implements PhotoProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PhotoProgressModel> __insertionAdapterOfPhotoProgressModel;

  /**
   * Handles deletes. Only the date of the passed entry is bound, so an entry with just the right
   * date removes the row whatever its image_uri is.
   */
  private final EntityDeleteOrUpdateAdapter<PhotoProgressModel> __deleteAdapterOfPhotoProgressModel;

  public PhotoProgressDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoProgressModel = new EntityInsertAdapter<PhotoProgressModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhotoProgressModel entity) {
        // Placeholder 1 is date and 2 is image_uri, matching the column list in createQuery.
        statement.bindLong(1, entity.getDate());
        if (entity.getImageUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImageUri());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A key clash replaces the old row instead of failing. Inserting again for a conflicting
        // entry overwrites its image_uri.
        return "INSERT OR REPLACE INTO `photo_progress` (`date`,`image_uri`) VALUES (?,?)";
      }
    };
    this.__deleteAdapterOfPhotoProgressModel = new EntityDeleteOrUpdateAdapter<PhotoProgressModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhotoProgressModel entity) {
        statement.bindLong(1, entity.getDate());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `photo_progress` WHERE `date` = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<PhotoProgressModel> observeByDate(final long date) {
    // Any committed write to photo_progress re-runs the query and emits the row for this date.
    // Once that row is deleted, the Flow emits null.
    return FlowUtil.createFlow(__db, false, new String[] {
      "photo_progress"
    }, (_connection) -> {
      return queryPhotoProgressByDateForFlow(date,_connection);
    });
  }

  @Override
  public Object getByDate(final long date,
      final Continuation<? super PhotoProgressModel> $completion) {
    // Read-only, with no transaction. The result is null when no row has this date.
    return DBUtil.<PhotoProgressModel>performSuspending(__db, true, false, (_connection) -> {
      return queryPhotoProgressByDate(date,_connection);
    }, $completion);
  }

  @Override
  public Object insert(final PhotoProgressModel entry,
      final Continuation<? super Unit> $completion) {
    return DBUtil.<Unit>performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfPhotoProgressModel.insert(_connection, entry);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final PhotoProgressModel entry,
      final Continuation<? super Unit> $completion) {
    return DBUtil.<Unit>performSuspending(__db, false, true, (_connection) -> {
      // The count of removed rows that handle returns is ignored, so deleting a date with no row
      // simply changes nothing.
      __deleteAdapterOfPhotoProgressModel.handle(_connection, entry);
      return Unit.INSTANCE;
    }, $completion);
  }

  private static PhotoProgressModel queryPhotoProgressByDate(final long date,
      final SQLiteConnection _connection) {
    // Only the first matching row is mapped, because step() is called once.
    final String _sql = "SELECT * FROM photo_progress WHERE date = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
      final PhotoProgressModel _result;
      if (_stmt.step()) {
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final String _tmpImageUri;
        if (_stmt.isNull(_columnIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
        }
        _result = new PhotoProgressModel(_tmpDate,_tmpImageUri);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static PhotoProgressModel queryPhotoProgressByDateForFlow(final long date,
      final SQLiteConnection _connection) {
    // Same as queryPhotoProgressByDate, used by the Flow path. Changes to the SQL or mapping must
    // be made in both helpers.
    final String _sql = "SELECT * FROM photo_progress WHERE date = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
      final PhotoProgressModel _result;
      if (_stmt.step()) {
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final String _tmpImageUri;
        if (_stmt.isNull(_columnIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
        }
        _result = new PhotoProgressModel(_tmpDate,_tmpImageUri);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
