/*
 * Defines the app's Room database: the entity tables, the type converters Room uses to store
 * non-primitive fields, the DAOs it exposes, and a chain of schema migrations from version 1 to
 * 31. When the database is opened, Room compares the stored version with the declared one and
 * runs, in sequence, the migration whose start version matches, until it reaches 31. Several steps
 * rebuild user_info by creating a temporary table, copying or rewriting rows, dropping the old
 * table and renaming the new one. Others read rows through a cursor, convert JSON with the
 * converter classes and write the result back. The companion's create() registers all of these
 * steps.
 */
package face.yoga.skincare.data.db

import android.app.Application
import android.database.Cursor
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.AppsFlyerDeeplinkDao
import app.dao.CourseProgressDao
import app.dao.MakeupReportDao
import app.dao.MassageDao
import app.dao.PhotoProgressDao
import app.dao.ProfileDao
import app.dao.PushDeeplinkDao
import app.dao.ReminderInfoDao
import app.dao.SuggestedTrainingDao
import app.dao.TrainingHistoryDao
import app.dao.UserInfoDao
import com.google.firebase.Timestamp
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import util2.defaultString
import face.yoga.skincare.data.db.converters.*
import face.yoga.skincare.data.db.dao.*
import face.yoga.skincare.data.model.AppsFlyerDeeplinkModel
import face.yoga.skincare.data.model.BookModel
import face.yoga.skincare.data.model.CollectionModel
import face.yoga.skincare.data.model.CourseProgressModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.MakeupReportModel
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.data.model.PersonalizedProgramProgressModel
import face.yoga.skincare.data.model.PersonalizedProgramProgressesModel
import face.yoga.skincare.data.model.PhotoProgressModel
import face.yoga.skincare.data.model.ProfileModel
import face.yoga.skincare.data.model.PushDeeplinkModel
import face.yoga.skincare.data.model.ReminderInfoModel
import face.yoga.skincare.data.model.SuggestedTrainingModel
import face.yoga.skincare.data.model.TrainingHistoryModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.course.BaseVideoModel
import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.data.model.course.ExtraCourseModel
import face.yoga.skincare.data.model.course.TextArticleModel
import face.yoga.skincare.data.model.course.VideoEducationalModel
import face.yoga.skincare.data.model.course.VideoTrainingModel
import face.yoga.skincare.data.model.mealplans.MealPlanModel
import face.yoga.skincare.data.model.mealplans.RecipeModel
import face.yoga.skincare.data.model.pp.PersonalProgramModel
import face.yoga.skincare.data.model.pp.SkinCareProductModel
import face.yoga.skincare.data.model.pp.VideoExerciseModel
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Room checks the schema after the last migration against these entities and throws if a table,
 * column, nullability or index differs, so each migration's SQL must produce exactly what these
 * models declare. The version must equal the end version of the last registered migration.
 * exportSchema = false means Room writes no schema JSON file when it builds.
 */
@Database(
    exportSchema = false,
    version = 31,
    entities = [
        UserInfoModel::class,
        MassageModel::class,
        ReminderInfoModel::class,
        AppsFlyerDeeplinkModel::class,
        PushDeeplinkModel::class,
        PhotoProgressModel::class,
        PersonalProgramModel::class,
        BookModel::class,
        ProfileModel::class,
        TrainingHistoryModel::class,
        TextArticleModel::class,
        VideoEducationalModel::class,
        VideoTrainingModel::class,
        CourseModel::class,
        RecipeModel::class,
        MealPlanModel::class,
        BaseVideoModel::class,
        VideoExerciseModel::class,
        ExtraCourseModel::class,
        CollectionModel::class,
        SuggestedTrainingModel::class,
        SkinCareProductModel::class,
        CourseProgressModel::class,
        MakeupReportModel::class,
    ],
)
/**
 * Converters declared at database level apply to every entity and DAO in this database. Room
 * selects a converter method by its parameter and return types, so a new entity field of a
 * non-SQLite type needs a matching converter here or on the entity itself.
 */
@TypeConverters(
    ReservedConverterD::class,
    SkinTypeConverter::class,
    ReservedConverterF::class,
    ReservedConverterG::class,
    UserProgressConverter::class,
    TrainingLogConverter::class,
    ReservedConverterA::class,
    FacePartsConverter::class,
    MainGoalConverter::class,
    AvatarConverter::class,
    ExpertConverter::class,
    ExpertsConverter::class,
    IntroductionExpertsConverter::class,
    WeekModelConverter::class,
    ReservedConverterB::class,
    ReservedConverterC::class,
    ListAdditionalGoalsConverter::class,
    ReservedConverterE::class,
    PreviewTimelineConverter::class,
    GoalTitlesConverter::class,
    ActressConverter::class,
    FacePartListConverter::class,
    ListStringConverter::class,
    PersonalizedProgramProgressListConverter::class,
    MapStringConverter::class,
    ListListIntConverter::class,
    OnboardingEntityConverter::class,
    PersonalProgramConverter::class,
    RemindersConverter::class,
    ListConcernsConverter::class,
    ListToolConverter::class,
    StatisticsConverter::class,
    SyncStateConverter::class,
    ListPersonalProgramDaysConverter::class,
    LocalDateConverter::class,
    FeaturedItemEntityListConverter::class,
    PairStringStringConverter::class,
    MealPlanDayModelListConverter::class,
    IngredientItemEntityListConverter::class,
    CourseLessonTypeMapConverter::class,
    ProblemTypeListConverter::class,
    CourseTypeConverter::class,
    ExtraCourseReviewConverter::class,
    SuggestedTrainingStateConverter::class,
    SkinCareCategoryConverter::class,
    SkinCareConcernConverter::class,
    SkinCareRoutineConverter::class,
    SkinMatchesConverter::class,
    MapStringFloatConverter::class,
)
/**
 * Room generates the concrete subclass; each abstract DAO function or property below is
 * implemented by that generated code.
 */
abstract class FacetoryDatabase : RoomDatabase() {

    // DAO accessors mix functions and abstract properties, and callers must use the form declared.
    // PersonalProgramDao, BooksDao, CoursesDao, MealPlansDao, CollectionsDao and
    // SkinCareProductsDao resolve through the wildcard dao import; the others come from app.dao.
    abstract fun userInfoDao(): UserInfoDao

    abstract fun massagesDao(): MassageDao

    abstract fun reminderInfoDao(): ReminderInfoDao

    abstract fun appsflyerDeeplinkDao(): AppsFlyerDeeplinkDao

    abstract fun pushDeeplinkDao(): PushDeeplinkDao

    abstract fun photoProgressDao(): PhotoProgressDao

    abstract fun personalProgramDao(): PersonalProgramDao

    abstract fun booksDao(): BooksDao

    abstract fun profileDao(): ProfileDao

    abstract val coursesDao: CoursesDao

    abstract val trainingHistoryDao: TrainingHistoryDao

    abstract val mealPlansDao: MealPlansDao

    abstract fun makeupReportDao(): MakeupReportDao

    abstract val collectionsDao: CollectionsDao

    abstract val skinCareProductsDao: SkinCareProductsDao

    abstract val courseProgressDao: CourseProgressDao

    abstract val suggestedTrainingsDao: SuggestedTrainingDao

