/*
 * Describes one SQLite database of 24 tables to the Room library and hands out the data-access
 * objects (DAOs) that read and write it. While the file opens, Room calls the delegate from
 * createOpenDelegate. createAllTables builds a fresh file, dropAllTables clears an outdated one,
 * onOpen starts change tracking, and onValidateSchema compares each table on disk with the
 * expected layout after a migration. The same 24 table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing all five lists. The DAO getters share one lock on this instance
 * and cache each DAO in a volatile field, so each DAO is built at most once.
 */
package face.yoga.skincare.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import face.yoga.skincare.data.db.dao.BooksDao;
import face.yoga.skincare.data.db.dao.CollectionsDao;
import face.yoga.skincare.data.db.dao.CoursesDao;
import face.yoga.skincare.data.db.dao.CoursesDaoImpl;
import face.yoga.skincare.data.db.dao.ExtraBooksDaoImpl;
import face.yoga.skincare.data.db.dao.MealPlansDao;
import face.yoga.skincare.data.db.dao.MealPlansDaoImpl;
import face.yoga.skincare.data.db.dao.PersonalProgramDao;
import face.yoga.skincare.data.db.dao.PersonalProgramDaoImpl;
import face.yoga.skincare.data.db.dao.RoomCollectionDao;
import face.yoga.skincare.data.db.dao.SkinCareProductsDao;
import face.yoga.skincare.data.db.dao.SkinCareProductsDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AppsFlyerDeeplinkDao;
import app.dao.AppsFlyerDeeplinkDaoImpl;
import app.dao.CourseProgressDao;
import localdb.CourseProgressDaoImpl;
import app.dao.MakeupReportDao;
import app.data.dao.MakeupReportDaoImpl;
import app.dao.MassageDao;
import app.dao.MassageDaoImpl;
import app.dao.PhotoProgressDao;
import app.dao.PhotoProgressDaoImpl;
import app.dao.ProfileDao;
import app.dao.ProfileDaoImpl;
import app.dao.PushDeeplinkDao;
import app.dao.PushDeeplinkDaoImpl;
import app.dao.ReminderInfoDao;
import app.dao.ReminderInfoDaoImpl;
import app.dao.SuggestedTrainingDao;
import app.dao.SuggestedTrainingDaoImpl;
import app.dao.TrainingHistoryDao;
import app.dao.TrainingHistoryDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserInfoDaoImpl;

/**
 * Concrete database for the schema at version 31. It holds the table DDL, checks the schema after
 * migrations, feeds change tracking, and builds each DAO once on first use. Only a single instance
 * shares the DAO cache below.
 */
