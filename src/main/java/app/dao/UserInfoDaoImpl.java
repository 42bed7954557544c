/*
 * Persists user profiles in the user_info table, looked up by the text _id column. Structured
 * fields are turned into text or integers through converter objects and Gson. queryUserInfo and
 * setUserInfo map the whole row. The per-field getters and setters each touch one column through
 * three helpers: write runs one statement in a write transaction, update builds a one-column
 * UPDATE on top of write, and read runs a one-column SELECT on a read-only connection and falls
 * back to a default the caller gives. Setters aimed at a missing _id change nothing, since they
 * are plain UPDATEs.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.AvatarConverter;
import face.yoga.skincare.data.db.converters.FacePartsConverter;
import face.yoga.skincare.data.db.converters.MainGoalConverter;
import face.yoga.skincare.data.db.converters.PersonalizedProgramProgressListConverter;
import face.yoga.skincare.data.db.converters.SkinTypeConverter;
import face.yoga.skincare.data.db.converters.TrainingLogConverter;
import face.yoga.skincare.data.db.converters.UserProgressConverter;
import face.yoga.skincare.data.model.BeautyInsightsProgressModel;
import face.yoga.skincare.data.model.FacePartsModel;
import face.yoga.skincare.data.model.PersonalProgressesModel;
import face.yoga.skincare.data.model.PersonalizedProgramProgressesModel;
import face.yoga.skincare.data.model.UserInfoModel;
import face.yoga.skincare.data.model.UserProgressModel;
import face.yoga.skincare.data.model.UserTrainingLogModel;
import face.yoga.skincare.domain.entity.userinfo.Avatar;
import face.yoga.skincare.domain.entity.userinfo.MainGoal;
import face.yoga.skincare.data.util.GsonUtil;
import face.yoga.skincare.domain.entity.userinfo.SkinType;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UserInfoDaoImpl implements UserInfoDao {
  private final RoomDatabase __db;

  /**
   * The converter fields are created once with the DAO and reused by every method that reads or
   * writes the matching column.
   */
  private final SkinTypeConverter __skinTypeConverter = new SkinTypeConverter();

  private final FacePartsConverter __facePartsConverter = new FacePartsConverter();

  private final UserProgressConverter __userProgressConverter = new UserProgressConverter();

  private final TrainingLogConverter __trainingLogConverter = new TrainingLogConverter();

  private final MainGoalConverter __mainGoalConverter = new MainGoalConverter();

  private final AvatarConverter __avatarConverter = new AvatarConverter();

  private final PersonalizedProgramProgressListConverter __personalizedProgramProgressListConverter = new PersonalizedProgramProgressListConverter();

  public UserInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getUserInfo(final String userId, final Continuation<? super UserInfoModel> $completion) {
    // Read-only, with no transaction. The query helper is an instance method because its mapping
    // uses the converter fields.
    return DBUtil.<UserInfoModel>performSuspending(__db, true, false, (_connection) -> {
      return queryUserInfo(userId,_connection);
    }, $completion);
  }

  /**
   * Reads at most one row and maps its sixteen columns into a UserInfoModel. Returns null when no
   * row has this _id.
   */
  private UserInfoModel queryUserInfo(final String userId, final SQLiteConnection _connection) {
    // Column positions are looked up by name below, so the order of columns in user_info does not
    // matter to this method.
    final String _sql = "SELECT * FROM user_info WHERE _id = ? ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null userId binds NULL, and _id = NULL never matches, so the result is then null.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      // getColumnIndexOrThrow throws if the table lacks any of these columns, before any row is
      // read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_name");
      final int _columnIndexOfUserAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_age");
      final int _columnIndexOfNewPersonalProgressTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_personal_progress_timestamp");
      final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_type");
      final int _columnIndexOfFacePartsArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face_parts_area");
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _columnIndexOfTrainingLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "training_log");
      final int _columnIndexOfMainGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "main_goal");
      final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_concerns");
      final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
      final int _columnIndexOfProgramProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "program_progress");
      final int _columnIndexOfTrainingDayNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "training_day_number");
      final int _columnIndexOfPersonalProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personal_progress");
      final int _columnIndexOfCurrentProgramId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_program_id");
      final int _columnIndexOfCurrentBeautyInsights = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_beauty_insights");
      final UserInfoModel _result;
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpUserName;
        if (_stmt.isNull(_columnIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _stmt.getText(_columnIndexOfUserName);
        }
        final int _tmpUserAge;
        // user_age and new_personal_progress_timestamp are read with getLong and no isNull check,
        // so a NULL in either comes back as 0.
        _tmpUserAge = (int) (_stmt.getLong(_columnIndexOfUserAge));
        final long _tmpNewPersonalProgressTimestamp;
        _tmpNewPersonalProgressTimestamp = _stmt.getLong(_columnIndexOfNewPersonalProgressTimestamp);
        final SkinType _tmpSkinType;
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfSkinType)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfSkinType);
        }
        // A NULL column is passed to the converter as null, and the converter's result for null
        // becomes the field value.
        _tmpSkinType = __skinTypeConverter.fromDescription(_tmp);
        final FacePartsModel _tmpFacePartsModel;
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfFacePartsArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfFacePartsArea);
        }
        // face_parts_area, progress and training_log hold serialized text that the matching
        // converter parses back into a model.
        _tmpFacePartsModel = __facePartsConverter.jsonToFacePartsModel(_tmp_1);
        final UserProgressModel _tmpUserProgressModel;
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfProgress);
        }
        _tmpUserProgressModel = __userProgressConverter.deserializeProgress(_tmp_2);
        final UserTrainingLogModel _tmpUserTrainingLogModel;
        final String _tmp_3;
        if (_stmt.isNull(_columnIndexOfTrainingLog)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfTrainingLog);
        }
        _tmpUserTrainingLogModel = __trainingLogConverter.deserializeTrainingLog(_tmp_3);
        final MainGoal _tmpMainGoal;
        final int _tmp_4;
        // main_goal is stored as an integer ordinal and turned back into a MainGoal by the
        // converter. For example, a stored 2 becomes fromOrdinal(2).
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMainGoal));
        _tmpMainGoal = __mainGoalConverter.fromOrdinal(_tmp_4);
        final String _tmpSkinConcerns;
        if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
          _tmpSkinConcerns = null;
        } else {
          _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
        }
        final Avatar _tmpAvatar;
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfAvatar)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAvatar);
        }
        // The avatar is stored by its image name, the same string setUserInfo writes from
        // getAvatar().getImageName().
        _tmpAvatar = __avatarConverter.fromImageName(_tmp_5);
        final PersonalizedProgramProgressesModel _tmpPersonalizedProgramProgressesModel;
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfProgramProgress)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfProgramProgress);
        }
        _tmpPersonalizedProgramProgressesModel = __personalizedProgramProgressListConverter.fromJsonString(_tmp_6);
        // The last four values are read inline. training_day_number and current_program_id become
        // narrowed ints. personal_progress goes through personalProgressFromJson, so NULL or empty
        // text gives the initial progress. current_beauty_insights is parsed by Gson only when it
        // is not NULL.
        _result = new UserInfoModel(_tmpId,_tmpUserName,_tmpUserAge,_tmpNewPersonalProgressTimestamp,_tmpSkinType,_tmpFacePartsModel,_tmpUserProgressModel,_tmpUserTrainingLogModel,_tmpMainGoal,_tmpSkinConcerns,_tmpAvatar,_tmpPersonalizedProgramProgressesModel,
            (int) _stmt.getLong(_columnIndexOfTrainingDayNumber),
            personalProgressFromJson(_stmt.isNull(_columnIndexOfPersonalProgress) ? null : _stmt.getText(_columnIndexOfPersonalProgress)),
            (int) _stmt.getLong(_columnIndexOfCurrentProgramId),
            _stmt.isNull(_columnIndexOfCurrentBeautyInsights) ? null : GsonUtil.Companion.getGson().fromJson(_stmt.getText(_columnIndexOfCurrentBeautyInsights), BeautyInsightsProgressModel.class));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object setUserInfo(final UserInfoModel userInfo, final Continuation<? super Unit> $completion) {
    // There are sixteen placeholders in this column order, and the binds below must use the same
    // numbers; for example, placeholder 9 is main_goal.
    final String _sql = "INSERT OR REPLACE INTO `user_info` (`_id`,`user_name`,`user_age`,`new_personal_progress_timestamp`,`skin_type`,`face_parts_area`,`progress`,`training_log`,`main_goal`,`skin_concerns`,`avatar`,`program_progress`,`training_day_number`,`personal_progress`,`current_program_id`,`current_beauty_insights`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    return write(_sql, (_stmt) -> {
      // Binding follows the column list. The avatar, program progress and beauty insights can bind
      // NULL through bindTextOrNull; the other text fields use bindText directly.
      _stmt.bindText(1, userInfo.getUid());
      _stmt.bindText(2, userInfo.getName());
      _stmt.bindLong(3, userInfo.getAge());
      _stmt.bindLong(4, userInfo.getNewPersonalProgressTimestamp());
      _stmt.bindText(5, __skinTypeConverter.toDescription(userInfo.getSkinType()));
      _stmt.bindText(6, __facePartsConverter.facePartsModelToJson(userInfo.getFaceParts()));
      _stmt.bindText(7, __userProgressConverter.serializeProgress(userInfo.getProgress()));
      // The training log is written as the Gson JSON of the model. Personal progress at
      // placeholder 14 is written the same way.
      _stmt.bindText(8, GsonUtil.Companion.getGson().toJson(userInfo.getTrainingLog()));
      // MainGoal is stored as its ordinal through the converter, so queryUserInfo can rebuild it
      // with fromOrdinal.
      _stmt.bindLong(9, __mainGoalConverter.toOrdinal(userInfo.getMainGoal()));
      _stmt.bindText(10, userInfo.getSkinConcerns());
      bindTextOrNull(_stmt, 11, userInfo.getAvatar() == null ? null : userInfo.getAvatar().getImageName());
      bindTextOrNull(_stmt, 12, __personalizedProgramProgressListConverter.toJsonString(userInfo.getProgramProgress()));
      _stmt.bindLong(13, userInfo.getTrainingDayNumber());
      _stmt.bindText(14, GsonUtil.Companion.getGson().toJson(userInfo.getPersonalProgresses()));
      _stmt.bindLong(15, userInfo.getCurrentProgramId());
      // Beauty insights are serialized only when present. Absent insights are stored as NULL,
      // which queryUserInfo reads back as null.
      bindTextOrNull(_stmt, 16, userInfo.getBeautyInsights() == null ? null : GsonUtil.Companion.getGson().toJson(userInfo.getBeautyInsights()));
    }, $completion);
  }

  @Override
  public Object isUserExists(final String userId, final Continuation<? super Boolean> $completion) {
    // EXISTS yields one row holding 1 when a matching _id is found and 0 otherwise. The reader
    // turns that value into true or false.
    return read("SELECT EXISTS(SELECT 1 FROM user_info WHERE _id = ?)", userId, (_stmt) -> _stmt.getLong(0) != 0, false, $completion);
  }

  @Override
  public Object setUserName(final String name, final String userId, final Continuation<? super Unit> $completion) {
    // name is a String, so update binds it as text, or as NULL when name is null.
    return update("user_name", name, userId, $completion);
  }

  @Override
  public Object getUserName(final String userId, final Continuation<? super String> $completion) {
    return read("SELECT user_name FROM user_info WHERE _id = ?", userId, (_stmt) -> _stmt.getText(0), null, $completion);
  }

  @Override
  public Object setUserAge(final String userId, final int age, final Continuation<? super Unit> $completion) {
    // The cast to long is needed because update binds only Long values as integers and casts
    // anything else to String. A boxed Integer would throw ClassCastException.
    return update("user_age", (long) age, userId, $completion);
  }

  @Override
  public Object getUserAge(final String userId, final Continuation<? super Integer> $completion) {
    // Returns null, not 0, when the user row is missing or user_age is NULL, because read then
    // falls back to its null default.
    return read("SELECT user_age FROM user_info WHERE _id = ?", userId, (_stmt) -> (int) _stmt.getLong(0), null, $completion);
  }

  @Override
  public Object setUserSkinType(final String userId, final SkinType skinType, final Continuation<? super Unit> $completion) {
    // Skin type is stored as the converter's description text, which getUserSkinType maps back
    // with fromDescription.
    return update("skin_type", __skinTypeConverter.toDescription(skinType), userId, $completion);
  }

  @Override
  public Object getUserSkinType(final String userId, final Continuation<? super SkinType> $completion) {
    return read("SELECT skin_type FROM user_info WHERE _id = ?", userId, (_stmt) -> __skinTypeConverter.fromDescription(_stmt.getText(0)), null, $completion);
  }

  @Override
  public Object setUserFaceParts(final String userId, final FacePartsModel faceParts, final Continuation<? super Unit> $completion) {
    return update("face_parts_area", __facePartsConverter.facePartsModelToJson(faceParts), userId, $completion);
  }

  @Override
  public Object getUserFaceParts(final String userId, final Continuation<? super FacePartsModel> $completion) {
    return read("SELECT face_parts_area FROM user_info WHERE _id = ?", userId, (_stmt) -> __facePartsConverter.jsonToFacePartsModel(_stmt.getText(0)), null, $completion);
  }

  @Override
  public Object setUserProgress(final String userId, final UserProgressModel progress, final Continuation<? super Unit> $completion) {
    return update("progress", __userProgressConverter.serializeProgress(progress), userId, $completion);
  }

  @Override
  public Object getUserProgress(final String userId, final Continuation<? super UserProgressModel> $completion) {
    return read("SELECT progress FROM user_info WHERE _id = ?", userId, (_stmt) -> __userProgressConverter.deserializeProgress(_stmt.getText(0)), null, $completion);
  }

  @Override
  public Object setTrainingLog(final String userId, final UserTrainingLogModel trainingLog, final Continuation<? super Unit> $completion) {
    return update("training_log", GsonUtil.Companion.getGson().toJson(trainingLog), userId, $completion);
  }

  @Override
  public Object getTrainingLog(final String userId, final Continuation<? super UserTrainingLogModel> $completion) {
    // When the row is missing or training_log is NULL, this falls back to an empty log, built
    // fresh on each call.
    return read("SELECT training_log FROM user_info WHERE _id = ?", userId, (_stmt) -> __trainingLogConverter.deserializeTrainingLog(_stmt.getText(0)),
        new UserTrainingLogModel(Collections.emptyMap()), $completion);
  }

  @Override
  public Object incrementTrainingDayNumber(final String userId, final Continuation<? super Unit> $completion) {
    // The addition happens in SQL inside one write transaction, so no separate read is needed.
    // With no matching row nothing changes, and a NULL counter stays NULL because NULL + 1 is
    // NULL.
    return write("UPDATE user_info SET training_day_number = training_day_number + 1 WHERE _id = ?", (_stmt) -> _stmt.bindText(1, userId), $completion);
  }

  @Override
  public Object getTrainingDayNumber(final String userId, final Continuation<? super Integer> $completion) {
    // The default 1 is returned when the user row is missing or the column is NULL.
    return read("SELECT training_day_number FROM user_info WHERE _id = ?", userId, (_stmt) -> (int) _stmt.getLong(0), 1, $completion);
  }

  @Override
  public Object setCurrentBeautyInsights(final String userId, final BeautyInsightsProgressModel beautyInsights, final Continuation<? super Unit> $completion) {
    return update("current_beauty_insights", GsonUtil.Companion.getGson().toJson(beautyInsights), userId, $completion);
  }

  @Override
  public Object getCurrentBeautyInsights(final String userId, final Continuation<? super BeautyInsightsProgressModel> $completion) {
    // A NULL column gives null through read's default; otherwise Gson parses the stored JSON.
    return read("SELECT current_beauty_insights FROM user_info WHERE _id = ?", userId,
        (_stmt) -> GsonUtil.Companion.getGson().fromJson(_stmt.getText(0), BeautyInsightsProgressModel.class), null, $completion);
  }

  @Override
  public Object setPersonalProgress(final String userId, final PersonalProgressesModel progresses, final Continuation<? super Unit> $completion) {
    return update("personal_progress", GsonUtil.Companion.getGson().toJson(progresses), userId, $completion);
  }

  @Override
  public Object getPersonalProgress(final String userId, final Continuation<? super PersonalProgressesModel> $completion) {
    // read returns its null default for a NULL column before personalProgressFromJson runs. Here
    // only empty text becomes the initial progress, while in queryUserInfo NULL does too.
    return read("SELECT personal_progress FROM user_info WHERE _id = ?", userId, (_stmt) -> personalProgressFromJson(_stmt.getText(0)), null, $completion);
  }

  @Override
  public Object setCurrentProgramId(final String userId, final int programId, final Continuation<? super Unit> $completion) {
    // Widened to a long for the same reason as in setUserAge.
    return update("current_program_id", (long) programId, userId, $completion);
  }

  @Override
  public Object getCurrentProgramId(final String userId, final Continuation<? super Integer> $completion) {
    return read("SELECT current_program_id FROM user_info WHERE _id = ?", userId, (_stmt) -> (int) _stmt.getLong(0), null, $completion);
  }

  /** Empty text (a row from before the column held data) reads as the first-start progress. */
  private static PersonalProgressesModel personalProgressFromJson(final String value) {
    if (value == null || value.isEmpty()) {
      return PersonalProgressesModel.Companion.getInitialPersonalProgress();
    }
    // Non-empty text is handed to Gson as it is, so a parse failure propagates to the caller.
    return GsonUtil.Companion.getGson().fromJson(value, PersonalProgressesModel.class);
  }

  /** Sets one column of the row with this _id; the column name is one of this class's own. */
  private Object update(final String column, final Object value, final String userId, final Continuation<? super Unit> $completion) {
    // The column name is joined into the SQL text inside backticks; only the value and userId go
    // through placeholders. For example, update("user_age", 30L, "u1") runs UPDATE user_info SET
    // `user_age` = ? WHERE _id = ? with 30 and u1 bound.
    return write("UPDATE user_info SET `" + column + "` = ? WHERE _id = ?", (_stmt) -> {
      // Long values bind as integers. Every other value is cast to String, so null binds NULL and
      // any value that is neither String nor Long throws ClassCastException.
      if (value instanceof Long) {
        _stmt.bindLong(1, (Long) value);
      } else {
        bindTextOrNull(_stmt, 1, (String) value);
      }
      _stmt.bindText(2, userId);
    }, $completion);
  }

  /**
   * Callback that fills the placeholders of a prepared statement before write steps it.
   */
  private interface Binder {
    void bind(SQLiteStatement statement);
  }

  /** Runs one write statement in a write transaction. */
  private Object write(final String sql, final Binder binder, final Continuation<? super Unit> $completion) {
    // The statement is stepped once and closed in finally, so a bind or step failure still
    // releases it. The exception then leaves the transaction block.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        binder.bind(_stmt);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /** The first column of the row with this _id, read by [reader]; [absent] with no row or a NULL value. */
  private <T> Object read(final String sql, final String userId, final Function1<SQLiteStatement, T> reader, final T absent,
      final Continuation<? super T> $completion) {
    // Read-only, with no transaction. userId always goes to placeholder 1, so every query passed
    // in must have exactly one placeholder.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(sql);
      try {
        _stmt.bindText(1, userId);
        // isNull(0) is checked before the reader runs, so readers can call getText(0) or
        // getLong(0) without their own null handling. step() is called once, so only the first row
        // counts.
        return _stmt.step() && !_stmt.isNull(0) ? reader.invoke(_stmt) : absent;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lets one call bind a nullable string; update and setUserInfo both use it.
   */
  private static void bindTextOrNull(final SQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }
}
