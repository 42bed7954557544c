package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.LocalDateConverter;
import face.yoga.skincare.data.db.converters.SuggestedTrainingStateConverter;
import face.yoga.skincare.data.model.SuggestedTrainingModel;
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the suggested_trainings table, keyed by (videoId, day, userId). day is stored
 * as ISO date text through LocalDateConverter and state by constant name through
 * SuggestedTrainingStateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestedTrainingDaoImpl implements SuggestedTrainingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SuggestedTrainingModel> __insertAdapterOfSuggestedTrainingModel;

  private final EntityDeleteOrUpdateAdapter<SuggestedTrainingModel> __updateAdapterOfSuggestedTrainingModel;

  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final SuggestedTrainingStateConverter __suggestedTrainingStateConverter = new SuggestedTrainingStateConverter();

  public SuggestedTrainingDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSuggestedTrainingModel = new EntityInsertAdapter<SuggestedTrainingModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SuggestedTrainingModel entity) {
        bindEntity(statement, entity);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `suggested_trainings` (`videoId`,`day`,`state`,`userId`,`is_recommended`) VALUES (?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfSuggestedTrainingModel = new EntityDeleteOrUpdateAdapter<SuggestedTrainingModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SuggestedTrainingModel entity) {
        bindEntity(statement, entity);
        statement.bindText(6, entity.getVideoId());
        bindDate(statement, 7, entity.getDay());
        statement.bindText(8, entity.getUserId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `suggested_trainings` SET `videoId` = ?,`day` = ?,`state` = ?,`userId` = ?,`is_recommended` = ? WHERE `videoId` = ? AND `day` = ? AND `userId` = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void bindDate(final SQLiteStatement statement, final int index, final LocalDate date) {
    final String _tmp = __localDateConverter.formatDate(date);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, _tmp);
    }
  }

  private void bindEntity(final SQLiteStatement statement, final SuggestedTrainingModel entity) {
    statement.bindText(1, entity.getVideoId());
    bindDate(statement, 2, entity.getDay());
    statement.bindText(3, __suggestedTrainingStateConverter.toName(entity.getState()));
    statement.bindText(4, entity.getUserId());
    statement.bindLong(5, entity.isRecommended() ? 1 : 0);
  }

  private List<SuggestedTrainingModel> readAll(final SQLiteStatement _stmt) {
    final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
    final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
    final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
    final int _columnIndexOfIsRecommended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_recommended");
    final List<SuggestedTrainingModel> _result = new ArrayList<SuggestedTrainingModel>();
    while (_stmt.step()) {
      final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
      final String _tmp = _stmt.isNull(_columnIndexOfDay) ? null : _stmt.getText(_columnIndexOfDay);
      final LocalDate _tmpDay = __localDateConverter.parseDate(_tmp);
      if (_tmpDay == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
      }
      final SuggestedTrainingState _tmpState = __suggestedTrainingStateConverter.fromName(_stmt.getText(_columnIndexOfState));
      final String _tmpUserId = _stmt.getText(_columnIndexOfUserId);
      final boolean _tmpIsRecommended = ((int) (_stmt.getLong(_columnIndexOfIsRecommended))) != 0;
      _result.add(new SuggestedTrainingModel(_tmpVideoId,_tmpDay,_tmpState,_tmpUserId,_tmpIsRecommended));
    }
    return _result;
  }

  private List<SuggestedTrainingModel> queryByUserAndDate(final androidx.sqlite.SQLiteConnection _connection,
      final String _sql, final String userId, final LocalDate date) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, userId);
      bindDate(_stmt, 2, date);
      return readAll(_stmt);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object insertAll(final List<SuggestedTrainingModel> trainings,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSuggestedTrainingModel.insert(_connection, trainings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final String uid, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM suggested_trainings WHERE userId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, uid);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFromDate(final String userId, final LocalDate fromDate,
      final Continuation<? super List<SuggestedTrainingModel>> $completion) {
    final String _sql = "SELECT * FROM suggested_trainings WHERE userId = ? AND day >= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByUserAndDate(_connection, _sql, userId, fromDate);
    }, $completion);
  }

  @Override
  public Object getByDate(final String userId, final LocalDate date,
      final Continuation<? super List<SuggestedTrainingModel>> $completion) {
    final String _sql = "SELECT * FROM suggested_trainings WHERE userId = ? AND day = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryByUserAndDate(_connection, _sql, userId, date);
    }, $completion);
  }

  @Override
  public Flow<List<SuggestedTrainingModel>> observeByDate(final String userId, final LocalDate date) {
    final String _sql = "SELECT * FROM suggested_trainings WHERE userId = ? AND day = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"suggested_trainings"}, (_connection) -> {
      return queryByUserAndDate(_connection, _sql, userId, date);
    });
  }

  @Override
  public Object getLatestDay(final String userId,
      final Continuation<? super LocalDate> $completion) {
    final String _sql = "SELECT day FROM suggested_trainings WHERE userId = ?  ORDER BY day DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, userId);
        final LocalDate _result;
        if (_stmt.step()) {
          final String _tmp = _stmt.isNull(0) ? null : _stmt.getText(0);
          _result = __localDateConverter.parseDate(_tmp);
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
  public Object deleteByDate(final String uid, final LocalDate date,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM suggested_trainings WHERE userId = ? AND day = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, uid);
        bindDate(_stmt, 2, date);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object update(final SuggestedTrainingModel day,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSuggestedTrainingModel.handle(_connection, day);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateAll(final List<SuggestedTrainingModel> days,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSuggestedTrainingModel.handleMultiple(_connection, days);
      return Unit.INSTANCE;
    }, $completion);
  }
}