    // Open so that a subclass can fix a version pair, as EmptyMigrationFourToFive does. With no
    // destructive fallback configured, Room needs a registered step for every version gap, even
    // one with no SQL to run. The empty body advances the version, and Room still validates the
    // schema afterwards.
    open class NoOpMigration(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * Add entry table to DB
     */
    class EntryTableMigration : Migration(1, 2) {
        /**
         * Creates entry with date as its primary key, so there can be only one row per date value.
         * The six BLOB columns are nullable, while notes and image_uri must be non-null text.
         * UserInfoRebuildMigration drops this table again at 23→24.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE entry (" +
                    "date INTEGER NOT NULL, " +
                    "feels BLOB, " +
                    "skin_type BLOB, " +
                    "sleep_time BLOB, " +
                    "food BLOB, " +
                    "stressful BLOB, " +
                    "other BLOB, " +
                    "notes TEXT NOT NULL, " +
                    "image_uri TEXT NOT NULL, " +
                    "PRIMARY KEY(date)" +
                    ")",
            )
        }
    }

    /**
     * Add user info table columns for day progress
     */
    class ProgressColumnsMigration : Migration(2, 3) {
        /**
         * SQLite accepts ADD COLUMN ... NOT NULL only when a non-null default is given, so
         * existing user_info rows receive '' in both new columns.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE user_info " +
                    "ADD COLUMN progress TEXT NOT NULL DEFAULT ''",
            )
            db.execSQL(
                "ALTER TABLE user_info " +
                    "ADD COLUMN training_log TEXT NOT NULL DEFAULT ''",
            )
        }
    }

    /**
     * 1) Create temp table with with correct schema
     * 2) Populate temp table with default init value
     * 3) Drop outdated table
     * 4) Rename schema-correct temp table to init user_info
     *
     */
    class UserInfoRecreateMigration : Migration(3, 4) {
        /**
         * Old user_info rows are not copied. The rebuilt table holds exactly one row with fixed
         * values, and every earlier user_info value is discarded. web_id is added as a nullable
         * column that the insert leaves NULL.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "BEGIN TRANSACTION;",
            )

            // training_day_number and user_age keep their DEFAULT clauses, but the insert below
            // sets both of them explicitly.
            db.execSQL(
                "CREATE TABLE " +
                    "user_info_temporary" +
                    " (" +
                    "_id TEXT NOT NULL, " +
                    "user_name TEXT NOT NULL, " +
                    "user_age INTEGER NOT NULL DEFAULT 0, " +
                    "current_program_id INTEGER NOT NULL, " +
                    "training_day_number INTEGER NOT NULL DEFAULT 1, " +
                    "personal_progress TEXT NOT NULL, " +
                    "current_beauty_insights TEXT NOT NULL, " +
                    "skin_type TEXT NOT NULL, " +
                    "face_parts_area TEXT NOT NULL, " +
                    "progress TEXT NOT NULL DEFAULT '', " +
                    "training_log TEXT NOT NULL DEFAULT '', " +
                    "web_id TEXT DEFAULT NULL, " +
                    "PRIMARY KEY(_id))",
            )

            // The fixed row is keyed 'LOCAL_USER', with age 30, program id 0 and day 1. Every
            // JSON-text column is set to '', and skin_type is set to the literal 'normal'.
            db.execSQL(
                "INSERT INTO " + "user_info_temporary" +
                    "(_id, " +
                    "user_name, " +
                    "user_age, " +
                    "current_program_id, " +
                    "training_day_number, " +
                    "personal_progress, " +
                    "current_beauty_insights, " +
                    "skin_type, " +
                    "face_parts_area, " +
                    "progress, " +
                    "training_log" +
                    ") VALUES(" +
                    "'LOCAL_USER', " +
                    "'Stunner', " +
                    "30, " +
                    "0, " +
                    "1, " +
                    "'', " +
                    "'', " +
                    "'normal', " +
                    "'', " +
                    "'', " +
                    "''" +
                    ")",
            )

            // The old table is dropped before the rename because SQLite will not rename onto a
            // name that is still in use.
            db.execSQL(
                "DROP TABLE user_info",
            )

            db.execSQL(
                "ALTER TABLE " + "user_info_temporary" +
                    " RENAME TO user_info",
            )

            db.execSQL(
                "COMMIT;",
            )
        }
    }

    /**
     * No schema changes between versions 4 and 5
     */
    class EmptyMigrationFourToFive : NoOpMigration(4, 5)

    /**
     *  Recreate program_days & training_program tables,
     *  add instruction duration to exercises, create skin_care_lessons
     *  and reset personal progress of every user.
     */
    class Migration56 : Migration(5, 6) {
        /**
         * program_days and training_program are recreated empty, so their old rows are lost.
         * exercises gains instruction_duration, with 0 for existing rows. skin_care_lessons is
         * created, and then each user's personal_progress is overwritten.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "BEGIN TRANSACTION;",
            )
            db.execSQL(
                "CREATE TABLE program_days_temp" +
                    " (" +
                    "id INTEGER NOT NULL, " +
                    "day_name TEXT NOT NULL, " +
                    "lock_type TEXT NOT NULL, " +
                    "exercises_ids TEXT NOT NULL, " +
                    "PRIMARY KEY(" +
                    "id))",
            )
            db.execSQL(
                "DROP TABLE " +
                    "program_days",
            )
            db.execSQL(
                "ALTER TABLE program_days_temp RENAME TO program_days",
            )
            // training_program is rebuilt here, but Migration67 drops it again in the next step.
            db.execSQL(
                "CREATE TABLE training_program_temp" +
                    " (" +
                    "id INTEGER NOT NULL, " +
                    "benefits TEXT NOT NULL, " +
                    "icon_url TEXT NOT NULL, " +
                    "background_url TEXT NOT NULL, " +
                    "times TEXT NOT NULL, " +
                    "identifier TEXT NOT NULL, " +
                    "about TEXT NOT NULL, " +
                    "name TEXT NOT NULL, " +
                    "days_ids TEXT NOT NULL, " +
                    "PRIMARY KEY(" +
                    "id))",
            )
            db.execSQL(
                "DROP TABLE " +
                    "training_program",
            )
            db.execSQL(
                "ALTER TABLE training_program_temp RENAME TO training_program",
            )
            // The added column is NOT NULL, so it needs the DEFAULT 0 that existing exercise rows
            // take.
            db.execSQL(
                "ALTER TABLE exercises " +
                    "ADD COLUMN '" +
                    "instruction_duration" + "' " +
                    "INTEGER NOT NULL DEFAULT 0",
            )
            db.execSQL(
                "CREATE TABLE " +
                    "skin_care_lessons" +
                    " (" +
                    "id INTEGER NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "course_type TEXT NOT NULL, " +
                    "title_res_id TEXT NOT NULL, " +
                    "video_position INTEGER NOT NULL DEFAULT 0, " +
                    "state TEXT NOT NULL, " +
                    "type TEXT NOT NULL, " +
                    "url TEXT NOT NULL, " +
                    "PRIMARY KEY(" +
                    "id" +
                    "))",
            )

            // The cursor is read row by row. For each _id, the UPDATE writes the same serialized
            // PersonalProgressAndroidOldModel with personalProgramDayId = 1, so every user ends up
            // with identical progress whatever was stored before.
            db.query(
                "SELECT * FROM " +
                    "user_info",
            ).apply {
                while (moveToNext()) {
                    // When readColumnOrDefault falls back, "LOCAL_USER" is the id used. This
                    // matches the key that the 3→4 rebuild inserted.
                    val id = readColumnOrDefault(
                        columnName = "_id",
                        defaultValue = "LOCAL_USER",
                        getValue = Cursor::getString,
                    )
                    // The serialized JSON and the id are put into the SQL between single quotes,
                    // not passed as bound arguments.
                    db.execSQL(
                        "UPDATE user_info SET " +
                            "personal_progress" + " = '" +
                            PersonalProgressConverter().fromPersonalProgressesToString(
                                PersonalProgressAndroidOldModel(
                                    personalProgramDayId = 1,
                                ),
                            ) +
                            "' WHERE " +
                            "_id" + " = '" + id + "'",
                    )
                }
            }

            db.execSQL(
                "COMMIT;",
            )
        }
    }

    /**
     *  Drop training_program table.
     *  For every row in user_info table:
     *      Create new temporary table
     *      Copy info with validated values
     *      Drop original user_info table
     *      Rename temporary to init user_info
     *      Update personal_progress
     */
    class Migration67 : Migration(6, 7) {
        /**
         * Drops training_program, then calls two helpers for each user_info row. updateUserInfo
         * must run first because it replaces the table that updatePersonalProgress then updates by
         * _id. The rebuilt table leaves out current_program_id and web_id, so those columns
         * disappear at version 7.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "BEGIN TRANSACTION;",
            )

            db.execSQL(
                "DROP TABLE " +
                    "training_program",
            )

            db.query(
                "SELECT * FROM " +
                    "user_info",
            ).apply {
                while (moveToNext()) {
                    val id: String? = readColumnOrDefault(
                        columnName = "_id",
                        defaultValue = "LOCAL_USER",
                        getValue = Cursor::getString,
                    )
                    // Both helpers read from this same cursor row, so personal_progress is taken
                    // from the SELECT result, not from the table that was just rebuilt.
                    updateUserInfo(this, db, id!!)
                    updatePersonalProgress(this, db, id)
                }
            }

            db.execSQL(
                "COMMIT;",
            )
        }

        /**
         * Creates the version 7 user_info layout and reads every kept column with a default. Skin
         * type, face parts and progress are validated, and invalid values fall back to a default.
         * The row is inserted with bound arguments, and then the old table is dropped and the new
         * one is renamed.
         */
        private fun updateUserInfo(
            cursor: Cursor,
            db: SupportSQLiteDatabase,
            id: String,
        ) {
            db.execSQL(
                "CREATE TABLE " +
                    "user_info_temporary" + " (" +
                    "_id TEXT NOT NULL, " +
                    "user_name TEXT NOT NULL, " +
                    "user_age INTEGER NOT NULL DEFAULT 0, " +
                    "training_day_number INTEGER NOT NULL DEFAULT 1, " +
                    "personal_progress TEXT NOT NULL, " +
                    "current_beauty_insights TEXT NOT NULL, " +
                    "skin_type TEXT NOT NULL, " +
                    "face_parts_area TEXT NOT NULL, " +
                    "progress TEXT NOT NULL, " +
                    "training_log TEXT NOT NULL, " +
                    "PRIMARY KEY(_id))",
            )

            // The default comes from String.defaultString(). The value stays nullable because
            // readColumnOrDefault is typed to allow null.
            val userName: String? =
                cursor.readColumnOrDefault(
                    columnName = "user_name",
                    defaultValue = String.defaultString(),
                    getValue = Cursor::getString,
                )

            // Integer columns fall back to 0 for age and 1 for training day, which match the
            // DEFAULT clauses of the new table.
            val userAge =
                cursor.readColumnOrDefault(
                    columnName = "user_age",
                    defaultValue = 0,
                    getValue = Cursor::getInt,
                )

            val trainingDayNumber =
                cursor.readColumnOrDefault(
                    columnName = "training_day_number",
                    defaultValue = 1,
                    getValue = Cursor::getInt,
                )

            // personal_progress is copied here without any check. updatePersonalProgress
            // overwrites it right after the insert.
            val personalProgress: String? =
                cursor.readColumnOrDefault(
                    columnName = "personal_progress",
                    defaultValue = String.defaultString(),
                    getValue = Cursor::getString,
                )

            // The default is computed inside BeautyInsightsConverter's scope as the JSON of an
            // empty BeautyInsightsProgressModel. A stored value is kept without parsing, unlike
            // face parts and progress.
            val beautyInsights: String? =
                BeautyInsightsConverter().run {
                    cursor.readColumnOrDefault(
                        columnName = "current_beauty_insights",
                        defaultValue = toJsonString(BeautyInsightsProgressModel()),
                        getValue = Cursor::getString,
                    )
                }

            // A stored skin type is kept only if it matches a known description
            val skinType = SkinTypeConverter().toDescription(SkinType.NORMAL).let { defaultSkinType ->
                cursor.readColumnOrDefault(
                    columnName = "skin_type",
                    defaultValue = defaultSkinType,
                    getValue = Cursor::getString,
                ).takeIf { value ->
                    SkinType.entries.map { it.description }.contains(value)
                } ?: defaultSkinType
            }

            // The default is the JSON for a FacePartsModel holding FOREHEAD and CHIN. The stored
            // text is kept only if jsonToFacePartsModel parses it without throwing.
            val faceParts =
                FacePartsConverter().facePartsModelToJson(
                    FacePartsModel(
                        setOf(
                            FacePart.FOREHEAD,
                            FacePart.CHIN,
                        ),
                    ),
                ).let { default ->
                    val value: String? = cursor.readColumnOrDefault(
                        columnName = "face_parts_area",
                        defaultValue = default,
                        getValue = Cursor::getString,
                    )
                    (
                        try {
                            // The parsed result is discarded; only whether parsing throws matters.
                            // value!! turns a null read into a NullPointerException, which falls
                            // back to the default in the same way a JsonSyntaxException does.
                            FacePartsConverter().jsonToFacePartsModel(value!!)
                            value
                        } catch (e: JsonSyntaxException) {
                            null
                        } catch (e: NullPointerException) {
                            null
                        }
                        ) ?: default
                }

            // The default is initialUserProgress serialized by UserProgressConverter. Only a
            // JsonSyntaxException from deserializeProgress selects that default; on success, the
            // original stored text is kept unchanged.
            val progress =
                UserProgressConverter().serializeProgress(
                    UserProgressModel.initialUserProgress,
                ).let { default ->
                    val value: String? = cursor.readColumnOrDefault(
                        columnName = "progress",
                        defaultValue = default,
                        getValue = Cursor::getString,
                    )
                    (
                        try {
                            UserProgressConverter().deserializeProgress(value!!)
                            value
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        ) ?: default
                }

            // training_log is not validated. A null read is turned into text by the toString() in
            // the insert below.
            val trainingLog: String? =
                cursor.readColumnOrDefault(
                    columnName = "training_log",
                    defaultValue = String.defaultString(),
                    getValue = Cursor::getString,
                )

            // Ten placeholders bind the ten values in column order. toString() on a null String?
            // gives the text "null", so a null user_name, personal_progress, beauty insights or
            // training_log is stored as those four letters rather than violating NOT NULL.
            db.execSQL(
                "INSERT INTO " + "user_info_temporary" + " (" +
                    "_id, " +
                    "user_name, " +
                    "user_age, " +
                    "training_day_number, " +
                    "personal_progress, " +
                    "current_beauty_insights, " +
                    "skin_type, " +
                    "face_parts_area, " +
                    "progress, " +
                    "training_log" +
                    ")VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    id,
                    userName.toString(),
                    userAge,
                    trainingDayNumber,
                    personalProgress.toString(),
                    beautyInsights.toString(),
                    skinType,
                    faceParts,
                    progress,
                    trainingLog.toString(),
                ),
            )

            db.execSQL(
                "DROP TABLE " +
                    "user_info",
            )

            // The rename gives the rebuilt table the user_info name that updatePersonalProgress
            // and the DAOs use.
            db.execSQL(
                "ALTER TABLE " + "user_info_temporary" +
                    " RENAME TO user_info",
            )
        }

        /**
         * Rewrites one user's personal_progress into PersonalProgressAndroidOldModel form by
         * taking the entry for program 1 from the old list format. If no entry can be taken, it
         * writes the default: day 0, a Timestamp of 0 seconds and 0 nanoseconds (the Unix epoch),
         * and not done.
         */
        private fun updatePersonalProgress(
            cursor: Cursor,
            db: SupportSQLiteDatabase,
            id: String,
        ) {
            var personalProgressOldModel = PersonalProgressAndroidOldModel(
                personalProgramDayId = 0,
                lastTrainedTimestamp = Timestamp(0L, 0),
                isDayDone = false,
            )
            // This reads the pre-rebuild personal_progress from the cursor. The row already
            // inserted into the new table carries the same text.
            val oldProgressString: String? = cursor.readColumnOrDefault(
                columnName = "personal_progress",
                defaultValue = String.defaultString(),
                getValue = Cursor::getString,
            )
            // A null string skips parsing and keeps the default. For an empty string Gson returns
            // null, so .progresses throws a NullPointerException. That exception is caught below
            // and also leaves the default.
            oldProgressString?.run {
                try {
                    // The TypeToken gives Gson the full target type, PersonalProgressesModel, for
                    // deserialization.
                    val listType = object : TypeToken<PersonalProgressesModel>() {}.type
                    // Only the first entry with programId == 1 is used. Example: progresses
                    // [{programId 2}, {programId 1, programDayId "4", isDayDone true}] yields day
                    // 4, that entry's timestamp and done = true. A programDayId such as "x", which
                    // toIntOrNull cannot read, becomes day 0.
                    GsonUtil.gson().fromJson<PersonalProgressesModel>(this, listType)
                        .progresses
                        .firstOrNull { model ->
                            model.programId == 1
                        }?.let {
                            personalProgressOldModel =
                                PersonalProgressAndroidOldModel(
                                    personalProgramDayId = it.programDayId.toIntOrNull() ?: 0,
                                    lastTrainedTimestamp = it.lastTrainedTimestamp,
                                    isDayDone = it.isDayDone,
                                )
                        }
                } catch (e: JsonSyntaxException) {
                } catch (e: NullPointerException) {
                }
            }

            // The UPDATE targets the rebuilt user_info by _id. The serialized model is inserted
            // between quotes, not bound.
            db.execSQL(
                "UPDATE user_info SET " +
                    "personal_progress" + " = '" +
                    PersonalProgressConverter().fromPersonalProgressesToString(
                        personalProgressOldModel,
                    ) +
                    "' WHERE " +
                    "_id" + " = '" + id + "'",
            )
        }
    }

    /**
     * Add training log column with default value
     */
    class TrainingLogDefaultMigration : Migration(7, 8) {
        /**
         * Rebuilds user_info so that training_log has NOT NULL ON CONFLICT REPLACE DEFAULT ''.
         * Under that clause SQLite replaces a NULL written to the column with '', instead of
         * rejecting the write.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            val createTable =
                "CREATE TABLE user_info_temp " +
                    "(_id TEXT NOT NULL, user_name TEXT NOT NULL, " +
                    "user_age INTEGER NOT NULL DEFAULT 0, " +
                    "training_day_number INTEGER NOT NULL DEFAULT 1, " +
                    "personal_progress TEXT NOT NULL, " +
                    "current_beauty_insights TEXT NOT NULL, " +
                    "skin_type TEXT NOT NULL, " +
                    "face_parts_area TEXT NOT NULL, " +
                    "progress TEXT NOT NULL, " +
                    "training_log TEXT NOT NULL ON CONFLICT REPLACE " +
                    "DEFAULT '', " +
                    "PRIMARY KEY(_id))"

            // COALESCE turns any existing NULL training_log into '' during the copy. Example: a
            // row whose training_log is NULL arrives as ''. All other columns are copied as they
            // are.
            val copyTableData =
                "INSERT INTO user_info_temp (_id, " +
                    "user_name, user_age, training_day_number, personal_progress, " +
                    "current_beauty_insights, skin_type, face_parts_area, progress, training_log) " +
                    "SELECT _id, user_name, user_age, training_day_number, personal_progress, " +
                    "current_beauty_insights, skin_type, face_parts_area, progress, " +
                    "COALESCE(training_log, '') FROM user_info"

            // Order matters: the new table is created and filled, then the old one is dropped,
            // then the new one takes the name.
            db.execSQL(createTable)
            db.execSQL(copyTableData)
            db.execSQL("DROP TABLE user_info")
            db.execSQL("ALTER TABLE user_info_temp RENAME TO user_info")
        }
    }

    /**
     * Add new personal progress columns to user_info
     */
    class NewPersonalProgressColumnsMigration : Migration(8, 9) {
        /**
         * This rebuild repeats the 7→8 layout and adds three new_personal_progress_* columns. They
         * are absent from the INSERT column list, so every copied row gets 0 for day number,
         * timestamp and done flag.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            val createTable =
                "CREATE TABLE user_info_temp " +
                    "(_id TEXT NOT NULL, user_name TEXT NOT NULL, " +
                    "user_age INTEGER NOT NULL DEFAULT 0, " +
                    "training_day_number INTEGER NOT NULL DEFAULT 1, " +
                    "personal_progress TEXT NOT NULL, " +
                    "current_beauty_insights TEXT NOT NULL, " +
                    "skin_type TEXT NOT NULL, " +
                    "face_parts_area TEXT NOT NULL, " +
                    "progress TEXT NOT NULL, " +
                    "training_log TEXT NOT NULL ON CONFLICT REPLACE " +
                    "DEFAULT '', " +
                    "new_personal_progress_day_number INTEGER NOT NULL DEFAULT 0, " +
                    "new_personal_progress_timestamp INTEGER NOT NULL DEFAULT 0, " +
                    "new_personal_progress_is_done INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(_id))"

            // Apart from the table definition, the copy statement is identical to the one in
            // TrainingLogDefaultMigration.
            val copyTableData =
                "INSERT INTO user_info_temp (_id, " +
                    "user_name, user_age, training_day_number, personal_progress, " +
                    "current_beauty_insights, skin_type, face_parts_area, progress, training_log) " +
                    "SELECT _id, user_name, user_age, training_day_number, personal_progress, " +
                    "current_beauty_insights, skin_type, face_parts_area, progress, " +
                    "COALESCE(training_log, '') FROM user_info"

            db.execSQL(createTable)
            db.execSQL(copyTableData)
            db.execSQL("DROP TABLE user_info")
            db.execSQL("ALTER TABLE user_info_temp RENAME TO user_info")
        }
    }

    /**
     * Add main_goal column to user_info
     */
    class MainGoalColumnMigration : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing users get main_goal 4, the value of the column's DEFAULT clause.
            db.execSQL(
                "ALTER TABLE user_info ADD COLUMN main_goal INTEGER NOT NULL DEFAULT 4",
            )
        }
    }

    /**
     * Add skin_concerns column to user_info
     */
    class SkinConcernsColumnMigration : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing users get an empty skin_concerns text.
            db.execSQL(
                "ALTER TABLE user_info ADD COLUMN skin_concerns TEXT NOT NULL DEFAULT ''",
            )
        }
    }

    /**
     * Add image_url column to skin_care_lessons
     */
    class LessonImageUrlMigration : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing lessons get an empty image_url.
            db.execSQL(
                "ALTER TABLE skin_care_lessons ADD COLUMN image_url TEXT NOT NULL DEFAULT ''",
            )
        }
    }

    /**
     * Create personalized_workouts table
     */
    class PersonalizedWorkoutsTableMigration : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // workout_order is the primary key, so there is one row per order value. face_parts
            // and localizations are stored as text.
            db.execSQL(
                "CREATE TABLE personalized_workouts (" +
                    "workout_order INTEGER NOT NULL, " +
                    "image TEXT NOT NULL, " +
                    "audio TEXT NOT NULL, " +
                    "video TEXT NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "face_parts TEXT NOT NULL, " +
                    "localizations TEXT NOT NULL," +
                    "PRIMARY KEY(workout_order))",
            )
        }
    }

    /**
     *  Add massage duration & lesson recommended state columns
     */
    class MassageDurationMigration : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both new columns are NOT NULL with defaults: massages get duration 0, and lessons
            // get state_recommended 'START'.
            db.execSQL(
                "ALTER TABLE massages ADD COLUMN duration INTEGER NOT NULL DEFAULT 0",
            )
            db.execSQL(
                "ALTER TABLE skin_care_lessons ADD COLUMN state_recommended TEXT NOT NULL DEFAULT 'START'",
            )
        }
    }

    /**
     * Add personalized_workouts state property
     */
    class Migration1415 : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every existing workout starts as 'LOCKED' through the column default. The loop below
            // then marks some of them as 'DONE'.
            db.execSQL(
                "ALTER TABLE personalized_workouts ADD COLUMN state TEXT NOT NULL DEFAULT 'LOCKED'",
            )

            db.query(
                "SELECT * FROM user_info",
            ).apply {
                // Each user row issues an UPDATE with no user filter, and it only ever sets
                // 'DONE'. So with several users, the highest day number decides the result.
                // Example: day number 3 marks every workout with workout_order ≤ 3 as DONE and
                // leaves 4 and above LOCKED.
                while (moveToNext()) {
                    // The value was added at 8→9 with default 0. At 0, the UPDATE matches only
                    // rows with workout_order ≤ 0.
                    val progressDayNumber =
                        this.readColumnOrDefault(
                            columnName = "new_personal_progress_day_number",
                            defaultValue = 0,
                            getValue = Cursor::getInt,
                        )

                    db.execSQL(
                        "UPDATE personalized_workouts SET " +
                            "state" + "=" +
                            "'DONE' WHERE " +
                            "workout_order" + "<=" + progressDayNumber,
                    )
                }
            }
        }
    }

    /**
     * Add deeplink tables
     */
    class DeeplinkTablesMigration : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // appsflyer_deeplink is keyed by value, so a second link with the same value
            // conflicts. media_source and campaign may be NULL.
            db.execSQL(
                "CREATE TABLE appsflyer_deeplink (" +
                    "value TEXT NOT NULL, " +
                    "type TEXT NOT NULL, " +
                    "media_source TEXT, " +
                    "campaign TEXT, " +
                    "PRIMARY KEY(value))",
            )

            // push_deeplink keeps one row per deeplink_type. PushDeeplinkRebuildMigration replaces
            // this table at 27→28.
            db.execSQL(
                "CREATE TABLE push_deeplink (" +
                    "source TEXT NOT NULL, " +
                    "type TEXT NOT NULL, " +
                    "deeplink_type TEXT NOT NULL, " +
                    "PRIMARY KEY(deeplink_type))",
            )
        }
    }

    /**
     * Add new name & image key columns to target_courses & massages
     */
    class TargetCoursesMigration : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every added column is NOT NULL, so existing target_courses and massages rows take
            // the defaults 'empty' and 'img_courses_massage_orange'.
            db.execSQL(
                "ALTER TABLE target_courses ADD COLUMN " +
                    "new_name" +
                    " TEXT NOT NULL DEFAULT 'empty'",
            )
            db.execSQL(
                "ALTER TABLE target_courses ADD COLUMN " +
                    "imageNewKey" +
                    " TEXT NOT NULL DEFAULT 'img_courses_massage_orange'",
            )

            db.execSQL(
                "ALTER TABLE target_courses ADD COLUMN " +
                    "imageLargeNewKey" +
                    " TEXT NOT NULL DEFAULT 'img_courses_massage_orange'",
            )

            db.execSQL(
                "ALTER TABLE massages ADD COLUMN " +
                    "name_new" +
                    " TEXT NOT NULL DEFAULT 'empty'",
            )

            db.execSQL(
                "ALTER TABLE massages ADD COLUMN " +
                    "image_large_key" +
                    " TEXT NOT NULL DEFAULT 'img_courses_massage_orange'",
            )
        }
    }

    /**
     * Add photo progress table
     */
    class PhotoProgressTableMigration : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // photo_progress is keyed by date, so there can be only one image per date value.
            db.execSQL(
                "CREATE TABLE photo_progress (" +
                    "date INTEGER NOT NULL, " +
                    "image_uri TEXT NOT NULL, " +
                    "PRIMARY KEY(date))",
            )
        }
    }

    /**
     * Add avatar column in user_info
     */
    class AvatarColumnMigration : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // avatar has no default, so existing rows get NULL.
            db.execSQL(
                "ALTER TABLE user_info " +
                    "ADD COLUMN avatar TEXT",
            )
        }
    }

    /**
     * 1) Add program progress column in user_info
     * 2) Create videos & personal_programs tables
     * 3) Move personalized_workouts progress into the new column
     * 4) Drop personalized_workouts table
     */
    class Migration1920 : Migration(19, 20) {
        /**
         * program_progress is added first so that the JSON built from personalized_workouts can be
         * written into it before that table is dropped.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE user_info " +
                    "ADD COLUMN program_progress TEXT",
            )

            // videos holds lists and objects as TEXT columns. Migration2223 drops this table.
            db.execSQL(
                "CREATE TABLE videos (" +
                    "identifier TEXT NOT NULL, " +
                    "name TEXT NOT NULL, " +
                    "description TEXT NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "hlsUrl TEXT NOT NULL, " +
                    "previewSmallUrl TEXT NOT NULL, " +
                    "previewFullUrl TEXT NOT NULL, " +
                    "intensity TEXT NOT NULL, " +
                    "goals TEXT NOT NULL, " +
                    "additionalGoals TEXT NOT NULL, " +
                    "areas TEXT NOT NULL, " +
                    "tools TEXT NOT NULL, " +
                    "benefits TEXT NOT NULL, " +
                    "videoExercises TEXT NOT NULL, " +
                    "additionalFields TEXT NOT NULL, " +
                    "previewTimeline TEXT, " +
                    "routineId INTEGER NOT NULL, " +
                    "goalTitles TEXT, " +
                    "actress TEXT, " +
                    "PRIMARY KEY(identifier))",
            )

            db.execSQL(
                "CREATE TABLE personal_programs (" +
                    "identifier TEXT NOT NULL, " +
                    "goal INTEGER NOT NULL, " +
                    "name TEXT NOT NULL, " +
                    "benefits TEXT NOT NULL, " +
                    "analyticsId TEXT NOT NULL, " +
                    "week TEXT NOT NULL, " +
                    "description TEXT NOT NULL, " +
                    "experts TEXT NOT NULL, " +
                    "introductionExpert TEXT " +
                    ", " +
                    "PRIMARY KEY(identifier))",
            )

            // Each row is turned into a PersonalizedProgramProgressModel that keeps its state and
            // video URL. The whole list is serialized once, after the loop.
            db.query(
                "SELECT * FROM personalized_workouts",
            ).apply {
                val personalizedProgramProgress =
                    mutableListOf<PersonalizedProgramProgressModel>()
                // day counts from 1 in the order rows come back, and workout_order is not read.
                // Three rows give days 1, 2 and 3.
                var defaultDay = 1
                while (this.moveToNext()) {
                    // readColumnOrDefault falls back to "LOCKED" for state. WorkoutState.valueOf
                    // then needs the text to name an enum constant exactly; any other text throws
                    // IllegalArgumentException, and a null makes state!! throw.
                    val state: String? = this.readColumnOrDefault(
                        columnName = "state",
                        defaultValue = "LOCKED",
                        getValue = Cursor::getString,
                    )
                    val url = this.readColumnOrDefault(
                        columnName = "video",
                        defaultValue = "",
                        getValue = Cursor::getString,
                    )
                    personalizedProgramProgress.add(
                        PersonalizedProgramProgressModel(
                            day = defaultDay,
                            state = WorkoutState.valueOf(state!!),
                            oldVideoUrl = url,
                        ),
                    )
                    defaultDay++
                }

                // The list is wrapped in PersonalizedProgramProgressesModel before serialization,
                // so the stored JSON is that wrapper, not a bare array.
                val json = PersonalizedProgramProgressListConverter().toJsonString(
                    PersonalizedProgramProgressesModel(personalizedProgramProgress),
                )

                // The UPDATE has no WHERE clause, so every user_info row receives the same
                // program_progress JSON.
                db.execSQL(
                    "UPDATE user_info SET " +
                        "program_progress" + "='" +
                        json + "'",
                )

                // personalized_workouts is dropped only after its rows have been read and written
                // into user_info.
                db.execSQL(
                    "DROP TABLE personalized_workouts",
                )
            }
        }
    }

    /**
     * Add extra books table
     */
    class ExtraBooksTableMigration : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // order is a SQL keyword, so it is quoted with backticks. IF NOT EXISTS leaves an
            // existing extra_books table untouched, even if its columns differ.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `extra_books` (
    `id` INTEGER NOT NULL,
    `name` TEXT NOT NULL,
    `insideDescription` TEXT NOT NULL,
    `imageUrl` TEXT NOT NULL,
    `capsDescription` TEXT NOT NULL,
    `sneakPeakImages` TEXT NOT NULL,
    `expert` TEXT NOT NULL,
    `expertDescription` TEXT NOT NULL,
    `primaryColor` TEXT NOT NULL,
    `gradientColors` TEXT NOT NULL,
    `availableForSale` INTEGER NOT NULL,
    `productKey` TEXT NOT NULL,
    `order` INTEGER NOT NULL,
    `benefits` TEXT NOT NULL,
    PRIMARY KEY(`id`)
)""",
            )

            // The unique index allows at most one row per productKey, so an insert with a
            // duplicate key fails its constraint. The index name follows Room's
            // index_<table>_<column> pattern, which is the name Room checks for when it validates.
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_extra_books_productKey` ON `extra_books` (`productKey`)",
            )
        }
    }

    /**
     * Add profile table, training_history table
     */
    class ProfileTableMigration : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // publicId is the primary key. Nullable columns here (autologinProvider, avatarUrl,
            // onboarding, personalProgram and others) must match nullable fields on the profile
            // model for Room's validation to pass.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `profile` (
    publicId TEXT NOT NULL PRIMARY KEY,
    additionalGoals TEXT NOT NULL,
    age INTEGER NOT NULL,
    autologinProvider TEXT,
    avatarUrl TEXT,
    focusAreas TEXT NOT NULL,
    name TEXT NOT NULL,
    oldPersonalProgramIds TEXT,
    onboarding TEXT,
    personalProgram TEXT,
    personalProgramDays TEXT,
    programComplexity TEXT NOT NULL,
    reminders TEXT NOT NULL,
    skinConcerns TEXT NOT NULL,
    skinType TEXT NOT NULL,
    mainGoal INTEGER NOT NULL,
    tools TEXT NOT NULL,
    trainingDuration TEXT NOT NULL,
    workoutDurationMin INTEGER,
    statisticsEntity TEXT NOT NULL,
    lastUpdateTimestamp INTEGER NOT NULL,
    syncState TEXT NOT NULL
)""",
            )
            // The composite key allows one history row per user, video and timestamp. is_synced is
            // stored as an integer.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `training_history` (\n" +
                    "    `public_id` TEXT NOT NULL,\n" +
                    "    `video_id` TEXT NOT NULL,\n" +
                    "    `timestamp` INTEGER NOT NULL,\n" +
                    "    `progress` REAL NOT NULL,\n" +
                    "    `second` INTEGER,\n" +
                    "    `source` TEXT,\n" +
                    "    `is_synced` INTEGER NOT NULL,\n" +
                    "    PRIMARY KEY (`public_id`, `video_id`, `timestamp`)\n" +
                    ")",
            )
            // Existing personal_programs rows get an empty weeks text.
            db.execSQL("ALTER TABLE personal_programs ADD COLUMN weeks TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Add courses tables
     *
     */
    class Migration2223 : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The course content tables are created with IF NOT EXISTS. Most of their columns are
            // nullable, which must line up with the entity fields.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS text_articles (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        name TEXT,
                        url TEXT,
                        expert TEXT,
                        creation_date TEXT,
                        cover_image_url TEXT,
                        reading_time INTEGER,
                        article_tag TEXT,
                        description TEXT
                    )
                    """,
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS video_educationals (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        goal TEXT,
                        video_identifier TEXT
                    )
                    """,
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS video_trainings (
                        id INTEGER NOT NULL,
                        identifier TEXT NOT NULL PRIMARY KEY,
                        video_identifier TEXT NOT NULL,
                        goal_titles TEXT,
                        intensity TEXT,
                        goals TEXT,
                        areas TEXT,
                        actress TEXT,
                        preview_timeline TEXT,
                        exercises TEXT NOT NULL,
                        tools TEXT,
                        benefits TEXT,
                        use_in_personal_program INTEGER,
                        subtype TEXT
                    )
                    """,
            )

            // The index on video_identifier uses Room's default index name, which Room's schema
            // validation expects.
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_video_trainings_video_identifier`\n" +
                    "ON `video_trainings` (`video_identifier`)",
            )

            // lessons, gradient, problems and areas are NOT NULL text, while the remaining
            // descriptive fields may be NULL.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS courses (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        name TEXT,
                        lessons TEXT NOT NULL,
                        description TEXT,
                        is_popular INTEGER NOT NULL,
                        is_new INTEGER NOT NULL,
                        expert_description TEXT,
                        expert_name TEXT,
                        expert_imageUrl TEXT,
                        is_reviewed INTEGER NOT NULL,
                        cover_image_url TEXT,
                        type TEXT,
                        category TEXT,
                        gradient TEXT NOT NULL,
                        problems TEXT NOT NULL,
                        areas TEXT NOT NULL
                    )
                    """,
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS recipes (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        name TEXT NOT NULL,
                        coverUrl TEXT,
                        energy INTEGER NOT NULL,
                        proteins INTEGER NOT NULL,
                        carbs INTEGER NOT NULL,
                        fats INTEGER NOT NULL,
                        cookingInstruction TEXT NOT NULL,
                        preparationTime INTEGER NOT NULL,
                        mealType TEXT NOT NULL,
                        tags TEXT NOT NULL,
                        ingredients TEXT NOT NULL
                    )
                    """,
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS meal_plans (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        name TEXT NOT NULL,
                        coverImageUrl TEXT,
                        duration INTEGER NOT NULL,
                        description TEXT NOT NULL,
                        benefits TEXT NOT NULL,
                        featuredTitle TEXT NOT NULL,
                        tagColor TEXT NOT NULL,
                        paywallImageUrl TEXT,
                        bannerImageUrl TEXT,
                        featured TEXT NOT NULL,
                        problems TEXT NOT NULL,
                        cardGradient TEXT NOT NULL,
                        days TEXT NOT NULL
                    )
                    """,
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS base_videos (
                        identifier TEXT NOT NULL PRIMARY KEY,
                        url TEXT,
                        name TEXT,
                        description TEXT,
                        preview_url TEXT,
                        duration INTEGER,
                        additional_goals TEXT,
                        problems TEXT
                    )
                    """,
            )

            // base_videos gets an index on duration under Room's naming pattern.
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_base_videos_duration` ON `base_videos` (`duration`)",
            )

            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS video_exercises (
                        exercise_id TEXT NOT NULL PRIMARY KEY,
                        name TEXT NOT NULL,
                        preview_url TEXT NOT NULL,
                        areas TEXT NOT NULL,
                        hands TEXT NOT NULL,
                        duration INTEGER NOT NULL,
                        standing INTEGER NOT NULL,
                        lying INTEGER NOT NULL,
                        exercise_type TEXT NOT NULL,
                        tools TEXT NOT NULL
                    )
                    """,
            )

            // videos, created at 19→20, is dropped without being copied anywhere.
            db.execSQL("DROP TABLE videos")
            db.query(
                "SELECT * FROM profile",
            ).apply {
                // None of these UPDATEs has a WHERE clause, so every pass rewrites all profile
                // rows. With more than one row, the values from the last pass are the ones that
                // remain.
                while (moveToNext()) {
                    // trainingDuration is replaced by whatever toDurationRange returns for the
                    // stored text. "<5" is the default passed to readColumnOrDefault.
                    db.execSQL(
                        "UPDATE profile SET " +
                            "trainingDuration" + "='" +
                            toDurationRange(readColumnOrDefault(
                                columnName = "trainingDuration",
                                defaultValue = "<5",
                                getValue = Cursor::getString,
                            )) + "'",
                    )

                    // lastUpdateTimestamp is set to the current time in epoch seconds, taken at
                    // the moment the migration runs.
                    db.execSQL(
                        "UPDATE profile SET " +
                            "lastUpdateTimestamp" + "=" +
                            Instant.now().epochSecond,
                    )

                    db.execSQL(
                        "UPDATE profile SET " +
                            "syncState" + "='" +
                            "NEVER_SYNCED" +
                            "'",
                    )
                }
            }
        }
    }

    /**
     * Dropping redundant tables and updating user info.
     *
     */
    class UserInfoRebuildMigration : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // DROP TABLE is written without IF EXISTS, so each of these six tables must exist when
            // this step runs, or the statement fails.
            db.execSQL(
                "DROP TABLE beauty_insights",
            )

            db.execSQL(
                "DROP TABLE entry",
            )

            db.execSQL(
                "DROP TABLE exercises",
            )

            db.execSQL(
                "DROP TABLE program_days",
            )

            db.execSQL(
                "DROP TABLE skin_care_lessons",
            )

            db.execSQL(
                "DROP TABLE target_courses",
            )

            // The rebuilt user_info keeps twelve columns. training_day_number, personal_progress,
            // current_beauty_insights, new_personal_progress_day_number and
            // new_personal_progress_is_done are removed here; UserInfoProgressColumnsMigration
            // adds three of them back.
            val createTable =
                "CREATE TABLE IF NOT EXISTS `user_info_new` (\n" +
                    "    `_id`               TEXT NOT NULL,\n" +
                    "    `user_name`             TEXT NOT NULL,\n" +
                    "    `user_age`              INTEGER NOT NULL " +
                    "DEFAULT 0,\n" +
                    "    `new_personal_progress_timestamp` INTEGER NOT NULL " +
                    "DEFAULT 0,\n" +
                    "    `skin_type`        TEXT NOT NULL,\n" +
                    "    `face_parts_area`  TEXT NOT NULL,\n" +
                    "    `progress`         TEXT NOT NULL,\n" +
                    "    `training_log`     TEXT NOT NULL DEFAULT '',\n" +
                    "    `main_goal`        INTEGER NOT NULL DEFAULT 4,\n" +
                    "    `skin_concerns`    TEXT NOT NULL DEFAULT '',\n" +
                    "    `avatar`           TEXT,\n" +
                    "    `program_progress` TEXT,\n" +
                    "    PRIMARY KEY(`_id`)\n" +
                    ")"

            db.execSQL(
                createTable,
            )

            // The copy names the same twelve columns on both sides, so each value lands in the
            // column of the same name.
            val copyTableData =
                "INSERT INTO `user_info_new`\n" +
                    "  (`_id`,\n" +
                    "   `user_name`,\n" +
                    "   `user_age`,\n" +
                    "   `new_personal_progress_timestamp`,\n" +
                    "   `skin_type`,\n" +
                    "   `face_parts_area`,\n" +
                    "   `progress`,\n" +
                    "   `training_log`,\n" +
                    "   `main_goal`,\n" +
                    "   `skin_concerns`,\n" +
                    "   `avatar`,\n" +
                    "   `program_progress`\n" +
                    "  )\n" +
                    "SELECT\n" +
                    "   `_id`,\n" +
                    "   `user_name`,\n" +
                    "   `user_age`,\n" +
                    "   `new_personal_progress_timestamp`,\n" +
                    "   `skin_type`,\n" +
                    "   `face_parts_area`,\n" +
                    "   `progress`,\n" +
                    "   `training_log`,\n" +
                    "   `main_goal`,\n" +
                    "   `skin_concerns`,\n" +
                    "   `avatar`,\n" +
                    "   `program_progress`\n" +
                    "FROM `user_info`"

            db.execSQL(copyTableData)

            // The names are backtick-quoted in the same way as the create statement.
            db.execSQL("DROP TABLE `user_info`")

            db.execSQL("ALTER TABLE `user_info_new` RENAME TO `user_info`")
        }
    }

    /**
     * Add extra courses tables
     *
     */
    class ExtraCoursesTableMigration : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // trimMargin() removes each line's leading whitespace up to and including the '|'
            // before the SQL runs. The three indexes below use Room's default names for order,
            // productKey and courseId.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS extra_courses (
