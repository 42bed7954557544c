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
import face.yoga.skincare.data.model.FacePartsModel;
import face.yoga.skincare.data.model.PersonalizedProgramProgressesModel;
import face.yoga.skincare.data.model.UserInfoModel;
import face.yoga.skincare.data.model.UserProgressModel;
import face.yoga.skincare.data.model.UserTrainingLogModel;
import face.yoga.skincare.domain.entity.userinfo.Avatar;
import face.yoga.skincare.domain.entity.userinfo.MainGoal;
import face.yoga.skincare.domain.entity.userinfo.SkinType;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for user_info. It reads one row and turns its stored text and
 * integer columns back into domain objects through the converter fields below.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
  private final RoomDatabase __db;

  /**
   * Each converter is created by this DAO rather than supplied by the database, which is why
   * getRequiredConverters lists none.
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

  /**
   * Empty because every converter used here is instantiated in this class, so none has to be
   * registered on the database builder.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs read-only and outside a transaction. The Object return is either the model or the
   * coroutine suspension marker, as Kotlin suspend functions compile to.
   */
  @Override
  public Object getUserInfo(final String userId, final Continuation<? super UserInfoModel> $completion) {
    return DBUtil.<UserInfoModel>performSuspending(__db, true, false, (_connection) -> {
      return queryUserInfo(userId,_connection);
    }, $completion);
  }

  /**
   * Returns the first row whose _id equals userId, or null when none matches. A null userId binds
   * SQL NULL, and "_id = NULL" is never true, so it also yields null.
   */
  private UserInfoModel queryUserInfo(final String userId, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM user_info WHERE _id = ? ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, userId);
      }
      // Columns are resolved by name before stepping, so a renamed or dropped column throws here
      // instead of reading the wrong field.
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
        // A NULL user_age reads as 0. Values beyond int range are truncated by the cast, e.g.
        // 4294967301 (2^32 + 5) becomes 5.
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
        // Converters receive null whenever their column is NULL, and each one decides what that
        // maps to.
        _tmpSkinType = __skinTypeConverter.fromDescription(_tmp);
        final FacePartsModel _tmpFacePartsModel;
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfFacePartsArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfFacePartsArea);
        }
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
        // main_goal is stored as an integer ordinal. A NULL column reads as 0 and reaches
        // fromOrdinal as ordinal 0.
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
        _tmpAvatar = __avatarConverter.fromImageName(_tmp_5);
        final PersonalizedProgramProgressesModel _tmpPersonalizedProgramProgressesModel;
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfProgramProgress)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfProgramProgress);
        }
        _tmpPersonalizedProgramProgressesModel = __personalizedProgramProgressListConverter.fromJsonString(_tmp_6);
        // Arguments must follow the UserInfoModel constructor order. Swapping neighbours of the
        // same type, such as _tmpId and _tmpUserName, would still compile and silently store
        // fields in each other's place.
        _result = new UserInfoModel(_tmpId,_tmpUserName,_tmpUserAge,_tmpNewPersonalProgressTimestamp,_tmpSkinType,_tmpFacePartsModel,_tmpUserProgressModel,_tmpUserTrainingLogModel,_tmpMainGoal,_tmpSkinConcerns,_tmpAvatar,_tmpPersonalizedProgramProgressesModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the statement even when a column lookup or a converter throws.
      _stmt.close();
    }
  }
}
