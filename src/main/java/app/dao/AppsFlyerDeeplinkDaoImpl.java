/*
 * Stores deeplink records (value, type, media source and campaign, all nullable text) in the
 * appsflyer_deeplink table through Room, and reads one of them back. Each public method passes a
 * private helper to DBUtil.performSuspending. That call runs the helper on a connection from the
 * shared RoomDatabase and resumes the caller's coroutine with the helper's result. Inserts reuse
 * the adapter built once in the constructor. Nothing here limits the table to one row, and
 * getFirst reads only the first row returned.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.AppsFlyerDeeplinkModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppsFlyerDeeplinkDaoImpl implements AppsFlyerDeeplinkDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. Its bind method fills parameters by
  // position, so the order of the four binds must match the column list in createQuery.
  private final EntityInsertAdapter<AppsFlyerDeeplinkModel> __insertAdapterOfAppsFlyerDeeplinkModel;

  public AppsFlyerDeeplinkDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppsFlyerDeeplinkModel = new EntityInsertAdapter<AppsFlyerDeeplinkModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppsFlyerDeeplinkModel entity) {
        // Any of the four getters may return null. A null is bound as SQL NULL instead of being
        // passed to bindText, so the stored column is NULL.
        if (entity.getValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getValue());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getMediaSource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMediaSource());
        }
        if (entity.getCampaign() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCampaign());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means that if a row breaks a table constraint, the statement is undone and
        // insert throws, and rows already stored stay as they were.
        return "INSERT OR ABORT INTO `appsflyer_deeplink` (`value`,`type`,`media_source`,`campaign`) VALUES (?,?,?,?)";
      }
    };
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

  // Removes every row with one unfiltered DELETE. It returns Unit so it fits the lambda shape that
  // performSuspending expects. The finally block closes the statement even when step throws.
  private static Unit deleteAllInternal(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM appsflyer_deeplink";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Calls step at most once. With several rows, only the first one SQLite yields is mapped, and
  // without ORDER BY SQLite decides which row that is. An empty table makes step return false, so
  // the result is null.
  private static AppsFlyerDeeplinkModel selectFirst(final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM appsflyer_deeplink";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Indexes are found by column name before stepping, so a renamed or missing column throws
      // here instead of reading the wrong position.
      final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_source");
      final int _columnIndexOfCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaign");
      final AppsFlyerDeeplinkModel _result;
      if (_stmt.step()) {
        final String _tmpValue;
        if (_stmt.isNull(_columnIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _stmt.getText(_columnIndexOfValue);
        }
        final String _tmpType;
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType);
        }
        final String _tmpMediaSource;
        if (_stmt.isNull(_columnIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _stmt.getText(_columnIndexOfMediaSource);
        }
        final String _tmpCampaign;
        if (_stmt.isNull(_columnIndexOfCampaign)) {
          _tmpCampaign = null;
        } else {
          _tmpCampaign = _stmt.getText(_columnIndexOfCampaign);
        }
        _result = new AppsFlyerDeeplinkModel(_tmpValue,_tmpType,_tmpMediaSource,_tmpCampaign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private Unit insertInternal(final AppsFlyerDeeplinkModel model,
      final SQLiteConnection _connection) {
    __insertAdapterOfAppsFlyerDeeplinkModel.insert(_connection, model);
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The flags false, true mark this as a write run inside a transaction, so a failing DELETE
    // leaves the table unchanged.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return AppsFlyerDeeplinkDaoImpl.deleteAllInternal(_connection);
    }, $completion);
  }

  @Override
  public Object getFirst(
      final Continuation<? super AppsFlyerDeeplinkModel> $completion) {
    // The flags true, false mark this as read-only and outside a transaction, because one SELECT
    // needs none.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return AppsFlyerDeeplinkDaoImpl.selectFirst(_connection);
    }, $completion);
  }

  @Override
  public Object insert(final AppsFlyerDeeplinkModel model,
      final Continuation<? super Unit> $completion) {
    // Runs the adapter insert in a write transaction. A constraint failure raised by OR ABORT
    // reaches the suspended caller as an exception.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return AppsFlyerDeeplinkDaoImpl.this.insertInternal(model, _connection);
    }, $completion);
  }
}
