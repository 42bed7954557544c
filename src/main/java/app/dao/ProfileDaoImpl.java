/*
 * Maps ProfileModel objects to and from rows of the `profile` table in a Room SQLite database. All
 * writes go through one upsert adapter built in the constructor. It pairs an INSERT statement with
 * an UPDATE keyed on publicId, and both bind the same 22 columns in the same order. Reads look up
 * a row by publicId, either once as a suspending call or as a Flow that re-runs the query when the
 * table changes. The converter fields turn lists, nested objects and enum-like values into text or
 * numbers on write and back on read. Each write path must stay the exact inverse of its read path,
 * or a saved profile will not come back equal.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.FacePartListConverter;
import face.yoga.skincare.data.db.converters.ListAdditionalGoalsConverter;
import face.yoga.skincare.data.db.converters.ListConcernsConverter;
import face.yoga.skincare.data.db.converters.ListListIntConverter;
import face.yoga.skincare.data.db.converters.ListPersonalProgramDaysConverter;
import face.yoga.skincare.data.db.converters.ListToolConverter;
import face.yoga.skincare.data.db.converters.OnboardingEntityConverter;
import face.yoga.skincare.data.db.converters.PersonalProgramConverter;
import face.yoga.skincare.data.db.converters.RemindersConverter;
import face.yoga.skincare.data.db.converters.StatisticsConverter;
import face.yoga.skincare.data.db.converters.MainGoalConverter;
import face.yoga.skincare.data.db.converters.SyncStateConverter;
import face.yoga.skincare.data.db.converters.SkinTypeConverter;
import face.yoga.skincare.data.model.PersonalProgramDayModel;
import face.yoga.skincare.data.model.ProfileModel;
import face.yoga.skincare.domain.entity.ProfileEntity;
import face.yoga.skincare.domain.entity.RemindersEntity;
import face.yoga.skincare.domain.entity.StatisticsEntity;
import face.yoga.skincare.domain.entity.onboarding.OnboardingEntity;
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity;
import face.yoga.skincare.domain.entity.program.ProgramComplexity;
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal;
import face.yoga.skincare.domain.entity.userinfo.FacePart;
import face.yoga.skincare.domain.entity.userinfo.MainGoal;
import face.yoga.skincare.domain.entity.userinfo.SkinConcern;
import face.yoga.skincare.domain.entity.userinfo.SkinType;
import face.yoga.skincare.domain.entity.userinfo.Tool;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every statement below is prepared from a connection that Room hands to a lambda and is closed in
 * a finally block. A converter that throws or a missing column therefore still releases the
 * statement before the exception reaches the caller.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl implements ProfileDao {
  // Database handle passed to Room's helpers, which supply connections to each DAO method. The
  // Flow in observeByPublicId also uses it to learn when the `profile` table is invalidated.
  private final RoomDatabase __db;

  // Single writer used by upsert. It owns the insert and update statement text and their binders,
  // so both kinds of write stay in one place.
  private final EntityUpsertAdapter<ProfileModel> __upsertAdapterOfProfileModel;

  // Converter instances belong to this DAO and are shared by the insert binder, the update binder
  // and both read paths. Each serializer must be the inverse of its reader, for example
  // additionalGoalsToJson with jsonToAdditionalGoals, or a stored row decodes to a different
  // model.
  private final ListAdditionalGoalsConverter additionalGoalsConverter = new ListAdditionalGoalsConverter();

  private final FacePartListConverter facePartListConverter = new FacePartListConverter();

  // Serializes the nested List<List<Integer>> of old program ids to text with toJsonString and
  // reads it back with fromJsonString.
  private final ListListIntConverter listListIntConverter = new ListListIntConverter();

  private final OnboardingEntityConverter onboardingConverter = new OnboardingEntityConverter();

  // Stores the PersonalProgramProgressEntity in the personalProgram column as text. The read side
  // rebuilds it with fromJsonString.
  private final PersonalProgramConverter personalProgramConverter = new PersonalProgramConverter();

  private final ListPersonalProgramDaysConverter personalProgramDaysConverter = new ListPersonalProgramDaysConverter();

  private final RemindersConverter remindersConverter = new RemindersConverter();

  private final ListConcernsConverter concernsConverter = new ListConcernsConverter();

  // Skin type is stored as the text returned by toDescription, not as an ordinal. fromDescription
  // must accept every string that toDescription can produce, and it also receives null when the
  // column is NULL.
  private final SkinTypeConverter skinTypeConverter = new SkinTypeConverter();

  // Main goal is the only converted value stored as a number. It is written with bindLong from
  // toOrdinal and read back through getLong and fromOrdinal, with no null branch in either
  // direction.
  private final MainGoalConverter mainGoalConverter = new MainGoalConverter();

  private final ListToolConverter toolsConverter = new ListToolConverter();

  private final StatisticsConverter statisticsConverter = new StatisticsConverter();

  // Sync state is stored as the text id from toId. A null id is written as NULL, and on read
  // fromId is handed null for such rows.
  private final SyncStateConverter syncStateConverter = new SyncStateConverter();

  // Builds the upsert adapter once per DAO instance. Room's upsert adapter first runs the insert,
  // and when that insert fails on a unique or primary-key conflict it runs the update instead.
  public ProfileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert half binds parameters 1 through 22 in the exact order of the column list in its
    // createQuery.
    this.__upsertAdapterOfProfileModel = new EntityUpsertAdapter<ProfileModel>(new EntityInsertAdapter<ProfileModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProfileModel entity) {
        // SQLiteStatement.bindText takes a non-null string, so each nullable value goes through a
        // bindNull branch instead.
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        // Converter output can be null. In that case the column gets SQL NULL rather than a text
        // value, and on read the converter is handed null again.
        final String _tmp = additionalGoalsConverter.additionalGoalsToJson(entity.getAdditionalGoals());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // Age is a primitive int, so it is always bound, widened to long. It can never be NULL in
        // a written row.
        statement.bindLong(3, (long) entity.getAge());
        if (entity.getAutologinProvider() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAutologinProvider());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAvatarUrl());
        }
        final String _tmp_1 = facePartListConverter.facePartsToJson(entity.getFocusAreas());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp_2 = listListIntConverter.toJsonString(entity.getOldPersonalProgramIds());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_2);
        }
        final String _tmp_3 = onboardingConverter.toJsonString(entity.getOnboarding());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        final String _tmp_4 = personalProgramConverter.toJsonString(entity.getPersonalProgram());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_4);
        }
        final String _tmp_5 = personalProgramDaysConverter.toJsonString(entity.getPersonalProgramDays());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        // Complexity has no null branch. complexityToString switches on the value, so the model
        // must carry one of the three supported constants. An unknown constant makes the method
        // throw IllegalArgumentException, and the row is not written.
        statement.bindText(12, complexityToString(entity.getProgramComplexity()));
        final String _tmp_6 = remindersConverter.toJsonString(entity.getReminders());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_6);
        }
        final String _tmp_7 = concernsConverter.concernsToJson(entity.getSkinConcerns());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_7);
        }
        final String _tmp_8 = skinTypeConverter.toDescription(entity.getSkinType());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_8);
        }
        // toOrdinal's number is bound unconditionally, so mainGoal is always written as an integer
        // column value.
        statement.bindLong(16, mainGoalConverter.toOrdinal(entity.getMainGoal()));
        final String _tmp_9 = toolsConverter.toJsonString(entity.getTools());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_9);
        }
        if (entity.getTrainingDuration() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTrainingDuration());
        }
        // workoutDurationMin is a boxed Integer. It is unboxed for bindLong only after the null
        // check, so a missing duration becomes NULL instead of failing on unboxing.
        if (entity.getWorkoutDurationMin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, (long) (entity.getWorkoutDurationMin()));
        }
        final String _tmp_10 = statisticsConverter.serializeStatistics(entity.getStatisticsEntity());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_10);
        }
        // The timestamp is a primitive long and is always bound as is.
        statement.bindLong(21, entity.getLastUpdateTimestamp());
        final String _tmp_11 = syncStateConverter.toId(entity.getSyncState());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_11);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The 22 column names must stay in step with bind indexes 1 to 22 above. For example,
        // index 12 must remain programComplexity and 16 must remain mainGoal. Adding a column
        // means adding a name, a `?` and a bind call at the same position.
        return "INSERT INTO `profile` (`publicId`,`additionalGoals`,`age`,`autologinProvider`,`avatarUrl`,`focusAreas`,`name`,`oldPersonalProgramIds`,`onboarding`,`personalProgram`,`personalProgramDays`,`programComplexity`,`reminders`,`skinConcerns`,`skinType`,`mainGoal`,`tools`,`trainingDuration`,`workoutDurationMin`,`statisticsEntity`,`lastUpdateTimestamp`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<ProfileModel>() {
      // The update half repeats the same 22 bindings so that its SET list matches the insert
      // column for column. Any change to one binder must be made in the other too.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProfileModel entity) {
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        final String _tmp = additionalGoalsConverter.additionalGoalsToJson(entity.getAdditionalGoals());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        statement.bindLong(3, (long) entity.getAge());
        if (entity.getAutologinProvider() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAutologinProvider());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAvatarUrl());
        }
        final String _tmp_1 = facePartListConverter.facePartsToJson(entity.getFocusAreas());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp_2 = listListIntConverter.toJsonString(entity.getOldPersonalProgramIds());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_2);
        }
        final String _tmp_3 = onboardingConverter.toJsonString(entity.getOnboarding());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        final String _tmp_4 = personalProgramConverter.toJsonString(entity.getPersonalProgram());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_4);
        }
        final String _tmp_5 = personalProgramDaysConverter.toJsonString(entity.getPersonalProgramDays());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        statement.bindText(12, complexityToString(entity.getProgramComplexity()));
        final String _tmp_6 = remindersConverter.toJsonString(entity.getReminders());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_6);
        }
        final String _tmp_7 = concernsConverter.concernsToJson(entity.getSkinConcerns());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_7);
        }
        final String _tmp_8 = skinTypeConverter.toDescription(entity.getSkinType());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_8);
        }
        statement.bindLong(16, mainGoalConverter.toOrdinal(entity.getMainGoal()));
        final String _tmp_9 = toolsConverter.toJsonString(entity.getTools());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_9);
        }
        if (entity.getTrainingDuration() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTrainingDuration());
        }
        if (entity.getWorkoutDurationMin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, (long) (entity.getWorkoutDurationMin()));
        }
        final String _tmp_10 = statisticsConverter.serializeStatistics(entity.getStatisticsEntity());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_10);
        }
        statement.bindLong(21, entity.getLastUpdateTimestamp());
        final String _tmp_11 = syncStateConverter.toId(entity.getSyncState());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_11);
        }
        // Parameter 23 is the WHERE publicId value, the same value as parameter 1. The update
        // therefore rewrites the row that already has this publicId and leaves the key unchanged.
        // When publicId is null, `publicId = NULL` is never true in SQL, so no row is updated.
        if (entity.getPublicId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPublicId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The statement has 23 placeholders: 22 for SET and one for WHERE. Its order must match
        // the update binder, not the insert's.
        return "UPDATE `profile` SET `publicId` = ?,`additionalGoals` = ?,`age` = ?,`autologinProvider` = ?,`avatarUrl` = ?,`focusAreas` = ?,`name` = ?,`oldPersonalProgramIds` = ?,`onboarding` = ?,`personalProgram` = ?,`personalProgramDays` = ?,`programComplexity` = ?,`reminders` = ?,`skinConcerns` = ?,`skinType` = ?,`mainGoal` = ?,`tools` = ?,`trainingDuration` = ?,`workoutDurationMin` = ?,`statisticsEntity` = ?,`lastUpdateTimestamp` = ?,`syncState` = ? WHERE `publicId` = ?";
      }
    });
  }

  // Returns a Flow that runs the lookup when collected and again whenever Room reports a change to
  // the `profile` table. It emits null while no row matches the id.
  @Override
  public Flow<ProfileModel> observeByPublicId(final String id) {
    final String _sql = "SELECT * FROM profile WHERE publicId = ?";
    // The `false` argument runs each query outside a transaction. The table array names the only
    // table whose invalidation triggers a re-query, so changes elsewhere do not re-emit.
    return FlowUtil.createFlow(__db, false, new String[] {"profile"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Since `publicId = NULL` matches nothing, the Flow then
        // emits null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are located by name rather than position, so the order returned by `SELECT *`
        // does not matter. getColumnIndexOrThrow throws if a column is absent from the table.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfAdditionalGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalGoals");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfAutologinProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autologinProvider");
        final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
        final int _columnIndexOfFocusAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAreas");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOldPersonalProgramIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldPersonalProgramIds");
        final int _columnIndexOfOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboarding");
        final int _columnIndexOfPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalProgram");
        final int _columnIndexOfPersonalProgramDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalProgramDays");
        final int _columnIndexOfProgramComplexity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programComplexity");
        final int _columnIndexOfReminders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminders");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfMainGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainGoal");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfTrainingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingDuration");
        final int _columnIndexOfWorkoutDurationMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workoutDurationMin");
        final int _columnIndexOfStatisticsEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statisticsEntity");
        final int _columnIndexOfLastUpdateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTimestamp");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
        final ProfileModel _result;
        // step is called once, so only the first matching row is mapped. When step returns false,
        // no row matched and the result is null.
        if (_stmt.step()) {
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          final List<AdditionalGoal> _tmpAdditionalGoals;
          final String _tmp;
          // When the additionalGoals column is NULL, null is passed into the converter, and the
          // converter decides whether the model gets null or some other list.
          if (_stmt.isNull(_columnIndexOfAdditionalGoals)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalGoals);
          }
          _tmpAdditionalGoals = additionalGoalsConverter.jsonToAdditionalGoals(_tmp);
          final int _tmpAge;
          // Age is read without an isNull check and narrowed from long to int. A NULL integer
          // column reads as 0 through SQLite's getLong.
          _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          final String _tmpAutologinProvider;
          if (_stmt.isNull(_columnIndexOfAutologinProvider)) {
            _tmpAutologinProvider = null;
          } else {
            _tmpAutologinProvider = _stmt.getText(_columnIndexOfAutologinProvider);
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          final List<FacePart> _tmpFocusAreas;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFocusAreas)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFocusAreas);
          }
          _tmpFocusAreas = facePartListConverter.jsonToFaceParts(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<List<Integer>> _tmpOldPersonalProgramIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOldPersonalProgramIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOldPersonalProgramIds);
          }
          _tmpOldPersonalProgramIds = listListIntConverter.fromJsonString(_tmp_2);
          final OnboardingEntity _tmpOnboarding;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfOnboarding)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfOnboarding);
          }
          _tmpOnboarding = onboardingConverter.fromJsonString(_tmp_3);
          final PersonalProgramProgressEntity _tmpPersonalProgram;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPersonalProgram)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPersonalProgram);
          }
          _tmpPersonalProgram = personalProgramConverter.fromJsonString(_tmp_4);
          final List<PersonalProgramDayModel> _tmpPersonalProgramDays;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPersonalProgramDays)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPersonalProgramDays);
          }
          _tmpPersonalProgramDays = personalProgramDaysConverter.fromJsonString(_tmp_5);
          final ProgramComplexity _tmpProgramComplexity;
          final String _tmp_6;
          // programComplexity is read with getText and no isNull check. The text goes straight
          // into parseComplexity, which accepts only "EASY", "NORMAL" or "HARD" and throws for
          // anything else.
          _tmp_6 = _stmt.getText(_columnIndexOfProgramComplexity);
          _tmpProgramComplexity = parseComplexity(_tmp_6);
          final RemindersEntity _tmpReminders;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfReminders)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReminders);
          }
          _tmpReminders = remindersConverter.fromJsonString(_tmp_7);
          final List<SkinConcern> _tmpSkinConcerns;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          _tmpSkinConcerns = concernsConverter.jsonToConcerns(_tmp_8);
          final SkinType _tmpSkinType;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfSkinType);
          }
          _tmpSkinType = skinTypeConverter.fromDescription(_tmp_9);
          final MainGoal _tmpMainGoal;
          final int _tmp_10;
          // The stored ordinal is narrowed to int before fromOrdinal. A value written by the
          // insert binder comes back unchanged, for example 2 stays 2.
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMainGoal));
          _tmpMainGoal = mainGoalConverter.fromOrdinal(_tmp_10);
          final List<Tool> _tmpTools;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfTools);
          }
          _tmpTools = toolsConverter.fromJsonString(_tmp_11);
          final String _tmpTrainingDuration;
          if (_stmt.isNull(_columnIndexOfTrainingDuration)) {
            _tmpTrainingDuration = null;
          } else {
            _tmpTrainingDuration = _stmt.getText(_columnIndexOfTrainingDuration);
          }
          final Integer _tmpWorkoutDurationMin;
          if (_stmt.isNull(_columnIndexOfWorkoutDurationMin)) {
            _tmpWorkoutDurationMin = null;
          } else {
            // workoutDurationMin keeps NULL as a null Integer. Only a present value is narrowed
            // from long to int and boxed.
            _tmpWorkoutDurationMin = (int) (_stmt.getLong(_columnIndexOfWorkoutDurationMin));
          }
          final StatisticsEntity _tmpStatisticsEntity;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfStatisticsEntity)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfStatisticsEntity);
          }
          _tmpStatisticsEntity = statisticsConverter.deserializeStatistics(_tmp_12);
          final long _tmpLastUpdateTimestamp;
          _tmpLastUpdateTimestamp = _stmt.getLong(_columnIndexOfLastUpdateTimestamp);
          final String _tmpSyncState;
          if (_stmt.isNull(_columnIndexOfSyncState)) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState);
          }
          // The raw text id is turned back into ProfileEntity.SyncState. fromId gets null when the
          // column was NULL.
          final ProfileEntity.SyncState _tmpSyncState_1 = syncStateConverter.fromId(_tmpSyncState);
          // Arguments follow ProfileModel's constructor order, which matches the column order used
          // by the binders. Reordering either side without the other would put values into the
          // wrong fields.
          _result = new ProfileModel(_tmpPublicId,_tmpAdditionalGoals,_tmpAge,_tmpAutologinProvider,_tmpAvatarUrl,_tmpFocusAreas,_tmpName,_tmpOldPersonalProgramIds,_tmpOnboarding,_tmpPersonalProgram,_tmpPersonalProgramDays,_tmpProgramComplexity,_tmpReminders,_tmpSkinConcerns,_tmpSkinType,_tmpMainGoal,_tmpTools,_tmpTrainingDuration,_tmpWorkoutDurationMin,_tmpStatisticsEntity,_tmpLastUpdateTimestamp,_tmpSyncState_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on every path, including when a
        // converter or parseComplexity throws during mapping.
        _stmt.close();
      }
    });
  }

  // Suspending one-shot version of observeByPublicId. It runs the same query and the same column
  // mapping and resumes the continuation with the model, or with null when no row matches. A
  // change to the mapping has to be made in both methods.
  @Override
  public Object getByPublicId(final String id, final Continuation<? super ProfileModel> $completion) {
    final String _sql = "SELECT * FROM profile WHERE publicId = ?";
    // The arguments mark the work as read-only and not in a transaction. Room runs the lambda on
    // one of its connections and completes $completion with the returned value.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfAdditionalGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalGoals");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfAutologinProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autologinProvider");
        final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
        final int _columnIndexOfFocusAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "focusAreas");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOldPersonalProgramIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldPersonalProgramIds");
        final int _columnIndexOfOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboarding");
        final int _columnIndexOfPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalProgram");
        final int _columnIndexOfPersonalProgramDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalProgramDays");
        final int _columnIndexOfProgramComplexity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programComplexity");
        final int _columnIndexOfReminders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminders");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfMainGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainGoal");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfTrainingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingDuration");
        final int _columnIndexOfWorkoutDurationMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workoutDurationMin");
        final int _columnIndexOfStatisticsEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statisticsEntity");
        final int _columnIndexOfLastUpdateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTimestamp");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
        final ProfileModel _result;
        // As in the Flow version, only the first row is mapped, and an empty result yields null
        // rather than an exception.
        if (_stmt.step()) {
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          final List<AdditionalGoal> _tmpAdditionalGoals;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAdditionalGoals)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalGoals);
          }
          _tmpAdditionalGoals = additionalGoalsConverter.jsonToAdditionalGoals(_tmp);
          final int _tmpAge;
          _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          final String _tmpAutologinProvider;
          if (_stmt.isNull(_columnIndexOfAutologinProvider)) {
            _tmpAutologinProvider = null;
          } else {
            _tmpAutologinProvider = _stmt.getText(_columnIndexOfAutologinProvider);
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          final List<FacePart> _tmpFocusAreas;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFocusAreas)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFocusAreas);
          }
          _tmpFocusAreas = facePartListConverter.jsonToFaceParts(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<List<Integer>> _tmpOldPersonalProgramIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOldPersonalProgramIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOldPersonalProgramIds);
          }
          _tmpOldPersonalProgramIds = listListIntConverter.fromJsonString(_tmp_2);
          final OnboardingEntity _tmpOnboarding;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfOnboarding)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfOnboarding);
          }
          _tmpOnboarding = onboardingConverter.fromJsonString(_tmp_3);
          final PersonalProgramProgressEntity _tmpPersonalProgram;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPersonalProgram)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPersonalProgram);
          }
          _tmpPersonalProgram = personalProgramConverter.fromJsonString(_tmp_4);
          final List<PersonalProgramDayModel> _tmpPersonalProgramDays;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPersonalProgramDays)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPersonalProgramDays);
          }
          _tmpPersonalProgramDays = personalProgramDaysConverter.fromJsonString(_tmp_5);
          final ProgramComplexity _tmpProgramComplexity;
          final String _tmp_6;
          // The same unchecked getText and parseComplexity step as in the Flow path. A stored
          // value outside the three names throws here as well.
          _tmp_6 = _stmt.getText(_columnIndexOfProgramComplexity);
          _tmpProgramComplexity = parseComplexity(_tmp_6);
          final RemindersEntity _tmpReminders;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfReminders)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReminders);
          }
          _tmpReminders = remindersConverter.fromJsonString(_tmp_7);
          final List<SkinConcern> _tmpSkinConcerns;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          _tmpSkinConcerns = concernsConverter.jsonToConcerns(_tmp_8);
          final SkinType _tmpSkinType;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfSkinType);
          }
          _tmpSkinType = skinTypeConverter.fromDescription(_tmp_9);
          final MainGoal _tmpMainGoal;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfMainGoal));
          _tmpMainGoal = mainGoalConverter.fromOrdinal(_tmp_10);
          final List<Tool> _tmpTools;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfTools);
          }
          _tmpTools = toolsConverter.fromJsonString(_tmp_11);
          final String _tmpTrainingDuration;
          if (_stmt.isNull(_columnIndexOfTrainingDuration)) {
            _tmpTrainingDuration = null;
          } else {
            _tmpTrainingDuration = _stmt.getText(_columnIndexOfTrainingDuration);
          }
          final Integer _tmpWorkoutDurationMin;
          if (_stmt.isNull(_columnIndexOfWorkoutDurationMin)) {
            _tmpWorkoutDurationMin = null;
          } else {
            _tmpWorkoutDurationMin = (int) (_stmt.getLong(_columnIndexOfWorkoutDurationMin));
          }
          final StatisticsEntity _tmpStatisticsEntity;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfStatisticsEntity)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfStatisticsEntity);
          }
          _tmpStatisticsEntity = statisticsConverter.deserializeStatistics(_tmp_12);
          final long _tmpLastUpdateTimestamp;
          _tmpLastUpdateTimestamp = _stmt.getLong(_columnIndexOfLastUpdateTimestamp);
          final String _tmpSyncState;
          if (_stmt.isNull(_columnIndexOfSyncState)) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState);
          }
          final ProfileEntity.SyncState _tmpSyncState_1 = syncStateConverter.fromId(_tmpSyncState);
          // Same constructor call and argument order as in observeByPublicId.
          _result = new ProfileModel(_tmpPublicId,_tmpAdditionalGoals,_tmpAge,_tmpAutologinProvider,_tmpAvatarUrl,_tmpFocusAreas,_tmpName,_tmpOldPersonalProgramIds,_tmpOnboarding,_tmpPersonalProgram,_tmpPersonalProgramDays,_tmpProgramComplexity,_tmpReminders,_tmpSkinConcerns,_tmpSkinType,_tmpMainGoal,_tmpTools,_tmpTrainingDuration,_tmpWorkoutDurationMin,_tmpStatisticsEntity,_tmpLastUpdateTimestamp,_tmpSyncState_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Writes the profile with the insert-then-update upsert adapter and completes with Unit. A new
  // publicId creates a row; an existing one is overwritten in all 22 columns.
  @Override
  public Object upsert(final ProfileModel profile,
      final Continuation<? super Unit> $completion) {
    // A null profile throws NullPointerException before any database work is scheduled, so nothing
    // is queued for a null argument.
    if (profile == null) throw new NullPointerException();
    // The `false, true` arguments mark this work as a write that runs inside a transaction. If the
    // update following a failed insert fails as well, the whole upsert rolls back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfProfileModel.upsert(_connection, profile);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the rows whose publicId equals id and completes with the number of rows removed. A
  // null id matches no row and yields 0.
  @Override
  public Object deleteByPublicId(final String id, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM profile WHERE publicId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A DELETE returns no result rows, so step is called once only to execute it, and its
        // boolean result is ignored.
        _stmt.step();
        // The changed-row count reported by this connection for the DELETE just run becomes the
        // method's result: 0 when nothing matched, or the number of deleted rows otherwise.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because every converter used here is created as a field of this class,
  // not supplied through the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the three ProgramComplexity constants to their exact names, for example NORMAL to
  // "NORMAL". Any other value reaches the default branch and throws IllegalArgumentException, so
  // adding a constant also requires a case here and in parseComplexity.
  private String complexityToString(@NonNull final ProgramComplexity complexity) {
    switch (complexity) {
      case EASY:
        return "EASY";
      case NORMAL:
        return "NORMAL";
      case HARD:
        return "HARD";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + complexity);
    }
  }

  // The inverse of complexityToString, matched case-sensitively. "HARD" yields HARD, while "hard"
  // or "Hard" reaches the default branch and throws IllegalArgumentException. A null string throws
  // NullPointerException, because Java's switch on a String dereferences it.
  private ProgramComplexity parseComplexity(@NonNull final String value) {
    switch (value) {
      case "NORMAL":
        return ProgramComplexity.NORMAL;
      case "EASY":
        return ProgramComplexity.EASY;
      case "HARD":
        return ProgramComplexity.HARD;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
