/*
 * Stores and reads massage rows in the massages table of a Room database. insertAll and deleteAll
 * run in write transactions. getById and count run on read-only connections outside a transaction
 * and delegate to static helpers, each of which prepares, steps and closes one statement. The
 * insert adapter built in the constructor is the only shared state beyond the database. It uses OR
 * ABORT, so inserting a row that clashes with an existing key fails instead of overwriting it.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.MassageModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MassageDaoImpl implements MassageDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insertAll call. It binds eleven placeholders per entity, in the order listed
   * by createQuery.
   */
  private final EntityInsertAdapter<MassageModel> __insertionAdapterOfMassageModel;

  public MassageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMassageModel = new EntityInsertAdapter<MassageModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MassageModel entity) {
        // id and duration are primitives bound as longs. The nine text columns bind NULL when
        // their getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getNameNew() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNameNew());
        }
        if (entity.getAbout() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAbout());
        }
        statement.bindLong(5, entity.getDuration());
        if (entity.getShortDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getShortDescription());
        }
        if (entity.getLongDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLongDescription());
        }
        if (entity.getImageKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImageKey());
        }
        if (entity.getImageLargeKey() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getImageLargeKey());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVideoUrl());
        }
        if (entity.getLockType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLockType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a key clash throw. Inside insertAll's transaction that exception leaves
        // the block, so the rows of that call are rolled back together instead of being partly
        // saved.
        return "INSERT OR ABORT INTO `massages` (`id`,`name`,`name_new`,`about`,`duration`,`short_description`,`long_description`,`image_key`,`image_large_key`,`video_url`,`lock_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is an int or text, so no converter classes are listed.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<MassageModel> massages,
      final Continuation<? super Unit> $completion) {
    // The adapter runs its prepared statement once per list element. An empty list inserts nothing
    // and still returns Unit.
    return DBUtil.<Unit>performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfMassageModel.insert(_connection, massages);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.<Unit>performSuspending(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every row in massages is removed. step() executes the
      // statement once.
      final String _sql = "DELETE FROM massages";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getById(final int id, final Continuation<? super MassageModel> $completion) {
    // Read-only, with no transaction. The helper returns null when no row has this id.
    return DBUtil.<MassageModel>performSuspending(__db, true, false, (_connection) -> {
      return queryMassageById(id,_connection);
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // The count is boxed as an Integer to match the Continuation type the interface declares.
    return DBUtil.<Integer>performSuspending(__db, true, false, (_connection) -> {
      return countMassagesSync(_connection);
    }, $completion);
  }

  private static MassageModel queryMassageById(final int id, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM massages WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The int id widens to a long for bindLong without loss.
      _stmt.bindLong(_argIndex, id);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfNameNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_new");
      final int _columnIndexOfAbout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "about");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "short_description");
      final int _columnIndexOfLongDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "long_description");
      final int _columnIndexOfImageKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_key");
      final int _columnIndexOfImageLargeKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_large_key");
      final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
      final int _columnIndexOfLockType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock_type");
      final MassageModel _result;
      // step() is called once, so at most one row is mapped. If several rows matched, only the
      // first returned would be used.
      if (_stmt.step()) {
        final int _tmpId;
        // The narrowing cast keeps the low 32 bits. A stored 5 reads as 5, but 4294967301 (2^32 +
        // 5) would also read as 5.
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpNameNew;
        if (_stmt.isNull(_columnIndexOfNameNew)) {
          _tmpNameNew = null;
        } else {
          _tmpNameNew = _stmt.getText(_columnIndexOfNameNew);
        }
        final String _tmpAbout;
        if (_stmt.isNull(_columnIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = _stmt.getText(_columnIndexOfAbout);
        }
        final int _tmpDuration;
        // duration goes through the same long-to-int cast as id. A NULL here reads as 0, since
        // getLong is used without an isNull check.
        _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
        final String _tmpShortDescription;
        if (_stmt.isNull(_columnIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription);
        }
        final String _tmpLongDescription;
        if (_stmt.isNull(_columnIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription);
        }
        final String _tmpImageKey;
        if (_stmt.isNull(_columnIndexOfImageKey)) {
          _tmpImageKey = null;
        } else {
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey);
        }
        final String _tmpImageLargeKey;
        if (_stmt.isNull(_columnIndexOfImageLargeKey)) {
          _tmpImageLargeKey = null;
        } else {
          _tmpImageLargeKey = _stmt.getText(_columnIndexOfImageLargeKey);
        }
        final String _tmpVideoUrl;
        if (_stmt.isNull(_columnIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
        }
        final String _tmpLockType;
        if (_stmt.isNull(_columnIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _stmt.getText(_columnIndexOfLockType);
        }
        // The constructor arguments follow the order of the insert columns. Adding a column means
        // changing bind, createQuery, the index lookups and this call together.
        _result = new MassageModel(_tmpId,_tmpName,_tmpNameNew,_tmpAbout,_tmpDuration,_tmpShortDescription,_tmpLongDescription,_tmpImageKey,_tmpImageLargeKey,_tmpVideoUrl,_tmpLockType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer countMassagesSync(final SQLiteConnection _connection) {
    // COUNT(*) without GROUP BY returns exactly one row. So step() succeeds and the value is the
    // number of rows, 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM massages";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          // The count is narrowed to an int, which keeps any count up to 2147483647 unchanged.
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