|    identifier TEXT NOT NULL,
|    gradient TEXT NOT NULL,
|    description TEXT NOT NULL,
|    capsDescription TEXT NOT NULL,
|    benefits TEXT NOT NULL,
|    imageUrl TEXT NOT NULL,
|    confirmationImageUrl TEXT NOT NULL,
|    successImageUrl TEXT NOT NULL,
|    primaryColor TEXT NOT NULL,
|    availableForSale INTEGER NOT NULL,
|    productKey TEXT NOT NULL,
|    additionalProductKeys TEXT NOT NULL,
|    `order` INTEGER NOT NULL,
|    courseId TEXT NOT NULL,
|    reviews TEXT NOT NULL,
|    exercisesUrls TEXT NOT NULL,
|    PRIMARY KEY(identifier)
|)""".trimMargin(),
            )
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS index_extra_courses_order ON extra_courses(`order`)",
            )
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS index_extra_courses_productKey ON extra_courses(productKey)",
            )
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS index_extra_courses_courseId ON extra_courses(courseId)",
            )
        }
    }

    /**
     * Add collections table
     *
     */
    class CollectionsTableMigration : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // LocalDateTime.MIN at UTC, formatted as ISO-8601 with an offset. As text it starts
            // with a minus sign, which sorts before any value starting with a digit. It is used
            // only as the default createdAt for existing courses rows.
            val localDateTimeISOValue = LocalDateTime.MIN
                .atOffset(ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            // areasCount has no default, so existing video_trainings rows get NULL.
            db.execSQL(
                "ALTER TABLE video_trainings ADD COLUMN areasCount INTEGER",
            )

            db.execSQL(
                "ALTER TABLE courses " +
                    "ADD COLUMN createdAt TEXT NOT NULL " +
                    "DEFAULT '$localDateTimeISOValue'",
            )

            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `collections` (\n" +
                    "    `identifier` TEXT NOT NULL, \n" +
                    "    `name` TEXT, \n" +
                    "    `lessons` TEXT NOT NULL, \n" +
                    "    `description` TEXT, \n" +
                    "    `is_popular` INTEGER NOT NULL DEFAULT 0, \n" +
                    "    `is_new` INTEGER NOT NULL DEFAULT 0, \n" +
                    "    `previewImageUrl` TEXT, \n" +
                    "    `primaryColor` TEXT, \n" +
                    "     PRIMARY KEY(`identifier`)\n" +
                    ")",
            )

            // The composite key allows one row per video, day and user. is_recommended defaults to
            // 0.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `suggested_trainings` (\n" +
                    "    `videoId` TEXT NOT NULL, \n" +
                    "    `day` TEXT NOT NULL, \n" +
                    "    `state` TEXT NOT NULL, \n" +
                    "    `userId` TEXT NOT NULL, \n" +
                    "    `is_recommended` INTEGER NOT NULL DEFAULT 0, \n" +
                    "PRIMARY KEY(`videoId`, `day`, `userId`)\n" +
                    ")",
            )
        }
    }

    // Creates the skin_care_products table keyed by identifier. brand, imageUrl, amazonUrl, eanId
    // and priceRange may be NULL; every other column is required.
    class SkinCareProductsTableMigration : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `skin_care_products` (
    `identifier` TEXT NOT NULL,
    `name` TEXT NOT NULL,
    `brand` TEXT,
    `description` TEXT NOT NULL,
    `imageUrl` TEXT,
    `amazonUrl` TEXT,
    `step` TEXT NOT NULL,
    `safetyLevel` TEXT NOT NULL,
    `category` TEXT NOT NULL,
    `skinMatch` TEXT NOT NULL,
    `skinConcerns` TEXT NOT NULL,
    `tags` TEXT NOT NULL,
    `routine` TEXT NOT NULL,
    `isNew` INTEGER NOT NULL,
    `isPopular` INTEGER NOT NULL,
    `eanId` TEXT,
    `priceRange` TEXT,
    `createdAt` TEXT NOT NULL,
    `updatedAt` TEXT NOT NULL,
    PRIMARY KEY(`identifier`)
)""",
            )
        }
    }

    // Replaces push_deeplink with a table holding deeplink_type and payload. Old rows are not
    // copied, so any deeplinks stored before this step are discarded.
    class PushDeeplinkRebuildMigration : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE push_deeplink_new (
    deeplink_type TEXT NOT NULL PRIMARY KEY,
    payload TEXT NOT NULL
)""",
            )
            // The old table is dropped before the rename because the target name must be free.
            db.execSQL("DROP TABLE push_deeplink")
            db.execSQL("ALTER TABLE push_deeplink_new RENAME TO push_deeplink")
        }
    }

    // Creates course_progress with one row per user and course, holding the progress text and an
    // integer is_synced flag, and adds a nullable content column to text_articles.
    class CourseProgressTableMigration : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `course_progress` (\n" +
                    "    `public_id` TEXT NOT NULL, \n" +
                    "    `course_id` TEXT NOT NULL, \n" +
                    "    `progress` TEXT NOT NULL, \n" +
                    "    `is_synced` INTEGER NOT NULL, \n" +
                    "    PRIMARY KEY(`public_id`, `course_id`)\n" +
                    ");",
            )
            db.execSQL("ALTER TABLE text_articles ADD COLUMN content TEXT")
        }
    }

    // Creates makeup_report keyed by id. The report is stored as JSON text, with an image URI and
    // an integer created_at.
    class MakeupReportTableMigration : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `makeup_report` (\n" +
                    "    `id` TEXT NOT NULL,\n" +
                    "    `report_json` TEXT NOT NULL,\n" +
                    "    `image_uri` TEXT NOT NULL,\n" +
                    "    `created_at` INTEGER NOT NULL,\n" +
                    "    PRIMARY KEY(`id`)\n" +
                    ")",
            )
        }
    }

    // Gives user_info back the training day, personal progress, program and beauty insights
    // columns that the user-info repository keeps (the program id dropped at 7, the others at 24);
    // existing rows get the defaults.
    class UserInfoProgressColumnsMigration : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user_info ADD COLUMN training_day_number INTEGER NOT NULL DEFAULT 1")
            db.execSQL("ALTER TABLE user_info ADD COLUMN personal_progress TEXT NOT NULL DEFAULT ''")
            // ADD COLUMN with NOT NULL needs the default given, so existing users get 0 here, 1
            // for training day and '' for personal progress.
            db.execSQL("ALTER TABLE user_info ADD COLUMN current_program_id INTEGER NOT NULL DEFAULT 0")
            // This is the only column of the four that is nullable. It has no default, so existing
            // rows hold NULL.
            db.execSQL("ALTER TABLE user_info ADD COLUMN current_beauty_insights TEXT")
        }
    }

    // Builds the Room database stored in the file "facetory". The migrations chain one version at
    // a time from 1 to 31, the @Database version. No destructive fallback is set, so an install at
    // a version with no step here throws when opened instead of being wiped. Each call builds a
    // separate database instance.
    companion object {
        /**
         * Room keys each migration by its start and end version and, when opened, chains the steps
         * from the stored version, so the call order below does not decide the path. The callback
         * from MakeupReportMigrations is registered on the same builder, after all migrations.
         */
        fun create(application: Application) = Room
            .databaseBuilder(
                application,
                FacetoryDatabase::class.java,
                "facetory",
            ).addMigrations(EntryTableMigration())
            .addMigrations(ProgressColumnsMigration())
            .addMigrations(UserInfoRecreateMigration())
            .addMigrations(EmptyMigrationFourToFive())
            .addMigrations(Migration56())
            .addMigrations(Migration67())
            .addMigrations(TrainingLogDefaultMigration())
            .addMigrations(NewPersonalProgressColumnsMigration())
            .addMigrations(MainGoalColumnMigration())
            .addMigrations(SkinConcernsColumnMigration())
            .addMigrations(LessonImageUrlMigration())
            .addMigrations(PersonalizedWorkoutsTableMigration())
            .addMigrations(MassageDurationMigration())
            .addMigrations(Migration1415())
            .addMigrations(DeeplinkTablesMigration())
            .addMigrations(TargetCoursesMigration())
            .addMigrations(PhotoProgressTableMigration())
            .addMigrations(AvatarColumnMigration())
            .addMigrations(Migration1920())
            .addMigrations(ExtraBooksTableMigration())
            .addMigrations(ProfileTableMigration())
            .addMigrations(Migration2223())
            .addMigrations(UserInfoRebuildMigration())
            .addMigrations(ExtraCoursesTableMigration())
            .addMigrations(CollectionsTableMigration())
            .addMigrations(SkinCareProductsTableMigration())
            .addMigrations(PushDeeplinkRebuildMigration())
            .addMigrations(CourseProgressTableMigration())
            .addMigrations(MakeupReportTableMigration())
            .addMigrations(UserInfoProgressColumnsMigration())
            .addCallback(MakeupReportMigrations.Callback)
            .build()
    }
}
