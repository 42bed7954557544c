package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.PushDeeplinkModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the push_deeplink table: deeplink_type (the key) and payload, both non-null
 * text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushDeeplinkDaoImpl implements PushDeeplinkDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PushDeeplinkModel> __insertAdapterOfPushDeeplinkModel;

  public PushDeeplinkDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPushDeeplinkModel = new EntityInsertAdapter<PushDeeplinkModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PushDeeplinkModel entity) {
        statement.bindText(1, entity.getDeeplinkType());
        statement.bindText(2, entity.getPayload());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `push_deeplink` (`deeplink_type`,`payload`) VALUES (?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object get(final Continuation<? super PushDeeplinkModel> $completion) {
    final String _sql = "SELECT * FROM push_deeplink";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDeeplinkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_type");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final PushDeeplinkModel _result;
        if (_stmt.step()) {
          final String _tmpDeeplinkType = _stmt.getText(_columnIndexOfDeeplinkType);
          final String _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          _result = new PushDeeplinkModel(_tmpDeeplinkType,_tmpPayload);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insert(final PushDeeplinkModel model,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPushDeeplinkModel.insert(_connection, model);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM push_deeplink";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
