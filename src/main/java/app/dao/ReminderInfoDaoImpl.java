/*
 * Reads the saved reminder settings (weekday indexes, hour, minute, on/off flag and set time in
 * milliseconds) from the reminder_info table. getReminderInfo passes selectFirst to
 * DBUtil.performSuspending. That call runs it read-only on a connection from the shared
 * RoomDatabase and resumes the caller with the mapped row, or null. The weekday list is held as a
 * JSON string in days_indexes and turned back into a List<Integer> by the converter field.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.ListIntConverter;
import face.yoga.skincare.data.model.ReminderInfoModel;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderInfoDaoImpl implements ReminderInfoDao {
  // One converter instance per DAO. selectFirst uses it to parse the days_indexes text back into a
  // list of integers.
  private final ListIntConverter __listIntConverter = new ListIntConverter();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<ReminderInfoModel> __insertAdapterOfReminderInfoModel;

  public ReminderInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReminderInfoModel = new EntityInsertAdapter<ReminderInfoModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReminderInfoModel entity) {
        final String _tmp = __listIntConverter.toJsonString(entity.getDaysIndexes());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        statement.bindLong(2, entity.getHours());
        statement.bindLong(3, entity.getMinutes());
        final int _tmp_1 = entity.isSet() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getSetAtMillis());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reminder_info` (`days_indexes`,`hours`,`minutes`,`is_set`,`set_at_millis`) VALUES (?,?,?,?,?)";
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

  private ReminderInfoModel selectFirst(final SQLiteConnection _connection) {
    // LIMIT 1 without ORDER BY returns a single row, and SQLite chooses which one when several
    // exist. An empty table makes step return false, and the method returns null.
    final String _sql = "SELECT * FROM reminder_info LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfDaysIndexes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days_indexes");
      final int _columnIndexOfHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours");
      final int _columnIndexOfMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutes");
      final int _columnIndexOfIsSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_set");
      final int _columnIndexOfSetAtMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "set_at_millis");
      final ReminderInfoModel _result;
      if (_stmt.step()) {
        final List<Integer> _tmpDaysIndexes;
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfDaysIndexes)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfDaysIndexes);
        }
        // A NULL column reaches the converter as null, and the list it returns for that case is
        // decided by ListIntConverter.
        _tmpDaysIndexes = __listIntConverter.fromJsonString(_tmp);
        final int _tmpHours;
        // The INTEGER column is narrowed to int by a cast with no range check, so a stored hour of
        // 25 comes back as 25.
        _tmpHours = (int) (_stmt.getLong(_columnIndexOfHours));
        final int _tmpMinutes;
        _tmpMinutes = (int) (_stmt.getLong(_columnIndexOfMinutes));
        final boolean _tmpIsSet;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSet));
        // Any nonzero value maps to true: 1 or 2 gives true, 0 gives false. This matches the 1 or
        // 0 written at bind time.
        _tmpIsSet = _tmp_1 != 0;
        final long _tmpSetAtMillis;
        _tmpSetAtMillis = _stmt.getLong(_columnIndexOfSetAtMillis);
        _result = new ReminderInfoModel(_tmpDaysIndexes,_tmpHours,_tmpMinutes,_tmpIsSet,_tmpSetAtMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object getReminderInfo(
      final Continuation<? super ReminderInfoModel> $completion) {
    // Read-only and outside a transaction, because the single SELECT needs neither.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return ReminderInfoDaoImpl.this.selectFirst(_connection);
    }, $completion);
  }
}