@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class FacetoryDatabase_Impl extends FacetoryDatabase {
  // Each of the 17 volatile fields below caches one DAO for its getter. It stays null until that
  // getter first runs. volatile makes the reference written inside the synchronized block visible
  // to a thread that reads it on the unlocked fast path, so no caller sees a half-built DAO.
  private volatile UserInfoDao _userInfoDao;

  // Filled by massagesDao with a MassageDaoImpl. The field name and the getter name use the plural
  // form, while the interface is singular.
  private volatile MassageDao _massagesDao;

  private volatile ReminderInfoDao _reminderInfoDao;

  private volatile AppsFlyerDeeplinkDao _appsFlyerDeeplinkDao;

  private volatile PushDeeplinkDao _pushDeeplinkDao;

  private volatile PhotoProgressDao _photoProgressDao;

  private volatile PersonalProgramDao _personalProgramDao;

  // Typed as BooksDao but filled by booksDao with an ExtraBooksDaoImpl, the same class whose
  // converters are listed under BooksDao in getRequiredTypeConverters.
  private volatile BooksDao _booksDao;

  private volatile ProfileDao _profileDao;

  private volatile TrainingHistoryDao _trainingHistoryDao;

  private volatile CoursesDao _coursesDao;

  private volatile MealPlansDao _mealPlansDao;

  // Typed as CollectionsDao but filled by getCollectionsDao with a RoomCollectionDao. That name
  // has no Impl suffix, and it is the class queried for converters under CollectionsDao.
  private volatile CollectionsDao _collectionsDao;

  private volatile SuggestedTrainingDao _suggestedTrainingsDao;

  private volatile SkinCareProductsDao _skinCareProductsDao;

  // Filled with a CourseProgressDaoImpl from the localdb package, while the interface comes from
  // app.dao. Moving either class means updating both imports.
  private volatile CourseProgressDao _courseProgressDao;

  private volatile MakeupReportDao _makeupReportDao;

  // Builds the open delegate, the object Room uses to create, drop, migrate and check this
  // database. Room calls its callbacks on a live connection while the file is being opened, so
  // none of them should keep that connection after they return.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 31 and the first hash belong together. On open, Room compares the hash stored
    // in room_master_table with this string. A mismatch at the same version is reported as a
    // changed schema that had no version bump. The second string is the legacy hash, which Room
    // accepts in place of the first for files stamped with it. Any change to a CREATE statement, a
    // default, a key or an index changes the expected schema. So the version must rise and a
    // migration must cover that step.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(31, "5c0e8d1f3a7b4e2d9f6a1c3b8e7d2f40", "0996b8bee84f37da75f4d369e6a9a4b7") {
      // Runs on a file that has no schema yet, and again after dropAllTables during a destructive
      // rebuild. Every statement uses IF NOT EXISTS, so a table already present is left as it is,
      // even with an older shape. A stale table therefore survives this step, and any mismatch
      // comes out later in onValidateSchema. Index statements follow their table because SQLite
      // rejects an index on a table that does not exist yet.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Several user_info columns declare DEFAULT values. Each one must match the default text
        // given to the matching TableInfo.Column in onValidateSchema, such as "0", "4", "1" or
        // "''". For example, changing DEFAULT 1 on training_day_number here without changing the
        // "1" there makes the user_info check fail on a database that reaches validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_info` (`_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_age` INTEGER NOT NULL DEFAULT 0, `new_personal_progress_timestamp` INTEGER NOT NULL DEFAULT 0, `skin_type` TEXT NOT NULL, `face_parts_area` TEXT NOT NULL, `progress` TEXT NOT NULL, `training_log` TEXT NOT NULL DEFAULT '', `main_goal` INTEGER NOT NULL DEFAULT 4, `skin_concerns` TEXT NOT NULL DEFAULT '', `avatar` TEXT, `program_progress` TEXT, `training_day_number` INTEGER NOT NULL DEFAULT 1, `personal_progress` TEXT NOT NULL DEFAULT '', `current_program_id` INTEGER NOT NULL DEFAULT 0, `current_beauty_insights` TEXT, PRIMARY KEY(`_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `massages` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_new` TEXT NOT NULL, `about` TEXT NOT NULL, `duration` INTEGER NOT NULL, `short_description` TEXT NOT NULL, `long_description` TEXT NOT NULL, `image_key` TEXT NOT NULL, `image_large_key` TEXT NOT NULL, `video_url` TEXT NOT NULL, `lock_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key spans four columns, so two rows differ if any one of days_indexes,
        // hours, minutes or is_set differs. For example, a row with is_set 0 and one with is_set 1
        // at the same day and time can coexist. Key positions 1 to 4 in the validation map follow
        // this column order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reminder_info` (`days_indexes` TEXT NOT NULL, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `is_set` INTEGER NOT NULL DEFAULT 0, `set_at_millis` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`days_indexes`, `hours`, `minutes`, `is_set`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `appsflyer_deeplink` (`value` TEXT NOT NULL, `type` TEXT NOT NULL, `media_source` TEXT, `campaign` TEXT, PRIMARY KEY(`value`))");
        // deeplink_type alone is the key, so the table holds at most one payload per type. How a
        // second insert of the same type is handled depends on the conflict strategy of the DAO
        // that writes it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `push_deeplink` (`deeplink_type` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`deeplink_type`))");
        // date is the key, so the table holds one image_uri per distinct date value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `photo_progress` (`date` INTEGER NOT NULL, `image_uri` TEXT NOT NULL, PRIMARY KEY(`date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `personal_programs` (`identifier` TEXT NOT NULL, `goal` INTEGER NOT NULL, `name` TEXT NOT NULL, `benefits` TEXT NOT NULL, `analyticsId` TEXT NOT NULL, `week` TEXT NOT NULL, `weeks` TEXT NOT NULL, `description` TEXT NOT NULL, `experts` TEXT NOT NULL, `introductionExpert` TEXT, PRIMARY KEY(`identifier`))");
        // order is an SQL keyword, so the backticks around it are required. Without them the
        // CREATE statement would not parse. The same holds for the order column and its index in
        // extra_courses.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `extra_books` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `insideDescription` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `capsDescription` TEXT NOT NULL, `sneakPeakImages` TEXT NOT NULL, `expert` TEXT NOT NULL, `expertDescription` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `gradientColors` TEXT NOT NULL, `availableForSale` INTEGER NOT NULL, `productKey` TEXT NOT NULL, `order` INTEGER NOT NULL, `benefits` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A UNIQUE index, so SQLite rejects a second extra_books row whose productKey equals one
        // already stored. The matching TableInfo.Index in validation passes true for unique.
        // Dropping UNIQUE here alone would make the two disagree.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_extra_books_productKey` ON `extra_books` (`productKey`)");
        // profile has no defaults and many NOT NULL text columns. An insert must therefore supply
        // every NOT NULL value, while the nullable ones, such as avatarUrl or workoutDurationMin,
        // may be absent.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `profile` (`publicId` TEXT NOT NULL, `additionalGoals` TEXT NOT NULL, `age` INTEGER NOT NULL, `autologinProvider` TEXT, `avatarUrl` TEXT, `focusAreas` TEXT NOT NULL, `name` TEXT NOT NULL, `oldPersonalProgramIds` TEXT, `onboarding` TEXT, `personalProgram` TEXT, `personalProgramDays` TEXT, `programComplexity` TEXT NOT NULL, `reminders` TEXT NOT NULL, `skinConcerns` TEXT NOT NULL, `skinType` TEXT NOT NULL, `mainGoal` INTEGER NOT NULL, `tools` TEXT NOT NULL, `trainingDuration` TEXT NOT NULL, `workoutDurationMin` INTEGER, `statisticsEntity` TEXT NOT NULL, `lastUpdateTimestamp` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`publicId`))");
        // The key is public_id, video_id and timestamp together. The same video watched twice at
        // different timestamps gives two rows, but a repeat at the same timestamp collides.
        // progress is the only REAL column in the schema, and validation expects the type "REAL"
        // for it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `training_history` (`public_id` TEXT NOT NULL, `video_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `progress` REAL NOT NULL, `second` INTEGER, `source` TEXT, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`public_id`, `video_id`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `text_articles` (`identifier` TEXT NOT NULL, `name` TEXT, `url` TEXT, `expert` TEXT, `creation_date` TEXT, `cover_image_url` TEXT, `reading_time` INTEGER, `article_tag` TEXT, `description` TEXT, `content` TEXT, PRIMARY KEY(`identifier`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_educationals` (`identifier` TEXT NOT NULL, `goal` TEXT, `video_identifier` TEXT, PRIMARY KEY(`identifier`))");
        // id is INTEGER NOT NULL but is not part of the key. The key is identifier, so validation
        // gives id primary-key position 0 and identifier position 1. Two rows may share an id but
        // not an identifier.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_trainings` (`id` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `video_identifier` TEXT NOT NULL, `goal_titles` TEXT, `intensity` TEXT, `goals` TEXT, `areas` TEXT, `actress` TEXT, `preview_timeline` TEXT, `exercises` TEXT NOT NULL, `tools` TEXT, `benefits` TEXT, `use_in_personal_program` INTEGER, `subtype` TEXT, `areasCount` INTEGER, PRIMARY KEY(`identifier`))");
        // A non-unique index on video_identifier, so many video_trainings rows may point at the
        // same video. Validation expects the name, false for unique, the single column and ASC
        // order.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_video_trainings_video_identifier` ON `video_trainings` (`video_identifier`)");
        // courses has no defaults, so inserts must fill lessons, gradient, problems, areas and
        // createdAt, along with the three INTEGER flag columns, because all of them are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `courses` (`identifier` TEXT NOT NULL, `name` TEXT, `lessons` TEXT NOT NULL, `description` TEXT, `is_popular` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_reviewed` INTEGER NOT NULL, `cover_image_url` TEXT, `type` TEXT, `category` TEXT, `gradient` TEXT NOT NULL, `problems` TEXT NOT NULL, `areas` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `expert_name` TEXT, `expert_description` TEXT, `expert_imageUrl` TEXT, PRIMARY KEY(`identifier`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recipes` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `energy` INTEGER NOT NULL, `proteins` INTEGER NOT NULL, `carbs` INTEGER NOT NULL, `fats` INTEGER NOT NULL, `cookingInstruction` TEXT NOT NULL, `preparationTime` INTEGER NOT NULL, `mealType` TEXT NOT NULL, `tags` TEXT NOT NULL, `ingredients` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `meal_plans` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `coverImageUrl` TEXT, `duration` INTEGER NOT NULL, `description` TEXT NOT NULL, `benefits` TEXT NOT NULL, `featuredTitle` TEXT NOT NULL, `tagColor` TEXT NOT NULL, `paywallImageUrl` TEXT, `bannerImageUrl` TEXT, `featured` TEXT NOT NULL, `problems` TEXT NOT NULL, `cardGradient` TEXT NOT NULL, `days` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `base_videos` (`identifier` TEXT NOT NULL, `url` TEXT, `name` TEXT, `description` TEXT, `preview_url` TEXT, `duration` INTEGER, `additional_goals` TEXT, `problems` TEXT, PRIMARY KEY(`identifier`))");
        // A non-unique ascending index on base_videos.duration. duration itself is nullable, so
        // rows without a duration are also indexed.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_base_videos_duration` ON `base_videos` (`duration`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_exercises` (`exercise_id` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `areas` TEXT NOT NULL, `hands` TEXT NOT NULL, `duration` INTEGER NOT NULL, `standing` INTEGER NOT NULL, `lying` INTEGER NOT NULL, `exercise_type` TEXT NOT NULL, `tools` TEXT NOT NULL, PRIMARY KEY(`exercise_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `extra_courses` (`identifier` TEXT NOT NULL, `gradient` TEXT NOT NULL, `description` TEXT NOT NULL, `capsDescription` TEXT NOT NULL, `benefits` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `confirmationImageUrl` TEXT NOT NULL, `successImageUrl` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `availableForSale` INTEGER NOT NULL, `productKey` TEXT NOT NULL, `additionalProductKeys` TEXT NOT NULL, `order` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `reviews` TEXT NOT NULL, `exercisesUrls` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // The three extra_courses indexes are all non-unique. Unlike extra_books, two
        // extra_courses rows may share a productKey. The three TableInfo.Index entries in
        // validation must list the same three names, in any order, because they go into a set.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_extra_courses_productKey` ON `extra_courses` (`productKey`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_extra_courses_order` ON `extra_courses` (`order`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_extra_courses_courseId` ON `extra_courses` (`courseId`)");
        // is_popular and is_new default to 0 here, while the same-named columns in courses have no
        // default. Validation mirrors this with "0" for collections and null for courses, so
        // moving a default between the tables needs both places changed.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collections` (`identifier` TEXT NOT NULL, `name` TEXT, `lessons` TEXT NOT NULL, `description` TEXT, `is_popular` INTEGER NOT NULL DEFAULT 0, `is_new` INTEGER NOT NULL DEFAULT 0, `previewImageUrl` TEXT, `primaryColor` TEXT, PRIMARY KEY(`identifier`))");
        // The key order is videoId, day, userId, even though state sits between day and userId in
        // the column list. Validation records userId at key position 3 and leaves state at 0.
        // Reordering the PRIMARY KEY clause changes those positions.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `suggested_trainings` (`videoId` TEXT NOT NULL, `day` TEXT NOT NULL, `state` TEXT NOT NULL, `userId` TEXT NOT NULL, `is_recommended` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`videoId`, `day`, `userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `skin_care_products` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT, `description` TEXT NOT NULL, `imageUrl` TEXT, `amazonUrl` TEXT, `skinMatch` TEXT NOT NULL, `step` TEXT NOT NULL, `safetyLevel` TEXT NOT NULL, `category` TEXT NOT NULL, `skinConcerns` TEXT NOT NULL, `tags` TEXT NOT NULL, `routine` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isPopular` INTEGER NOT NULL, `eanId` TEXT, `priceRange` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // One row per public_id and course_id pair. progress is stored as TEXT here, unlike the
        // REAL progress column in training_history.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `course_progress` (`public_id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `progress` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`public_id`, `course_id`))");
        // id is TEXT here, whereas the id columns of massages and extra_books are INTEGER.
        // Validation expects the type "TEXT" for this key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `makeup_report` (`id` TEXT NOT NULL, `report_json` TEXT NOT NULL, `image_uri` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Created last, after every entity table and index, so the hash row below is written only
        // once all the statements above have run. The table is not in any of the other table
        // lists, so dropAllTables, the invalidation tracker and clearAllTables leave it alone.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row key is fixed and INSERT OR REPLACE is used, so the table keeps one row whose
        // hash is overwritten on each call. The inserted hash is the same string as the first hash
        // passed to the RoomOpenDelegate constructor. Room later compares that stored value with
        // the expected hash when the file is opened.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0e8d1f3a7b4e2d9f6a1c3b8e7d2f40')");
      }

      // Drops the same 24 tables that createAllTables builds, in the same order. SQLite removes a
      // table's indexes along with the table, so no DROP INDEX statements are needed.
      // room_master_table is not dropped. The next createAllTables call overwrites its single row
      // through INSERT OR REPLACE.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `massages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reminder_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `appsflyer_deeplink`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `push_deeplink`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `photo_progress`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `personal_programs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `extra_books`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `profile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `training_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `text_articles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_educationals`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_trainings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `courses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recipes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `meal_plans`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `base_videos`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_exercises`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `extra_courses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `suggested_trainings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `skin_care_products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `course_progress`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `makeup_report`");
      }

      // Left empty. All table and index creation happens in createAllTables, so nothing further
      // runs when a new file is first built.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hands the open connection to the invalidation tracker built by createInvalidationTracker,
      // so it can set up what it needs to record table changes. If this call is removed, observers
      // of the 24 tables would get no change notices.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Before migration steps run, removes the library's triggers that keep full-text search
      // tables in sync, so they do not fire while tables are rebuilt. Every shadow-table map here
      // is empty, and the call is made whatever the schema contains.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty. Nothing needs to run once the migration steps have finished, before
      // onValidateSchema checks the result.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the 24 tables in the order they are created and returns at the first mismatch, so a
      // failure message names just one table even if several differ. For each table it builds the
      // expected TableInfo from columns, foreign keys and indexes, reads the real one from the
      // connection with TableInfo.read, and compares them with equals. A table missing from the
      // file reads back with no columns, so it fails the comparison too.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The HashMap capacity equals the column count, 16 here. It only sizes the map and does
        // not affect the check. Each TableInfo.Column takes the name, the SQL type, whether the
        // column is NOT NULL, its position in the primary key (0 when it is not a key column), the
        // declared default text or null, and where the description came from.
        final Map<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(16);
        // _id is the only key column, so its position is 1, matching PRIMARY KEY(`_id`). A table
        // keyed on two columns would give them positions 1 and 2.
        _columnsUserInfo.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as the string "0", the same text as DEFAULT 0 in createAllTables.
        // Changing the number in one place only makes the two descriptions differ.
        _columnsUserInfo.put("user_age", new TableInfo.Column("user_age", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("new_personal_progress_timestamp", new TableInfo.Column("new_personal_progress_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("skin_type", new TableInfo.Column("skin_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("face_parts_area", new TableInfo.Column("face_parts_area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty-string default is given as "''", with its quotes. That is how DEFAULT ''
        // appears in the column definition, so dropping the quotes would stop it from matching
        // what SQLite reports.
        _columnsUserInfo.put("training_log", new TableInfo.Column("training_log", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("main_goal", new TableInfo.Column("main_goal", "INTEGER", true, 0, "4", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("skin_concerns", new TableInfo.Column("skin_concerns", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // avatar passes false for not-null, matching the TEXT column without NOT NULL. Adding NOT
        // NULL to the CREATE statement without changing this flag would fail the check.
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("program_progress", new TableInfo.Column("program_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("training_day_number", new TableInfo.Column("training_day_number", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("personal_progress", new TableInfo.Column("personal_progress", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("current_program_id", new TableInfo.Column("current_program_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("current_beauty_insights", new TableInfo.Column("current_beauty_insights", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so every foreign-key set is created
        // empty with capacity 0. The same is true for index sets of tables that have no index.
        final Set<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the table as it exists on the connection, including columns, keys, defaults and
        // indexes, so it can be compared with the expected description built above.
        final TableInfo _existingUserInfo = TableInfo.read(connection, "user_info");
        // Uses TableInfo.equals. A difference in table name, in any column's name, type, not-null
        // flag or key position, in a default declared here, or in the index set makes the check
        // fail.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // Returns a failed result right away, so no later table is checked. The message holds
          // the table name, a model class name, and both layouts printed through toString, which
          // lets a maintainer diff Expected against Found line by line.
          return new RoomOpenDelegate.ValidationResult(false, "user_info(face.yoga.skincare.data.model.UserInfoModel).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // massages has 11 NOT NULL columns and no defaults, so every column entry below passes
        // null for the default.
        final Map<String, TableInfo.Column> _columnsMassages = new HashMap<String, TableInfo.Column>(11);
        _columnsMassages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("name_new", new TableInfo.Column("name_new", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("long_description", new TableInfo.Column("long_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("image_key", new TableInfo.Column("image_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("image_large_key", new TableInfo.Column("image_large_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassages.put("lock_type", new TableInfo.Column("lock_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMassages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMassages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMassages = new TableInfo("massages", _columnsMassages, _foreignKeysMassages, _indicesMassages);
        final TableInfo _existingMassages = TableInfo.read(connection, "massages");
        if (!_infoMassages.equals(_existingMassages)) {
          return new RoomOpenDelegate.ValidationResult(false, "massages(face.yoga.skincare.data.model.MassageModel).\n"
                  + " Expected:\n" + _infoMassages + "\n"
                  + " Found:\n" + _existingMassages);
        }
        final Map<String, TableInfo.Column> _columnsReminderInfo = new HashMap<String, TableInfo.Column>(5);
        // The four key columns take positions 1, 2, 3 and 4 in the order of PRIMARY
        // KEY(days_indexes, hours, minutes, is_set). set_at_millis stays at 0 because it is not
        // part of the key. is_set is both a key column and has a default of "0".
        _columnsReminderInfo.put("days_indexes", new TableInfo.Column("days_indexes", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderInfo.put("hours", new TableInfo.Column("hours", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderInfo.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderInfo.put("is_set", new TableInfo.Column("is_set", "INTEGER", true, 4, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderInfo.put("set_at_millis", new TableInfo.Column("set_at_millis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReminderInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReminderInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderInfo = new TableInfo("reminder_info", _columnsReminderInfo, _foreignKeysReminderInfo, _indicesReminderInfo);
        final TableInfo _existingReminderInfo = TableInfo.read(connection, "reminder_info");
        if (!_infoReminderInfo.equals(_existingReminderInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "reminder_info(face.yoga.skincare.data.model.ReminderInfoModel).\n"
                  + " Expected:\n" + _infoReminderInfo + "\n"
                  + " Found:\n" + _existingReminderInfo);
        }
        final Map<String, TableInfo.Column> _columnsAppsflyerDeeplink = new HashMap<String, TableInfo.Column>(4);
        // value is the key at position 1. media_source and campaign pass false for not-null
        // because their CREATE definitions have no NOT NULL.
        _columnsAppsflyerDeeplink.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerDeeplink.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerDeeplink.put("media_source", new TableInfo.Column("media_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerDeeplink.put("campaign", new TableInfo.Column("campaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppsflyerDeeplink = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppsflyerDeeplink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppsflyerDeeplink = new TableInfo("appsflyer_deeplink", _columnsAppsflyerDeeplink, _foreignKeysAppsflyerDeeplink, _indicesAppsflyerDeeplink);
        final TableInfo _existingAppsflyerDeeplink = TableInfo.read(connection, "appsflyer_deeplink");
        if (!_infoAppsflyerDeeplink.equals(_existingAppsflyerDeeplink)) {
          return new RoomOpenDelegate.ValidationResult(false, "appsflyer_deeplink(face.yoga.skincare.data.model.AppsFlyerDeeplinkModel).\n"
                  + " Expected:\n" + _infoAppsflyerDeeplink + "\n"
                  + " Found:\n" + _existingAppsflyerDeeplink);
        }
        final Map<String, TableInfo.Column> _columnsPushDeeplink = new HashMap<String, TableInfo.Column>(2);
        _columnsPushDeeplink.put("deeplink_type", new TableInfo.Column("deeplink_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushDeeplink.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPushDeeplink = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPushDeeplink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushDeeplink = new TableInfo("push_deeplink", _columnsPushDeeplink, _foreignKeysPushDeeplink, _indicesPushDeeplink);
        final TableInfo _existingPushDeeplink = TableInfo.read(connection, "push_deeplink");
        if (!_infoPushDeeplink.equals(_existingPushDeeplink)) {
          return new RoomOpenDelegate.ValidationResult(false, "push_deeplink(face.yoga.skincare.data.model.PushDeeplinkModel).\n"
                  + " Expected:\n" + _infoPushDeeplink + "\n"
                  + " Found:\n" + _existingPushDeeplink);
        }
        final Map<String, TableInfo.Column> _columnsPhotoProgress = new HashMap<String, TableInfo.Column>(2);
        // date is an INTEGER key. image_uri is TEXT NOT NULL with no default.
        _columnsPhotoProgress.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoProgress.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPhotoProgress = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPhotoProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoProgress = new TableInfo("photo_progress", _columnsPhotoProgress, _foreignKeysPhotoProgress, _indicesPhotoProgress);
        final TableInfo _existingPhotoProgress = TableInfo.read(connection, "photo_progress");
        if (!_infoPhotoProgress.equals(_existingPhotoProgress)) {
          return new RoomOpenDelegate.ValidationResult(false, "photo_progress(face.yoga.skincare.data.model.PhotoProgressModel).\n"
                  + " Expected:\n" + _infoPhotoProgress + "\n"
                  + " Found:\n" + _existingPhotoProgress);
        }
        final Map<String, TableInfo.Column> _columnsPersonalPrograms = new HashMap<String, TableInfo.Column>(10);
        // The key column is identifier. introductionExpert is the one nullable column among the
        // ten.
        _columnsPersonalPrograms.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("goal", new TableInfo.Column("goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("analyticsId", new TableInfo.Column("analyticsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("weeks", new TableInfo.Column("weeks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("experts", new TableInfo.Column("experts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalPrograms.put("introductionExpert", new TableInfo.Column("introductionExpert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPersonalPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPersonalPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalPrograms = new TableInfo("personal_programs", _columnsPersonalPrograms, _foreignKeysPersonalPrograms, _indicesPersonalPrograms);
        final TableInfo _existingPersonalPrograms = TableInfo.read(connection, "personal_programs");
        if (!_infoPersonalPrograms.equals(_existingPersonalPrograms)) {
          return new RoomOpenDelegate.ValidationResult(false, "personal_programs(face.yoga.skincare.data.model.pp.PersonalProgramModel).\n"
                  + " Expected:\n" + _infoPersonalPrograms + "\n"
                  + " Found:\n" + _existingPersonalPrograms);
        }
        final Map<String, TableInfo.Column> _columnsExtraBooks = new HashMap<String, TableInfo.Column>(14);
        _columnsExtraBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("insideDescription", new TableInfo.Column("insideDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("capsDescription", new TableInfo.Column("capsDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("sneakPeakImages", new TableInfo.Column("sneakPeakImages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("expert", new TableInfo.Column("expert", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("expertDescription", new TableInfo.Column("expertDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("gradientColors", new TableInfo.Column("gradientColors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("availableForSale", new TableInfo.Column("availableForSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("productKey", new TableInfo.Column("productKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is registered under the plain name order, without backticks. The backticks in
        // the SQL only quote the keyword and are not part of the name.
        _columnsExtraBooks.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraBooks.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExtraBooks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesExtraBooks = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, true for unique, the indexed columns, and their sort
        // orders. Both lists have one entry here, productKey and ASC. A multi-column index would
        // need matching lengths in both lists.
        _indicesExtraBooks.add(new TableInfo.Index("index_extra_books_productKey", true, Arrays.asList("productKey"), Arrays.asList("ASC")));
        final TableInfo _infoExtraBooks = new TableInfo("extra_books", _columnsExtraBooks, _foreignKeysExtraBooks, _indicesExtraBooks);
        final TableInfo _existingExtraBooks = TableInfo.read(connection, "extra_books");
        if (!_infoExtraBooks.equals(_existingExtraBooks)) {
          return new RoomOpenDelegate.ValidationResult(false, "extra_books(face.yoga.skincare.data.model.BookModel).\n"
                  + " Expected:\n" + _infoExtraBooks + "\n"
                  + " Found:\n" + _existingExtraBooks);
        }
        final Map<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(22);
        // publicId is the key. The column names in profile are camelCase, unlike the snake_case
        // used in user_info, so names must be copied exactly as they appear in the CREATE
        // statement.
        _columnsProfile.put("publicId", new TableInfo.Column("publicId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("additionalGoals", new TableInfo.Column("additionalGoals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("autologinProvider", new TableInfo.Column("autologinProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("focusAreas", new TableInfo.Column("focusAreas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("oldPersonalProgramIds", new TableInfo.Column("oldPersonalProgramIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("onboarding", new TableInfo.Column("onboarding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("personalProgram", new TableInfo.Column("personalProgram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("personalProgramDays", new TableInfo.Column("personalProgramDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("programComplexity", new TableInfo.Column("programComplexity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("reminders", new TableInfo.Column("reminders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("skinConcerns", new TableInfo.Column("skinConcerns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("skinType", new TableInfo.Column("skinType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mainGoal", new TableInfo.Column("mainGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("tools", new TableInfo.Column("tools", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("trainingDuration", new TableInfo.Column("trainingDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("workoutDurationMin", new TableInfo.Column("workoutDurationMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("statisticsEntity", new TableInfo.Column("statisticsEntity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastUpdateTimestamp", new TableInfo.Column("lastUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(connection, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenDelegate.ValidationResult(false, "profile(face.yoga.skincare.data.model.ProfileModel).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final Map<String, TableInfo.Column> _columnsTrainingHistory = new HashMap<String, TableInfo.Column>(7);
        // The three key columns take positions 1 to 3 in the order public_id, video_id, timestamp.
        // second and source are nullable.
        _columnsTrainingHistory.put("public_id", new TableInfo.Column("public_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingHistory.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // progress is expected with type "REAL", matching the REAL column in the CREATE statement.
        _columnsTrainingHistory.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingHistory.put("second", new TableInfo.Column("second", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingHistory.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingHistory.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTrainingHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTrainingHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingHistory = new TableInfo("training_history", _columnsTrainingHistory, _foreignKeysTrainingHistory, _indicesTrainingHistory);
        final TableInfo _existingTrainingHistory = TableInfo.read(connection, "training_history");
        if (!_infoTrainingHistory.equals(_existingTrainingHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "training_history(face.yoga.skincare.data.model.TrainingHistoryModel).\n"
                  + " Expected:\n" + _infoTrainingHistory + "\n"
                  + " Found:\n" + _existingTrainingHistory);
        }
        final Map<String, TableInfo.Column> _columnsTextArticles = new HashMap<String, TableInfo.Column>(10);
        // Every text_articles column except the identifier key is nullable, so all of them pass
        // false for not-null.
        _columnsTextArticles.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("expert", new TableInfo.Column("expert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("reading_time", new TableInfo.Column("reading_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("article_tag", new TableInfo.Column("article_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextArticles.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTextArticles = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTextArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextArticles = new TableInfo("text_articles", _columnsTextArticles, _foreignKeysTextArticles, _indicesTextArticles);
        final TableInfo _existingTextArticles = TableInfo.read(connection, "text_articles");
        if (!_infoTextArticles.equals(_existingTextArticles)) {
          return new RoomOpenDelegate.ValidationResult(false, "text_articles(face.yoga.skincare.data.model.course.TextArticleModel).\n"
                  + " Expected:\n" + _infoTextArticles + "\n"
                  + " Found:\n" + _existingTextArticles);
        }
        final Map<String, TableInfo.Column> _columnsVideoEducationals = new HashMap<String, TableInfo.Column>(3);
        _columnsVideoEducationals.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEducationals.put("goal", new TableInfo.Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEducationals.put("video_identifier", new TableInfo.Column("video_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoEducationals = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoEducationals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoEducationals = new TableInfo("video_educationals", _columnsVideoEducationals, _foreignKeysVideoEducationals, _indicesVideoEducationals);
        final TableInfo _existingVideoEducationals = TableInfo.read(connection, "video_educationals");
        if (!_infoVideoEducationals.equals(_existingVideoEducationals)) {
          return new RoomOpenDelegate.ValidationResult(false, "video_educationals(face.yoga.skincare.data.model.course.VideoEducationalModel).\n"
                  + " Expected:\n" + _infoVideoEducationals + "\n"
                  + " Found:\n" + _existingVideoEducationals);
        }
        final Map<String, TableInfo.Column> _columnsVideoTrainings = new HashMap<String, TableInfo.Column>(15);
        // id is NOT NULL but has key position 0. identifier, the next entry, carries position 1,
        // as set by PRIMARY KEY(`identifier`).
        _columnsVideoTrainings.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("video_identifier", new TableInfo.Column("video_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("goal_titles", new TableInfo.Column("goal_titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("intensity", new TableInfo.Column("intensity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("goals", new TableInfo.Column("goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("areas", new TableInfo.Column("areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("actress", new TableInfo.Column("actress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("preview_timeline", new TableInfo.Column("preview_timeline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("exercises", new TableInfo.Column("exercises", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("tools", new TableInfo.Column("tools", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("benefits", new TableInfo.Column("benefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("use_in_personal_program", new TableInfo.Column("use_in_personal_program", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrainings.put("areasCount", new TableInfo.Column("areasCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoTrainings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoTrainings = new HashSet<TableInfo.Index>(1);
        // false marks this index as non-unique, matching CREATE INDEX without UNIQUE. Changing it
        // to true, or adding UNIQUE in the SQL alone, makes the two disagree.
        _indicesVideoTrainings.add(new TableInfo.Index("index_video_trainings_video_identifier", false, Arrays.asList("video_identifier"), Arrays.asList("ASC")));
        final TableInfo _infoVideoTrainings = new TableInfo("video_trainings", _columnsVideoTrainings, _foreignKeysVideoTrainings, _indicesVideoTrainings);
        final TableInfo _existingVideoTrainings = TableInfo.read(connection, "video_trainings");
        if (!_infoVideoTrainings.equals(_existingVideoTrainings)) {
          return new RoomOpenDelegate.ValidationResult(false, "video_trainings(face.yoga.skincare.data.model.course.VideoTrainingModel).\n"
                  + " Expected:\n" + _infoVideoTrainings + "\n"
                  + " Found:\n" + _existingVideoTrainings);
        }
        final Map<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(17);
        // identifier is the key. name, description and the expert columns are nullable, while
        // lessons, gradient, problems, areas and createdAt are not.
        _columnsCourses.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("lessons", new TableInfo.Column("lessons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("is_reviewed", new TableInfo.Column("is_reviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("gradient", new TableInfo.Column("gradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("problems", new TableInfo.Column("problems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("areas", new TableInfo.Column("areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("expert_name", new TableInfo.Column("expert_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("expert_description", new TableInfo.Column("expert_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("expert_imageUrl", new TableInfo.Column("expert_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourses = new TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(connection, "courses");
        if (!_infoCourses.equals(_existingCourses)) {
          return new RoomOpenDelegate.ValidationResult(false, "courses(face.yoga.skincare.data.model.course.CourseModel).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        final Map<String, TableInfo.Column> _columnsRecipes = new HashMap<String, TableInfo.Column>(12);
        // The four nutrient columns and preparationTime are INTEGER NOT NULL with no defaults.
        // coverUrl is the only nullable column.
        _columnsRecipes.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("proteins", new TableInfo.Column("proteins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("carbs", new TableInfo.Column("carbs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("fats", new TableInfo.Column("fats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("cookingInstruction", new TableInfo.Column("cookingInstruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("preparationTime", new TableInfo.Column("preparationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("mealType", new TableInfo.Column("mealType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipes = new TableInfo("recipes", _columnsRecipes, _foreignKeysRecipes, _indicesRecipes);
        final TableInfo _existingRecipes = TableInfo.read(connection, "recipes");
        if (!_infoRecipes.equals(_existingRecipes)) {
          return new RoomOpenDelegate.ValidationResult(false, "recipes(face.yoga.skincare.data.model.mealplans.RecipeModel).\n"
                  + " Expected:\n" + _infoRecipes + "\n"
                  + " Found:\n" + _existingRecipes);
        }
        final Map<String, TableInfo.Column> _columnsMealPlans = new HashMap<String, TableInfo.Column>(14);
        // The key is identifier. The three image URL columns are nullable, and the rest are NOT
        // NULL with no defaults.
        _columnsMealPlans.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("featuredTitle", new TableInfo.Column("featuredTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("tagColor", new TableInfo.Column("tagColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("paywallImageUrl", new TableInfo.Column("paywallImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("bannerImageUrl", new TableInfo.Column("bannerImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("featured", new TableInfo.Column("featured", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("problems", new TableInfo.Column("problems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("cardGradient", new TableInfo.Column("cardGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealPlans.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMealPlans = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMealPlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealPlans = new TableInfo("meal_plans", _columnsMealPlans, _foreignKeysMealPlans, _indicesMealPlans);
        final TableInfo _existingMealPlans = TableInfo.read(connection, "meal_plans");
        if (!_infoMealPlans.equals(_existingMealPlans)) {
          return new RoomOpenDelegate.ValidationResult(false, "meal_plans(face.yoga.skincare.data.model.mealplans.MealPlanModel).\n"
                  + " Expected:\n" + _infoMealPlans + "\n"
                  + " Found:\n" + _existingMealPlans);
        }
        final Map<String, TableInfo.Column> _columnsBaseVideos = new HashMap<String, TableInfo.Column>(8);
        _columnsBaseVideos.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is nullable here and also indexed below, so rows with a null duration still
        // take part in the index.
        _columnsBaseVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("additional_goals", new TableInfo.Column("additional_goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseVideos.put("problems", new TableInfo.Column("problems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBaseVideos = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBaseVideos = new HashSet<TableInfo.Index>(1);
        _indicesBaseVideos.add(new TableInfo.Index("index_base_videos_duration", false, Arrays.asList("duration"), Arrays.asList("ASC")));
        final TableInfo _infoBaseVideos = new TableInfo("base_videos", _columnsBaseVideos, _foreignKeysBaseVideos, _indicesBaseVideos);
        final TableInfo _existingBaseVideos = TableInfo.read(connection, "base_videos");
        if (!_infoBaseVideos.equals(_existingBaseVideos)) {
          return new RoomOpenDelegate.ValidationResult(false, "base_videos(face.yoga.skincare.data.model.course.BaseVideoModel).\n"
                  + " Expected:\n" + _infoBaseVideos + "\n"
                  + " Found:\n" + _existingBaseVideos);
        }
        final Map<String, TableInfo.Column> _columnsVideoExercises = new HashMap<String, TableInfo.Column>(10);
        // The key is exercise_id rather than identifier. standing and lying are INTEGER NOT NULL,
        // and every column here is not-null.
        _columnsVideoExercises.put("exercise_id", new TableInfo.Column("exercise_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("preview_url", new TableInfo.Column("preview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("areas", new TableInfo.Column("areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("hands", new TableInfo.Column("hands", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("standing", new TableInfo.Column("standing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("lying", new TableInfo.Column("lying", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("exercise_type", new TableInfo.Column("exercise_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoExercises.put("tools", new TableInfo.Column("tools", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoExercises = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoExercises = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoExercises = new TableInfo("video_exercises", _columnsVideoExercises, _foreignKeysVideoExercises, _indicesVideoExercises);
        final TableInfo _existingVideoExercises = TableInfo.read(connection, "video_exercises");
        if (!_infoVideoExercises.equals(_existingVideoExercises)) {
          return new RoomOpenDelegate.ValidationResult(false, "video_exercises(face.yoga.skincare.data.model.pp.VideoExerciseModel).\n"
                  + " Expected:\n" + _infoVideoExercises + "\n"
                  + " Found:\n" + _existingVideoExercises);
        }
        final Map<String, TableInfo.Column> _columnsExtraCourses = new HashMap<String, TableInfo.Column>(16);
        // identifier is the key. All 16 columns are NOT NULL with no defaults.
        _columnsExtraCourses.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("gradient", new TableInfo.Column("gradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("capsDescription", new TableInfo.Column("capsDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("confirmationImageUrl", new TableInfo.Column("confirmationImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("successImageUrl", new TableInfo.Column("successImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("availableForSale", new TableInfo.Column("availableForSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("productKey", new TableInfo.Column("productKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("additionalProductKeys", new TableInfo.Column("additionalProductKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("reviews", new TableInfo.Column("reviews", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraCourses.put("exercisesUrls", new TableInfo.Column("exercisesUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExtraCourses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesExtraCourses = new HashSet<TableInfo.Index>(3);
        // Three non-unique indexes are added to one set. Because it is a set, the order of these
        // calls does not matter to the comparison, only their names, columns, orders and
        // uniqueness.
        _indicesExtraCourses.add(new TableInfo.Index("index_extra_courses_productKey", false, Arrays.asList("productKey"), Arrays.asList("ASC")));
        _indicesExtraCourses.add(new TableInfo.Index("index_extra_courses_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
        _indicesExtraCourses.add(new TableInfo.Index("index_extra_courses_courseId", false, Arrays.asList("courseId"), Arrays.asList("ASC")));
        final TableInfo _infoExtraCourses = new TableInfo("extra_courses", _columnsExtraCourses, _foreignKeysExtraCourses, _indicesExtraCourses);
        final TableInfo _existingExtraCourses = TableInfo.read(connection, "extra_courses");
        if (!_infoExtraCourses.equals(_existingExtraCourses)) {
          return new RoomOpenDelegate.ValidationResult(false, "extra_courses(face.yoga.skincare.data.model.course.ExtraCourseModel).\n"
                  + " Expected:\n" + _infoExtraCourses + "\n"
                  + " Found:\n" + _existingExtraCourses);
        }
        final Map<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(8);
        _columnsCollections.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("lessons", new TableInfo.Column("lessons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" matches DEFAULT 0 on is_popular and is_new in collections. The same
        // columns in courses pass null because they have no default there.
        _columnsCollections.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollections = new TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final TableInfo _existingCollections = TableInfo.read(connection, "collections");
        if (!_infoCollections.equals(_existingCollections)) {
          return new RoomOpenDelegate.ValidationResult(false, "collections(face.yoga.skincare.data.model.CollectionModel).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        final Map<String, TableInfo.Column> _columnsSuggestedTrainings = new HashMap<String, TableInfo.Column>(5);
        // videoId takes key position 1 and day position 2. state, the next entry, has 0 because it
        // is not in the key.
        _columnsSuggestedTrainings.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedTrainings.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedTrainings.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId has key position 3 even though it is the fourth column listed, because the
        // position follows the PRIMARY KEY clause, not the column order.
        _columnsSuggestedTrainings.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // is_recommended is a non-key INTEGER with default "0", matching DEFAULT 0 in the CREATE
        // statement.
        _columnsSuggestedTrainings.put("is_recommended", new TableInfo.Column("is_recommended", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSuggestedTrainings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSuggestedTrainings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestedTrainings = new TableInfo("suggested_trainings", _columnsSuggestedTrainings, _foreignKeysSuggestedTrainings, _indicesSuggestedTrainings);
        final TableInfo _existingSuggestedTrainings = TableInfo.read(connection, "suggested_trainings");
        if (!_infoSuggestedTrainings.equals(_existingSuggestedTrainings)) {
          return new RoomOpenDelegate.ValidationResult(false, "suggested_trainings(face.yoga.skincare.data.model.SuggestedTrainingModel).\n"
                  + " Expected:\n" + _infoSuggestedTrainings + "\n"
                  + " Found:\n" + _existingSuggestedTrainings);
        }
        final Map<String, TableInfo.Column> _columnsSkinCareProducts = new HashMap<String, TableInfo.Column>(19);
        // identifier is the key. brand, imageUrl, amazonUrl, eanId and priceRange are the nullable
        // columns. createdAt and updatedAt are stored as TEXT NOT NULL.
        _columnsSkinCareProducts.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("amazonUrl", new TableInfo.Column("amazonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("skinMatch", new TableInfo.Column("skinMatch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("safetyLevel", new TableInfo.Column("safetyLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("skinConcerns", new TableInfo.Column("skinConcerns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("routine", new TableInfo.Column("routine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("isPopular", new TableInfo.Column("isPopular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("eanId", new TableInfo.Column("eanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("priceRange", new TableInfo.Column("priceRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinCareProducts.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSkinCareProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSkinCareProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkinCareProducts = new TableInfo("skin_care_products", _columnsSkinCareProducts, _foreignKeysSkinCareProducts, _indicesSkinCareProducts);
        final TableInfo _existingSkinCareProducts = TableInfo.read(connection, "skin_care_products");
        if (!_infoSkinCareProducts.equals(_existingSkinCareProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "skin_care_products(face.yoga.skincare.data.model.pp.SkinCareProductModel).\n"
                  + " Expected:\n" + _infoSkinCareProducts + "\n"
                  + " Found:\n" + _existingSkinCareProducts);
        }
        final Map<String, TableInfo.Column> _columnsCourseProgress = new HashMap<String, TableInfo.Column>(4);
        // The two key columns take positions 1 and 2 in the order public_id, course_id, matching
        // the CREATE statement.
        _columnsCourseProgress.put("public_id", new TableInfo.Column("public_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseProgress.put("course_id", new TableInfo.Column("course_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseProgress.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseProgress.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourseProgress = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCourseProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseProgress = new TableInfo("course_progress", _columnsCourseProgress, _foreignKeysCourseProgress, _indicesCourseProgress);
        final TableInfo _existingCourseProgress = TableInfo.read(connection, "course_progress");
        if (!_infoCourseProgress.equals(_existingCourseProgress)) {
          return new RoomOpenDelegate.ValidationResult(false, "course_progress(face.yoga.skincare.data.model.CourseProgressModel).\n"
                  + " Expected:\n" + _infoCourseProgress + "\n"
                  + " Found:\n" + _existingCourseProgress);
        }
        final Map<String, TableInfo.Column> _columnsMakeupReport = new HashMap<String, TableInfo.Column>(4);
        // id is a TEXT key. created_at is INTEGER NOT NULL, and all four columns are not-null.
        _columnsMakeupReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakeupReport.put("report_json", new TableInfo.Column("report_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakeupReport.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakeupReport.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMakeupReport = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMakeupReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMakeupReport = new TableInfo("makeup_report", _columnsMakeupReport, _foreignKeysMakeupReport, _indicesMakeupReport);
        final TableInfo _existingMakeupReport = TableInfo.read(connection, "makeup_report");
        if (!_infoMakeupReport.equals(_existingMakeupReport)) {
          return new RoomOpenDelegate.ValidationResult(false, "makeup_report(face.yoga.skincare.data.model.MakeupReportModel).\n"
                  + " Expected:\n" + _infoMakeupReport + "\n"
                  + " Found:\n" + _existingMakeupReport);
        }
        // Reached only when all 24 comparisons pass. The null message goes with the successful
        // result, so there is no description to show.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that onOpen later initializes. Both maps are empty, so no table is treated
  // as a shadow table and no view depends on a table. The names passed must match the real table
  // names, because only the listed tables are watched.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 24 tables, in the same order, as createAllTables. A table left out here would
    // still store rows, but writes to it would not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","massages","reminder_info","appsflyer_deeplink","push_deeplink","photo_progress","personal_programs","extra_books","profile","training_history","text_articles","video_educationals","video_trainings","courses","recipes","meal_plans","base_videos","video_exercises","extra_courses","collections","suggested_trainings","skin_care_products","course_progress","makeup_report");
  }

  // Deletes rows from the 24 listed tables through the base class but keeps the tables and their
  // layout. The first argument is false. Every foreign-key set in onValidateSchema is empty.
  @Override
  public void clearAllTables() {
    super.performClear(false, "user_info","massages","reminder_info","appsflyer_deeplink","push_deeplink","photo_progress","personal_programs","extra_books","profile","training_history","text_articles","video_educationals","video_trainings","courses","recipes","meal_plans","base_videos","video_exercises","extra_courses","collections","suggested_trainings","skin_care_products","course_progress","makeup_report");
  }

  // Returns a new empty list on every call, so no version step is derived automatically. Moving
  // from an older version to 31 then depends on Migration objects supplied when the database is
  // built, or on a destructive rebuild if one is allowed.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns an empty set, in line with the empty auto-migration list above. No AutoMigrationSpec
  // class has to be supplied when the database is built.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters. Room can use this to check that those converters were registered when
  // the database was built. There are 17 entries, one per DAO getter. Map order does not matter.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MassageDao.class, MassageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReminderInfoDao.class, ReminderInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppsFlyerDeeplinkDao.class, AppsFlyerDeeplinkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushDeeplinkDao.class, PushDeeplinkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PhotoProgressDao.class, PhotoProgressDaoImpl.getRequiredConverters());
    // The key is the BooksDao interface, but the converters come from ExtraBooksDaoImpl, the class
    // booksDao builds.
    _typeConvertersMap.put(BooksDao.class, ExtraBooksDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PersonalProgramDao.class, PersonalProgramDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrainingHistoryDao.class, TrainingHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MealPlansDao.class, MealPlansDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CoursesDao.class, CoursesDaoImpl.getRequiredConverters());
    // The converters for CollectionsDao come from RoomCollectionDao, the class getCollectionsDao
    // builds.
    _typeConvertersMap.put(CollectionsDao.class, RoomCollectionDao.getRequiredConverters());
    _typeConvertersMap.put(SuggestedTrainingDao.class, SuggestedTrainingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SkinCareProductsDao.class, SkinCareProductsDaoImpl.getRequiredConverters());
    // Converters for CourseProgressDao come from the CourseProgressDaoImpl in localdb, the same
    // class getCourseProgressDao builds.
    _typeConvertersMap.put(CourseProgressDao.class, CourseProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MakeupReportDao.class, MakeupReportDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Uses double-checked locking, the same pattern as the 16 getters below. For example, threads A
  // and B both read null on the fast path. A takes the lock, builds UserInfoDaoImpl and leaves. B
  // then takes the lock, sees the stored reference and returns it, so both threads get the same
  // instance.
  @Override
  public UserInfoDao userInfoDao() {
    // Fast path: once the field is set, later calls return it without taking the lock.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // All 17 getters lock the same monitor, this. A thread building one DAO therefore briefly
      // blocks the first build of any other DAO, though not calls that take the fast path.
      synchronized(this) {
        // The second check inside the lock stops a thread that waited on the monitor from building
        // a second DAO after another thread has already stored one.
        if(_userInfoDao == null) {
          // Each DAO receives this database instance, so every DAO reads and writes through the
          // same connection setup and invalidation tracker.
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Same locking pattern as userInfoDao. It builds a MassageDaoImpl once and keeps it in
  // _massagesDao.
  @Override
  public MassageDao massagesDao() {
    if (_massagesDao != null) {
      return _massagesDao;
    } else {
      synchronized(this) {
        if(_massagesDao == null) {
          _massagesDao = new MassageDaoImpl(this);
        }
        return _massagesDao;
      }
    }
  }

  // Builds one ReminderInfoDaoImpl on first use. Later calls return it from the fast path.
  @Override
  public ReminderInfoDao reminderInfoDao() {
    if (_reminderInfoDao != null) {
      return _reminderInfoDao;
    } else {
      synchronized(this) {
        if(_reminderInfoDao == null) {
          _reminderInfoDao = new ReminderInfoDaoImpl(this);
        }
        return _reminderInfoDao;
      }
    }
  }

  // Builds one AppsFlyerDeeplinkDaoImpl on first use, under the shared monitor.
  @Override
  public AppsFlyerDeeplinkDao appsflyerDeeplinkDao() {
    if (_appsFlyerDeeplinkDao != null) {
      return _appsFlyerDeeplinkDao;
    } else {
      synchronized(this) {
        if(_appsFlyerDeeplinkDao == null) {
          _appsFlyerDeeplinkDao = new AppsFlyerDeeplinkDaoImpl(this);
        }
        return _appsFlyerDeeplinkDao;
      }
    }
  }

  // Builds one PushDeeplinkDaoImpl on first use, using the same double check.
  @Override
  public PushDeeplinkDao pushDeeplinkDao() {
    if (_pushDeeplinkDao != null) {
      return _pushDeeplinkDao;
    } else {
      synchronized(this) {
        if(_pushDeeplinkDao == null) {
          _pushDeeplinkDao = new PushDeeplinkDaoImpl(this);
        }
        return _pushDeeplinkDao;
      }
    }
  }

  // Builds one PhotoProgressDaoImpl on first use. Later callers get the cached reference.
  @Override
  public PhotoProgressDao photoProgressDao() {
    if (_photoProgressDao != null) {
      return _photoProgressDao;
    } else {
      synchronized(this) {
        if(_photoProgressDao == null) {
          _photoProgressDao = new PhotoProgressDaoImpl(this);
        }
        return _photoProgressDao;
      }
    }
  }

  // Builds one PersonalProgramDaoImpl on first use, under the same lock as the other getters.
  @Override
  public PersonalProgramDao personalProgramDao() {
    if (_personalProgramDao != null) {
      return _personalProgramDao;
    } else {
      synchronized(this) {
        if(_personalProgramDao == null) {
          _personalProgramDao = new PersonalProgramDaoImpl(this);
        }
        return _personalProgramDao;
      }
    }
  }

  // Returns the BooksDao interface but builds an ExtraBooksDaoImpl, matching the converter entry
  // for BooksDao.
  @Override
  public BooksDao booksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new ExtraBooksDaoImpl(this);
        }
        return _booksDao;
      }
    }
  }

  // Builds one ProfileDaoImpl on first use, using the same double check.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  // Builds one TrainingHistoryDaoImpl on first use. Unlike the getters above, its name starts with
  // get, as the overridden method requires.
  @Override
  public TrainingHistoryDao getTrainingHistoryDao() {
    if (_trainingHistoryDao != null) {
      return _trainingHistoryDao;
    } else {
      synchronized(this) {
        if(_trainingHistoryDao == null) {
          _trainingHistoryDao = new TrainingHistoryDaoImpl(this);
        }
        return _trainingHistoryDao;
      }
    }
  }

  // Builds one CoursesDaoImpl on first use and keeps it in _coursesDao.
  @Override
  public CoursesDao getCoursesDao() {
    if (_coursesDao != null) {
      return _coursesDao;
    } else {
      synchronized(this) {
        if(_coursesDao == null) {
          _coursesDao = new CoursesDaoImpl(this);
        }
        return _coursesDao;
      }
    }
  }

  // Builds one MealPlansDaoImpl on first use, under the shared monitor.
  @Override
  public MealPlansDao getMealPlansDao() {
    if (_mealPlansDao != null) {
      return _mealPlansDao;
    } else {
      synchronized(this) {
        if(_mealPlansDao == null) {
          _mealPlansDao = new MealPlansDaoImpl(this);
        }
        return _mealPlansDao;
      }
    }
  }

  // Returns CollectionsDao but builds a RoomCollectionDao, the class also queried for the
  // CollectionsDao converters.
  @Override
  public CollectionsDao getCollectionsDao() {
    if (_collectionsDao != null) {
      return _collectionsDao;
    } else {
      synchronized(this) {
        if(_collectionsDao == null) {
          _collectionsDao = new RoomCollectionDao(this);
        }
        return _collectionsDao;
      }
    }
  }

  // Builds one SuggestedTrainingDaoImpl on first use and keeps it in _suggestedTrainingsDao.
  @Override
  public SuggestedTrainingDao getSuggestedTrainingsDao() {
    if (_suggestedTrainingsDao != null) {
      return _suggestedTrainingsDao;
    } else {
      synchronized(this) {
        if(_suggestedTrainingsDao == null) {
          _suggestedTrainingsDao = new SuggestedTrainingDaoImpl(this);
        }
        return _suggestedTrainingsDao;
      }
    }
  }

  // Builds one SkinCareProductsDaoImpl on first use. Later calls take the fast path.
  @Override
  public SkinCareProductsDao getSkinCareProductsDao() {
    if (_skinCareProductsDao != null) {
      return _skinCareProductsDao;
    } else {
      synchronized(this) {
        if(_skinCareProductsDao == null) {
          _skinCareProductsDao = new SkinCareProductsDaoImpl(this);
        }
        return _skinCareProductsDao;
      }
    }
  }

  // Builds the CourseProgressDaoImpl from localdb on first use, under the same lock.
  @Override
  public CourseProgressDao getCourseProgressDao() {
    if (_courseProgressDao != null) {
      return _courseProgressDao;
    } else {
      synchronized(this) {
        if(_courseProgressDao == null) {
          _courseProgressDao = new CourseProgressDaoImpl(this);
        }
        return _courseProgressDao;
      }
    }
  }

  // Builds one MakeupReportDaoImpl on first use. It is the last of the 17 getters that share the
  // lock on this instance.
  @Override
  public MakeupReportDao makeupReportDao() {
    if (_makeupReportDao != null) {
      return _makeupReportDao;
    } else {
      synchronized(this) {
        if(_makeupReportDao == null) {
          _makeupReportDao = new MakeupReportDaoImpl(this);
        }
        return _makeupReportDao;
      }
    }
  }
}
