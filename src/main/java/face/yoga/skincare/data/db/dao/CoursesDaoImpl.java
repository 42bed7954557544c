/*
 * Maps course content between model objects and SQLite tables: base videos, text articles,
 * educational and training videos, exercises, courses and extra courses. Writes go through upsert
 * adapters built once in the constructor. Each adapter binds model fields to numbered parameters
 * and turns lists, maps and nested objects into text with the converter fields. Reads resolve
 * columns by name and rebuild models row by row with the same converters. Queries that pair a row
 * with a related row step through the results twice: once to collect keys, and again after one
 * bulk lookup has filled an ArrayMap.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.ActressConverter;
import face.yoga.skincare.data.db.converters.CourseLessonTypeMapConverter;
import face.yoga.skincare.data.db.converters.CourseTypeConverter;
import face.yoga.skincare.data.db.converters.ExpertConverter;
import face.yoga.skincare.data.db.converters.ExtraCourseReviewConverter;
import face.yoga.skincare.data.db.converters.FacePartListConverter;
import face.yoga.skincare.data.db.converters.GoalTitlesConverter;
import face.yoga.skincare.data.db.converters.ListAdditionalGoalsConverter;
import face.yoga.skincare.data.db.converters.ListStringConverter;
import face.yoga.skincare.data.db.converters.LocalDateConverter;
import face.yoga.skincare.data.db.converters.MapStringConverter;
import face.yoga.skincare.data.db.converters.PairStringStringConverter;
import face.yoga.skincare.data.db.converters.PreviewTimelineConverter;
import face.yoga.skincare.data.db.converters.ProblemTypeListConverter;
import face.yoga.skincare.data.model.course.BaseVideoModel;
import face.yoga.skincare.data.model.course.CourseLessonType;
import face.yoga.skincare.data.model.course.CourseModel;
import face.yoga.skincare.data.model.course.ExtraCourseModel;
import face.yoga.skincare.data.model.course.ExtraCourseWithCourseModel;
import face.yoga.skincare.data.model.course.TextArticleModel;
import face.yoga.skincare.data.model.course.VideoEducationalModel;
import face.yoga.skincare.data.model.course.VideoEducationalWithBaseVideoModel;
import face.yoga.skincare.data.model.course.VideoTrainingModel;
import face.yoga.skincare.data.model.course.VideoTrainingWithBaseVideoModel;
import face.yoga.skincare.data.model.pp.ActressModel;
import face.yoga.skincare.data.model.pp.ExpertModel;
import face.yoga.skincare.data.model.pp.PreviewTimelineModel;
import face.yoga.skincare.data.model.pp.VideoExerciseModel;
import face.yoga.skincare.domain.entity.course.CourseCategory;
import face.yoga.skincare.domain.entity.course.CourseType;
import face.yoga.skincare.domain.entity.course.ProblemType;
import face.yoga.skincare.domain.entity.course.ReviewEntity;
import face.yoga.skincare.domain.entity.strapi.ExerciseType;
import face.yoga.skincare.domain.entity.strapi.Hands;
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal;
import face.yoga.skincare.domain.entity.userinfo.FacePart;
import face.yoga.skincare.domain.entity.userinfo.MainGoal;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CoursesDao over a single RoomDatabase. Every field is final and set during
 * construction. Apart from what the converters do internally, each method's lasting effect is on
 * the database tables and not on this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursesDaoImpl implements CoursesDao {
  // Every DBUtil and FlowUtil call receives this database. It is where they get connections and
  // open transactions, and the flows also use it to learn when a watched table has been written.
  private final RoomDatabase __db;

  // The upsert adapter for base_videos. saveBaseVideos uses it, and keeps its rows in one write
  // transaction per call.
  private final EntityUpsertAdapter<BaseVideoModel> __upsertAdapterOfBaseVideoModel;

  // The upsert adapter for text_articles. saveTextArticles uses it, and the converted expert and
  // creation date are written as text columns.
  private final EntityUpsertAdapter<TextArticleModel> __upsertAdapterOfTextArticleModel;

  // The upsert adapter for video_educationals. Each row links to a base video through its
  // video_identifier text, which getVideoEducational resolves later.
  private final EntityUpsertAdapter<VideoEducationalModel> __upsertAdapterOfVideoEducationalModel;

  // The upsert adapter for video_trainings. Of all the adapters, only this one writes a numeric id
  // column as well as the identifier text key.
  private final EntityUpsertAdapter<VideoTrainingModel> __upsertAdapterOfVideoTrainingModel;

  // The upsert adapter for video_exercises. Its rows are matched by exercise_id, not by
  // identifier, and two enum columns are stored through the enum-to-string helpers at the bottom
  // of the class.
  private final EntityUpsertAdapter<VideoExerciseModel> __upsertAdapterOfVideoExerciseModel;

  // The upsert adapter for courses. It flattens the nested expert into three columns rather than
  // converting it to one text value, so that getCourse and observeCourses can rebuild it field by
  // field.
  private final EntityUpsertAdapter<CourseModel> __upsertAdapterOfCourseModel;

  // The upsert adapter for extra_courses. Each row can point at a course through courseId, which
  // the extra-course reads resolve with loadCoursesInto.
  private final EntityUpsertAdapter<ExtraCourseModel> __upsertAdapterOfExtraCourseModel;

  // Converts the additional goals list of a base video to text on write and back on read. It is
  // used only for base_videos.additional_goals: by the insert and update binders and by
  // getBaseVideo and loadBaseVideosInto.
  private final ListAdditionalGoalsConverter additionalGoalsConverter = new ListAdditionalGoalsConverter();

  // Serialises problem lists for both base_videos.problems and courses.problems. The problem
  // queries apply LIKE '%NAME%' to the text this converter writes, so a change to its output
  // format changes what those queries match.
  private final ProblemTypeListConverter problemsConverter = new ProblemTypeListConverter();

  // Stores a text article's expert as a single text value in text_articles.expert. Courses instead
  // split the expert across expert_name, expert_description and expert_imageUrl.
  private final ExpertConverter expertConverter = new ExpertConverter();

  // Formats text_articles.creation_date to text on write and parses it back on read. parseDate has
  // to accept whatever formatDate produced, or articles read back with a missing or wrong date.
  private final LocalDateConverter dateConverter = new LocalDateConverter();

  // Converts the Map from MainGoal to title text for video_trainings.goal_titles, in both
  // directions.
  private final GoalTitlesConverter goalTitlesConverter = new GoalTitlesConverter();

  // One string-list converter shared by six columns: video_trainings goals, areas and exercises,
  // video_exercises tools, and extra_courses additionalProductKeys and exercisesUrls. A change to
  // its format affects all of them at once.
  private final ListStringConverter stringListConverter = new ListStringConverter();

  // Converts a training's actress to text for video_trainings.actress and back.
  private final ActressConverter actressConverter = new ActressConverter();

  // Converts a training's preview timeline to text for video_trainings.preview_timeline and back.
  private final PreviewTimelineConverter previewTimelineConverter = new PreviewTimelineConverter();

  // Converts FacePart lists for video_exercises.areas and courses.areas. video_trainings.areas
  // does not use it; that column goes through stringListConverter, so training areas come back as
  // plain strings and not as FacePart values.
  private final FacePartListConverter facePartListConverter = new FacePartListConverter();

  // Converts the course lessons map, whose keys are text and whose values are CourseLessonType, to
  // and from courses.lessons.
  private final CourseLessonTypeMapConverter courseLessonsConverter = new CourseLessonTypeMapConverter();

  // Turns a CourseType into its id text with toId and back with fromId for courses.type. The
  // category column uses the switch helpers at the end of the class instead.
  private final CourseTypeConverter courseTypeConverter = new CourseTypeConverter();

  // Converts the Pair of two strings used as a gradient, for both courses.gradient and
  // extra_courses.gradient.
  private final PairStringStringConverter pairConverter = new PairStringStringConverter();

  // Converts the benefits map, text to text, for extra_courses.benefits.
  private final MapStringConverter mapConverter = new MapStringConverter();

  // Converts the ReviewEntity list for extra_courses.reviews.
  private final ExtraCourseReviewConverter reviewsConverter = new ExtraCourseReviewConverter();

  // Builds seven upsert adapters, each of which pairs an insert adapter with an update adapter on
  // the same table. On upsert, Room tries the INSERT first. If that hits a unique or primary-key
  // constraint, it runs the UPDATE for the same entity instead. Each bind method must follow its
  // createQuery column list exactly. Adding a column to one and not the other moves every later
  // value into the wrong column.
  public CoursesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // For base_videos, the insert binds eight values as parameters 1 to 8. The update binds the
    // same eight values and then the identifier once more, as parameter 9, for its WHERE clause.
    this.__upsertAdapterOfBaseVideoModel = new EntityUpsertAdapter<BaseVideoModel>(new EntityInsertAdapter<BaseVideoModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BaseVideoModel entity) {
        // Every nullable getter follows this pattern. A Java null becomes SQL NULL through
        // bindNull, and any other value is bound with the typed call, so bindText never receives
        // null.
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPreviewUrl());
        }
        // duration is a nullable Integer, stored as a long when it is set. A null stays NULL, so
        // getBaseVideo later rebuilds it as null and not as 0.
        if (entity.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDuration());
        }
        // The null test is applied to the converter's output, not to the list. Whether a null or
        // empty goals list is stored as NULL or as text therefore depends only on
        // additionalGoalsToJson.
        final String _tmp = additionalGoalsConverter.additionalGoalsToJson(entity.getAdditionalGoals());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        // The problem queries search this text with LIKE. For example, getVideoTrainingsByProblem
        // with ACNE matches any base video whose stored problems text contains ACNE.
        final String _tmp_1 = problemsConverter.serializeProblemTypes(entity.getProblems());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause. A duplicate key raises a constraint error, and
        // that error is what makes the upsert adapter fall back to the UPDATE below.
        return "INSERT INTO `base_videos` (`identifier`,`url`,`name`,`description`,`preview_url`,`duration`,`additional_goals`,`problems`) VALUES (?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<BaseVideoModel>() {
      // The update binder repeats the insert bindings in the same order and then appends the key.
      // The key is read from the entity again and is not carried over from the failed insert.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BaseVideoModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPreviewUrl());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDuration());
        }
        final String _tmp = additionalGoalsConverter.additionalGoalsToJson(entity.getAdditionalGoals());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = problemsConverter.serializeProblemTypes(entity.getProblems());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        // Parameter 9 is the WHERE key, so the update rewrites the row whose identifier equals the
        // one being saved. When the identifier is null, the WHERE compares against NULL, which is
        // never true, and no row changes.
        if (entity.getIdentifier() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // SET also assigns the identifier, but to the same value the WHERE matched on, so the row
        // keeps its key.
        return "UPDATE `base_videos` SET `identifier` = ?,`url` = ?,`name` = ?,`description` = ?,`preview_url` = ?,`duration` = ?,`additional_goals` = ?,`problems` = ? WHERE `identifier` = ?";
      }
    });
    // Binds ten values for text_articles. The update adds the identifier as an eleventh parameter
    // for its WHERE clause.
    this.__upsertAdapterOfTextArticleModel = new EntityUpsertAdapter<TextArticleModel>(new EntityInsertAdapter<TextArticleModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TextArticleModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        // The whole expert goes into one text column through expertConverter. A converter result
        // of null stores NULL, which jsonToExpert later receives as null when the article is read.
        final String _tmp = expertConverter.expertToJson(entity.getExpert());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // The LocalDate is stored as formatted text, not as a number, so SQL comparisons on
        // creation_date compare text.
        final String _tmp_1 = dateConverter.formatDate(entity.getCreationDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverImageUrl());
        }
        // reading_time is a nullable Integer. Null is kept as NULL, and any other value is widened
        // to long for bindLong.
        if (entity.getReadingTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReadingTime());
        }
        if (entity.getArticleTag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getArticleTag());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContent());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `text_articles` (`identifier`,`name`,`url`,`expert`,`creation_date`,`cover_image_url`,`reading_time`,`article_tag`,`description`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<TextArticleModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TextArticleModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        final String _tmp = expertConverter.expertToJson(entity.getExpert());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = dateConverter.formatDate(entity.getCreationDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCoverImageUrl());
        }
        if (entity.getReadingTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReadingTime());
        }
        if (entity.getArticleTag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getArticleTag());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContent());
        }
        // Parameter 11 is the WHERE key of the update, and it repeats the identifier already bound
        // as parameter 1.
        if (entity.getIdentifier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `text_articles` SET `identifier` = ?,`name` = ?,`url` = ?,`expert` = ?,`creation_date` = ?,`cover_image_url` = ?,`reading_time` = ?,`article_tag` = ?,`description` = ?,`content` = ? WHERE `identifier` = ?";
      }
    });
    // video_educationals has three text columns. video_identifier stores a base_videos identifier,
    // which getVideoEducational resolves into a full BaseVideoModel.
    this.__upsertAdapterOfVideoEducationalModel = new EntityUpsertAdapter<VideoEducationalModel>(new EntityInsertAdapter<VideoEducationalModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoEducationalModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getGoal() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGoal());
        }
        // Null here means the educational row has no linked video. Later reads then give null for
        // the related base video.
        if (entity.getVideoIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVideoIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `video_educationals` (`identifier`,`goal`,`video_identifier`) VALUES (?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<VideoEducationalModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoEducationalModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getGoal() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGoal());
        }
        if (entity.getVideoIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVideoIdentifier());
        }
        // Parameter 4 is the WHERE key, so an update changes the row with the same identifier. A
        // null identifier matches no row.
        if (entity.getIdentifier() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `video_educationals` SET `identifier` = ?,`goal` = ?,`video_identifier` = ? WHERE `identifier` = ?";
      }
    });
    // video_trainings has fifteen columns. Six of them hold converter text, one holds a tri-state
    // Boolean and one holds the areasCount number that the training queries filter on.
    this.__upsertAdapterOfVideoTrainingModel = new EntityUpsertAdapter<VideoTrainingModel>(new EntityInsertAdapter<VideoTrainingModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoTrainingModel entity) {
        // id is a primitive int, so it is bound as a number and is never NULL. The update also
        // rewrites id, but it still finds the row by identifier.
        statement.bindLong(1, entity.getId());
        if (entity.getIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdentifier());
        }
        if (entity.getVideoIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVideoIdentifier());
        }
        // The goal-title map becomes text through goalTitlesConverter. Reads pass the stored text,
        // or null, back to jsonToGoalTitles.
        final String _tmp = goalTitlesConverter.goalTitlesToJson(entity.getGoalTitles());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getIntensity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIntensity());
        }
        // goals, areas and exercises all go through the shared string-list converter. The areas
        // text written here is what the face-part queries test with LIKE '%FACEPART%'.
        final String _tmp_1 = stringListConverter.toJsonString(entity.getGoals());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = stringListConverter.toJsonString(entity.getAreas());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = actressConverter.actressToJson(entity.getActress());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = previewTimelineConverter.toJsonString(entity.getPreviewTimeline());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        final String _tmp_5 = stringListConverter.toJsonString(entity.getExercises());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        if (entity.getTools() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTools());
        }
        if (entity.getBenefits() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBenefits());
        }
        // useInPersonalProgram has three states. Null stores NULL, true stores 1 and false stores
        // 0. On read, any nonzero value becomes true, so a stored 0 comes back as Boolean.FALSE
        // and a stored NULL comes back as null.
        final Integer _tmp_6;
        if (entity.getUseInPersonalProgram() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getUseInPersonalProgram() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getSubtype() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getSubtype());
        }
        // areasCount is nullable. The training queries split rows on areasCount > 4 and areasCount
        // < 5, and a NULL satisfies neither, so such a training never appears in those filtered
        // lists.
        if (entity.getAreasCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAreasCount());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The column is named areasCount in camel case, unlike the snake_case names around it.
        // Every query string and the column lookups in the readers use exactly this spelling.
        return "INSERT INTO `video_trainings` (`id`,`identifier`,`video_identifier`,`goal_titles`,`intensity`,`goals`,`areas`,`actress`,`preview_timeline`,`exercises`,`tools`,`benefits`,`use_in_personal_program`,`subtype`,`areasCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<VideoTrainingModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoTrainingModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdentifier());
        }
        if (entity.getVideoIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVideoIdentifier());
        }
        final String _tmp = goalTitlesConverter.goalTitlesToJson(entity.getGoalTitles());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getIntensity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIntensity());
        }
        final String _tmp_1 = stringListConverter.toJsonString(entity.getGoals());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = stringListConverter.toJsonString(entity.getAreas());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = actressConverter.actressToJson(entity.getActress());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = previewTimelineConverter.toJsonString(entity.getPreviewTimeline());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        final String _tmp_5 = stringListConverter.toJsonString(entity.getExercises());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        if (entity.getTools() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTools());
        }
        if (entity.getBenefits() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBenefits());
        }
        final Integer _tmp_6;
        if (entity.getUseInPersonalProgram() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getUseInPersonalProgram() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getSubtype() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getSubtype());
        }
        if (entity.getAreasCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAreasCount());
        }
        // Parameter 16 is the WHERE key. Parameter 1 above changes the id, while the row is still
        // found by identifier.
        if (entity.getIdentifier() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The SET list assigns id as well, so saving a training with an existing identifier but a
        // different id changes the stored id.
        return "UPDATE `video_trainings` SET `id` = ?,`identifier` = ?,`video_identifier` = ?,`goal_titles` = ?,`intensity` = ?,`goals` = ?,`areas` = ?,`actress` = ?,`preview_timeline` = ?,`exercises` = ?,`tools` = ?,`benefits` = ?,`use_in_personal_program` = ?,`subtype` = ?,`areasCount` = ? WHERE `identifier` = ?";
      }
    });
    // Binds ten values for video_exercises. Two of them come from the enum helpers, and three
    // primitives are bound with no null check.
    this.__upsertAdapterOfVideoExerciseModel = new EntityUpsertAdapter<VideoExerciseModel>(new EntityInsertAdapter<VideoExerciseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoExerciseModel entity) {
        // exercise_id is this table's key. The update adapter repeats it as parameter 11 in its
        // WHERE clause.
        if (entity.getExerciseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getExerciseId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPreviewUrl());
        }
        // Exercise areas are stored through facePartListConverter, not stringListConverter, so
        // they round-trip as FacePart values.
        final String _tmp = facePartListConverter.facePartsToJson(entity.getAreas());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // hands and exerciseType go through switch helpers that require a value. A null reaching
        // the switch raises NullPointerException before anything is bound.
        statement.bindText(5, __Hands_enumToString(entity.getHands()));
        // duration is a primitive int. standing and lying are booleans stored as 1 or 0, so a
        // stored NULL is never produced for these three columns.
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getStanding() ? 1L : 0L);
        statement.bindLong(8, entity.getLying() ? 1L : 0L);
        statement.bindText(9, __ExerciseType_enumToString(entity.getExerciseType()));
        // The exercise's tools list uses the shared string-list converter, the same one used for
        // training goals.
        final String _tmp_1 = stringListConverter.toJsonString(entity.getTools());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `video_exercises` (`exercise_id`,`name`,`preview_url`,`areas`,`hands`,`duration`,`standing`,`lying`,`exercise_type`,`tools`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<VideoExerciseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoExerciseModel entity) {
        if (entity.getExerciseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getExerciseId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPreviewUrl());
        }
        final String _tmp = facePartListConverter.facePartsToJson(entity.getAreas());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        statement.bindText(5, __Hands_enumToString(entity.getHands()));
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getStanding() ? 1L : 0L);
        statement.bindLong(8, entity.getLying() ? 1L : 0L);
        statement.bindText(9, __ExerciseType_enumToString(entity.getExerciseType()));
        final String _tmp_1 = stringListConverter.toJsonString(entity.getTools());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // Parameter 11 is the WHERE key of the update, and it is the same exercise_id that was
        // bound as parameter 1.
        if (entity.getExerciseId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getExerciseId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `video_exercises` SET `exercise_id` = ?,`name` = ?,`preview_url` = ?,`areas` = ?,`hands` = ?,`duration` = ?,`standing` = ?,`lying` = ?,`exercise_type` = ?,`tools` = ? WHERE `exercise_id` = ?";
      }
    });
    // Binds seventeen values for courses. The last three are the flattened expert fields, and the
    // update adds the identifier as parameter 18.
    this.__upsertAdapterOfCourseModel = new EntityUpsertAdapter<CourseModel>(new EntityInsertAdapter<CourseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CourseModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // Lessons are stored as converter text. Reads pass the text, or null, to
        // deserializeCourseLessonTypes.
        final String _tmp = courseLessonsConverter.serializeCourseLessonTypes(entity.getLessons());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        // The three flags are primitive booleans, stored as 1L or 0L. Reads turn any nonzero value
        // into true, so external data holding 2 would also read as true.
        statement.bindLong(5, entity.isPopular() ? 1L : 0L);
        statement.bindLong(6, entity.isNew() ? 1L : 0L);
        statement.bindLong(7, entity.isReviewed() ? 1L : 0L);
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCoverImageUrl());
        }
        // The course type is stored as the id text that toId returns. If toId returns null, the
        // column becomes NULL and fromId receives null when the course is read.
        final String _tmp_1 = courseTypeConverter.toId(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // Category is checked for null before conversion, so null round-trips as NULL. Any other
        // value is stored as its constant name, for example FACE_YOGA.
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, __CourseCategory_enumToString(entity.getCategory()));
        }
        // The gradient Pair is stored as one text value through pairConverter. extra_courses uses
        // the same converter for its gradient.
        final String _tmp_2 = pairConverter.toJsonString(entity.getGradient());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        final String _tmp_3 = problemsConverter.serializeProblemTypes(entity.getProblems());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final String _tmp_4 = facePartListConverter.facePartsToJson(entity.getAreas());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_4);
        }
        // createdAt is kept as plain text and is not parsed into a date here. Ordering by it would
        // therefore compare text.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCreatedAt());
        }
        // The embedded expert is flattened into columns 15 to 17, and a null expert writes three
        // NULLs. On read, three NULLs rebuild a null expert. An ExpertModel whose three fields are
        // all null therefore also comes back as null, not as an empty expert.
        final ExpertModel _tmpExpert = entity.getExpert();
        if (_tmpExpert != null) {
          if (_tmpExpert.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpExpert.getName());
          }
          if (_tmpExpert.getDescription() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpExpert.getDescription());
          }
          if (_tmpExpert.getImageUrl() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpExpert.getImageUrl());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The column list must stay in the same order as the seventeen bind positions above,
        // including the expert columns at positions 15, 16 and 17.
        return "INSERT INTO `courses` (`identifier`,`name`,`lessons`,`description`,`is_popular`,`is_new`,`is_reviewed`,`cover_image_url`,`type`,`category`,`gradient`,`problems`,`areas`,`createdAt`,`expert_name`,`expert_description`,`expert_imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<CourseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CourseModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = courseLessonsConverter.serializeCourseLessonTypes(entity.getLessons());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        statement.bindLong(5, entity.isPopular() ? 1L : 0L);
        statement.bindLong(6, entity.isNew() ? 1L : 0L);
        statement.bindLong(7, entity.isReviewed() ? 1L : 0L);
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCoverImageUrl());
        }
        final String _tmp_1 = courseTypeConverter.toId(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, __CourseCategory_enumToString(entity.getCategory()));
        }
        final String _tmp_2 = pairConverter.toJsonString(entity.getGradient());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        final String _tmp_3 = problemsConverter.serializeProblemTypes(entity.getProblems());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final String _tmp_4 = facePartListConverter.facePartsToJson(entity.getAreas());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_4);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCreatedAt());
        }
        final ExpertModel _tmpExpert = entity.getExpert();
        if (_tmpExpert != null) {
          if (_tmpExpert.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpExpert.getName());
          }
          if (_tmpExpert.getDescription() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpExpert.getDescription());
          }
          if (_tmpExpert.getImageUrl() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpExpert.getImageUrl());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Parameter 18 is the WHERE key, which lets an upsert of an existing identifier overwrite
        // all seventeen columns of that course.
        if (entity.getIdentifier() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `courses` SET `identifier` = ?,`name` = ?,`lessons` = ?,`description` = ?,`is_popular` = ?,`is_new` = ?,`is_reviewed` = ?,`cover_image_url` = ?,`type` = ?,`category` = ?,`gradient` = ?,`problems` = ?,`areas` = ?,`createdAt` = ?,`expert_name` = ?,`expert_description` = ?,`expert_imageUrl` = ? WHERE `identifier` = ?";
      }
    });
    // Binds sixteen values for extra_courses. courseId links a row to a course, and order is a
    // primitive int.
    this.__upsertAdapterOfExtraCourseModel = new EntityUpsertAdapter<ExtraCourseModel>(new EntityInsertAdapter<ExtraCourseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExtraCourseModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        final String _tmp = pairConverter.toJsonString(entity.getGradient());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getCapsDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCapsDescription());
        }
        // The benefits map becomes one text value through mapConverter, and fromJsonString
        // reverses it on read.
        final String _tmp_1 = mapConverter.toJsonString(entity.getBenefits());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImageUrl());
        }
        if (entity.getConfirmationImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getConfirmationImageUrl());
        }
        if (entity.getSuccessImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSuccessImageUrl());
        }
        if (entity.getPrimaryColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPrimaryColor());
        }
        // availableForSale is a primitive boolean stored as 1L or 0L, so the column receives no
        // NULL from this adapter.
        statement.bindLong(10, entity.getAvailableForSale() ? 1L : 0L);
        if (entity.getProductKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProductKey());
        }
        // additionalProductKeys uses the shared string-list converter. productKey, just above it,
        // stays plain text.
        final String _tmp_2 = stringListConverter.toJsonString(entity.getAdditionalProductKeys());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_2);
        }
        // order is a primitive int. Because order is an SQL keyword, every query that names the
        // column wraps it in backticks.
        statement.bindLong(13, entity.getOrder());
        // courseId holds a courses identifier. getExtraCourses and observeExtraCourse look it up
        // in bulk to attach the course, and a courseId with no matching course gives a null
        // course.
        if (entity.getCourseId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCourseId());
        }
        // The reviews list is stored through reviewsConverter. The exercisesUrls list below uses
        // the string-list converter.
        final String _tmp_3 = reviewsConverter.reviewsToJson(entity.getReviews());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_3);
        }
        final String _tmp_4 = stringListConverter.toJsonString(entity.getExercisesUrls());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_4);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Backticks around every column let the keyword order appear as a column name in this
        // INSERT and in the matching UPDATE.
        return "INSERT INTO `extra_courses` (`identifier`,`gradient`,`description`,`capsDescription`,`benefits`,`imageUrl`,`confirmationImageUrl`,`successImageUrl`,`primaryColor`,`availableForSale`,`productKey`,`additionalProductKeys`,`order`,`courseId`,`reviews`,`exercisesUrls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<ExtraCourseModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExtraCourseModel entity) {
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        final String _tmp = pairConverter.toJsonString(entity.getGradient());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getCapsDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCapsDescription());
        }
        final String _tmp_1 = mapConverter.toJsonString(entity.getBenefits());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImageUrl());
        }
        if (entity.getConfirmationImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getConfirmationImageUrl());
        }
        if (entity.getSuccessImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSuccessImageUrl());
        }
        if (entity.getPrimaryColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPrimaryColor());
        }
        statement.bindLong(10, entity.getAvailableForSale() ? 1L : 0L);
        if (entity.getProductKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProductKey());
        }
        final String _tmp_2 = stringListConverter.toJsonString(entity.getAdditionalProductKeys());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_2);
        }
        statement.bindLong(13, entity.getOrder());
        if (entity.getCourseId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCourseId());
        }
        final String _tmp_3 = reviewsConverter.reviewsToJson(entity.getReviews());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_3);
        }
        final String _tmp_4 = stringListConverter.toJsonString(entity.getExercisesUrls());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_4);
        }
        // Parameter 17 is the WHERE key of the update, and it repeats the identifier from
        // parameter 1.
        if (entity.getIdentifier() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getIdentifier());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `extra_courses` SET `identifier` = ?,`gradient` = ?,`description` = ?,`capsDescription` = ?,`benefits` = ?,`imageUrl` = ?,`confirmationImageUrl` = ?,`successImageUrl` = ?,`primaryColor` = ?,`availableForSale` = ?,`productKey` = ?,`additionalProductKeys` = ?,`order` = ?,`courseId` = ?,`reviews` = ?,`exercisesUrls` = ? WHERE `identifier` = ?";
      }
    });
  }

  // performInTransactionSuspending wraps the interface body, so every DAO call that body makes
  // commits together or rolls back together. Flow observers of the touched tables are told about
  // the change after the commit, not between steps.
  @Override
  public Object replaceBaseVideos(final List<BaseVideoModel> videos,
      final Continuation<? super Unit> $completion) {
    // Runs the default body declared in CoursesDao inside one transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceBaseVideos(CoursesDaoImpl.this, videos, __cont), $completion);
  }

  // Runs clearBaseVideos in a write transaction: the first flag false means not read-only, the
  // second true means in a transaction. Every base_videos row is removed, and trainings keep their
  // video_identifier text pointing at rows that no longer exist.
  @Override
  public Object deleteBaseVideos(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearBaseVideos(_connection), $completion);
  }

  // Upserts the whole list in one write transaction, so a failure partway leaves no partial save.
  // If identifier is the unique key, two entries with the same identifier make the second insert
  // fail and update the first. The later entry then wins.
  @Override
  public Object saveBaseVideos(final List<BaseVideoModel> videos,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfBaseVideoModel.upsert(_connection, videos);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the interface's replaceVideoEducationals body in one transaction. Readers on other
  // connections see either the old set of educational rows or the new one, not a mix.
  @Override
  public Object replaceVideoEducationals(final List<VideoEducationalModel> videoEducationalModels,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceVideoEducationals(CoursesDaoImpl.this, videoEducationalModels, __cont), $completion);
  }

  // Removes every video_educationals row inside a write transaction. base_videos is not touched.
  @Override
  public Object deleteVideoEducationals(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearVideoEducationals(_connection), $completion);
  }

  // Upserts all educational rows in one write transaction. An empty list leaves the table
  // unchanged.
  @Override
  public Object saveVideoEducationals(final List<VideoEducationalModel> videos,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfVideoEducationalModel.upsert(_connection, videos);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Wraps the interface's replaceVideoTrainings body in one transaction, so a failure in any step
  // it takes rolls back the steps before it.
  @Override
  public Object replaceVideoTrainings(final List<VideoTrainingModel> videoTrainingModels,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceVideoTrainings(CoursesDaoImpl.this, videoTrainingModels, __cont), $completion);
  }

  // Empties video_trainings in a write transaction. After this, every training query in this class
  // returns an empty list or null until trainings are saved again.
  @Override
  public Object deleteVideoTrainings(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearVideoTrainings(_connection), $completion);
  }

  // Upserts trainings through the adapter built in the constructor, inside one write transaction.
  // A training whose identifier already exists is overwritten column by column, id included.
  @Override
  public Object saveVideoTrainings(final List<VideoTrainingModel> videos,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfVideoTrainingModel.upsert(_connection, videos);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Wraps the interface's replaceExtraCourses body in one transaction. observeExtraCourse watches
  // extra_courses and so emits again once the transaction has committed.
  @Override
  public Object replaceExtraCourses(final List<ExtraCourseModel> extraCourseModels,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceExtraCourses(CoursesDaoImpl.this, extraCourseModels, __cont), $completion);
  }

  // Deletes every extra_courses row in a write transaction. The courses they pointed at stay.
  @Override
  public Object deleteExtraCourses(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearExtraCourses(_connection), $completion);
  }

  // Upserts extra courses in a single write transaction, keyed by identifier through the update
  // adapter's WHERE clause.
  @Override
  public Object saveExtraCourses(final List<ExtraCourseModel> courses,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfExtraCourseModel.upsert(_connection, courses);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Wraps the interface's replaceCourses body in one transaction. observeCourses and observeCourse
  // watch courses and re-query after the commit.
  @Override
  public Object replaceCourses(final List<CourseModel> courseModels,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceCourses(CoursesDaoImpl.this, courseModels, __cont), $completion);
  }

  // Deletes every course in a write transaction. Extra courses that pointed at them will then read
  // with a null course.
  @Override
  public Object deleteCourses(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearCourses(_connection), $completion);
  }

  // Upserts courses in one write transaction. Each one binds seventeen values, including the three
  // flattened expert columns.
  @Override
  public Object saveCourses(final List<CourseModel> courses,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfCourseModel.upsert(_connection, courses);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Empties video_exercises in a write transaction through clearVideoExercises.
  @Override
  public Object deleteVideoExercises(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearVideoExercises(_connection), $completion);
  }

  // Returns trainings with more than four areas whose video exists in base_videos, each paired
  // with that base video. It runs as a read-only transaction (both flags true), so the training
  // query and the base-video lookup see the same data.
  @Override
  public Object getVideoTrainingsWithBaseVideo(
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // IN keeps only trainings whose video_identifier appears among the base_videos identifiers. A
    // NULL video_identifier or one with no matching row drops the training. areasCount > 4 also
    // drops rows whose areasCount is NULL.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE video_identifier IN (\n"
            + "            SELECT identifier FROM base_videos ORDER BY duration\n"
            + "        ) AND areasCount > 4\n"
            + "        ";
    // The lambda runs on a connection that DBUtil hands out. The statement is closed in finally
    // whether the lambda returns or throws.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name. If a column has been renamed, getColumnIndexOrThrow
        // throws, so a wrong value is never read from the wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // First pass collects the related base video keys, second pass builds the rows
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        // Keys go into an ArrayMap with null values, so repeated video identifiers collapse. For
        // example, five trainings sharing two videos give two keys, and the later lookup binds two
        // parameters.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound values, so the
        // second loop reads the same rows again. Without it, the next step would report no row and
        // the result list would stay empty.
        _stmt.reset();
        // Fills the map values in place, on the same connection and inside the same read
        // transaction. Keys with no matching base video keep their null value.
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          // id is read as a long and narrowed to int. A stored 4294967301 would become 5, because
          // the cast keeps only the low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGoalTitles);
          }
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_1);
          final List<String> _tmpAreas;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_2);
          final ActressModel _tmpActress;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_3);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_4);
          final List<String> _tmpExercises;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_5);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          // The nullable column is read as an Integer first, so NULL stays null. Only after that
          // does it become a Boolean, with nonzero meaning true.
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_6 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_6 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          // The arguments follow the VideoTrainingModel constructor order, which here matches the
          // table's column order from id to areasCount.
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          // The video key is read a second time from the current row, then looked up in the filled
          // map. The IN filter and the shared transaction mean every key reaching this line had a
          // matching row.
          if (_tmpKey_1 != null) {
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns up to limit trainings with more than four areas, without the base_videos membership
  // test. A training whose video row is missing still comes back, paired with a null base video.
  @Override
  public Object getVideoTrainingsLimited(final int limit,
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // LIMIT takes the bound int. In SQLite, a limit of 0 returns no rows and a negative limit
    // returns every matching row.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE areasCount > 4\n"
            + "        LIMIT ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single parameter is the limit, and it is bound before the column lookups because
        // binding does not depend on them.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // The ArrayMap collects each distinct non-null video_identifier among the limited rows.
        // The lookup therefore fetches at most limit base videos.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds after the key pass so the second pass can build models. The LIMIT stays bound,
        // so both passes see the same number of rows.
        _stmt.reset();
        // Keys that have no base_videos row are left mapped to null. That happens here because
        // this query does not require the video to exist.
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          // The same int narrowing as in the other training readers. The primitive id column is
          // expected to fit in an int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGoalTitles);
          }
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_1);
          final List<String> _tmpAreas;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_2);
          final ActressModel _tmpActress;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_3);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_4);
          final List<String> _tmpExercises;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_5);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          // NULL stays null, 0 becomes false and any other number becomes true, matching what the
          // adapters write for useInPersonalProgram.
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_6 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_6 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          // The constructor call is repeated in every training reader, so the argument order has
          // to be kept in step across all of them.
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          // The lookup gives null both for a null key and for a key the batch load could not find.
          // Callers cannot tell these two cases apart from the pair alone.
          if (_tmpKey_1 != null) {
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns up to limit trainings whose video exists, whose areas text contains the face part's
  // name, and whose areasCount is below 5. This is the complement of the other training queries' >
  // 4 filter.
  @Override
  public Object getVideoTrainingsByFacePartLimited(final FacePart facePart, final int limit,
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // For facePart CHIN the pattern is %CHIN%, so any training whose stored areas text contains
    // CHIN passes. SQLite's LIKE ignores ASCII case, so stored chin would match too. A NULL areas
    // or areasCount drops the row.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE video_identifier IN (\n"
            + "            SELECT identifier FROM base_videos ORDER BY duration\n"
            + "        ) AND areas LIKE '%' || ? || '%'\n"
            + "        AND areasCount < 5\n"
            + "        LIMIT ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The face part becomes its constant name through the switch helper, and that name is
        // placed between the two % wildcards in the SQL.
        final String _tmp = __FacePart_enumToString(facePart);
        _stmt.bindText(_argIndex, _tmp);
        // The parameter numbers follow the order of the ? marks in the SQL: the face-part text
        // first, then the limit.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // Collects video keys from the rows that passed the face-part and count filters. At most
        // limit distinct keys are loaded.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds for the building pass. Both bound parameters stay in place, so the second pass
        // sees the same filtered rows.
        _stmt.reset();
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoalTitles);
          }
          // The goal-title text, or null, goes back through the converter that wrote it, so the
          // map shape matches the one saved.
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp_1);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_2);
          final List<String> _tmpAreas;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreas);
          }
          // Training areas come back as a List of String through the shared list converter, not as
          // FacePart values.
          _tmpAreas = stringListConverter.fromJsonString(_tmp_3);
          final ActressModel _tmpActress;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_4);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_5);
          final List<String> _tmpExercises;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_6);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_7 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_7 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          // Builds the training from the fifteen decoded values before the related base video is
          // looked up.
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            // The video was required by IN and the lookup ran in the same transaction, so this
            // finds the loaded model for every row.
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The face-part variant without a limit. The LIKE test sits inside the base_videos subquery, and
  // only one parameter is bound, so every matching training is returned.
  @Override
  public Object getVideoTrainingsByFacePart(final FacePart facePart,
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // The subquery filters by areas text and keeps trainings with fewer than five areas. A
    // training with areasCount NULL is excluded, as in the limited variant.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE video_identifier IN (\n"
            + "            SELECT identifier FROM base_videos WHERE areas LIKE '%' || ? || '%' ORDER BY duration\n"
            + "        ) AND areasCount < 5\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The face part's constant name is the only bound value. The helper throws for a null face
        // part before the statement runs.
        final String _tmp = __FacePart_enumToString(facePart);
        _stmt.bindText(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // Collects distinct video keys from every matching training. A large result can exceed 999
        // keys, in which case loadBaseVideosInto fetches them in batches.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds so that the building loop sees exactly the rows that the key loop saw.
        _stmt.reset();
        // Loads every referenced base video with one IN query, or several when there are more than
        // 999 keys, instead of one query per training.
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoalTitles);
          }
          // Decodes the goal titles with the same converter that the training adapter used on
          // write.
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp_1);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_2);
          final List<String> _tmpAreas;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_3);
          final ActressModel _tmpActress;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_4);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_5);
          final List<String> _tmpExercises;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_6);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_7 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_7 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          // Builds each training in the order of the VideoTrainingModel constructor. A change to
          // that constructor has to be made in all seven training readers.
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            // Takes the base video model that was loaded in bulk. Trainings sharing a video share
            // the same BaseVideoModel instance from the map.
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns up to limit trainings whose base video's problems text contains the given problem
  // name. Unlike the face-part queries, this one applies no areasCount filter.
  @Override
  public Object getVideoTrainingsByProblemLimited(final ProblemType problem, final int limit,
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // For problem ACNE the inner pattern is %ACNE%, matched against base_videos.problems as
    // problemsConverter wrote it. Matching ignores ASCII case.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE video_identifier IN (\n"
            + "            SELECT identifier FROM base_videos WHERE problems LIKE '%' || ? || '%' \n"
            + "            ORDER BY duration\n"
            + "        )\n"
            + "        LIMIT ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The problem becomes its constant name through the switch helper, and the limit follows
        // as parameter 2.
        final String _tmp = __ProblemType_enumToString(problem);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // Collects distinct video keys from the limited result, so at most limit base videos are
        // loaded.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds so the second pass can build pairs. The bound problem and limit stay in place.
        _stmt.reset();
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoalTitles);
          }
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp_1);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_2);
          final List<String> _tmpAreas;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_3);
          final ActressModel _tmpActress;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_4);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_5);
          final List<String> _tmpExercises;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_6);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_7 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_7 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          // Rows are added in the order the statement returns them. The list size is at most
          // limit.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The problem filter without a limit: every training whose base video's problems text contains
  // the problem name, paired with that base video.
  @Override
  public Object getVideoTrainingsByProblem(final ProblemType problem,
      final Continuation<? super List<VideoTrainingWithBaseVideoModel>> $completion) {
    // Only one parameter is bound. As in the limited form, a base video with NULL problems fails
    // the LIKE and is excluded.
    final String _sql = "\n"
            + "        SELECT * FROM video_trainings\n"
            + "        WHERE video_identifier IN (\n"
            + "            SELECT identifier FROM base_videos WHERE problems LIKE '%' || ? || '%' ORDER BY duration\n"
            + "        )\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bound text is the problem's constant name, for example FACE_FAT_LOSS for
        // ProblemType.FACE_FAT_LOSS.
        final String _tmp = __ProblemType_enumToString(problem);
        _stmt.bindText(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds the statement before the building loop, so both loops read the same rows.
        _stmt.reset();
        // Loads the related base videos before any pair is built, so that each lookup in the
        // building loop is a map access and not a query.
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final List<VideoTrainingWithBaseVideoModel> _result = new ArrayList<VideoTrainingWithBaseVideoModel>();
        while (_stmt.step()) {
          final VideoTrainingWithBaseVideoModel _item;
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoalTitles);
          }
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp_1);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_2);
          final List<String> _tmpAreas;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_3);
          final ActressModel _tmpActress;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_4);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_5);
          final List<String> _tmpExercises;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_6);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_7 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_7 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            // Every training passed the IN filter, so the map holds a model for its key, given
            // that both reads share one transaction.
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          _item = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns up to limit training identifiers in random order. ORDER BY RANDOM() shuffles every row
  // before LIMIT applies, so the cost grows with the size of the table, and two calls may return
  // overlapping sets.
  @Override
  public Object getRandomVideoTrainingIdentifiers(final int limit,
      final Continuation<? super List<String>> $completion) {
    // A limit larger than the number of rows returns every identifier once. A limit of 0 returns
    // an empty list.
    final String _sql = "SELECT identifier FROM video_trainings ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // The query has one column, so index 0 is read. A NULL identifier is added to the list
          // as null and not skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one training by identifier and pairs it with its base video. No IN filter applies, so
  // a missing video gives a null base video. When no row matches, the result is null.
  @Override
  public Object getVideoTrainingWithBaseVideo(final String trainingIdentifier,
      final Continuation<? super VideoTrainingWithBaseVideoModel> $completion) {
    // LIKE makes the match ignore ASCII case and treats % and _ in the argument as wildcards. For
    // example, ab_c also matches abXc. The query sets no ORDER BY.
    final String _sql = "SELECT * FROM video_trainings WHERE identifier LIKE ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null identifier binds NULL. identifier LIKE NULL is never true, so no row matches and
        // the method returns null.
        if (trainingIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trainingIdentifier);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        final int _columnIndexOfGoalTitles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal_titles");
        final int _columnIndexOfIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intensity");
        final int _columnIndexOfGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goals");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfActress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actress");
        final int _columnIndexOfPreviewTimeline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_timeline");
        final int _columnIndexOfExercises = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercises");
        final int _columnIndexOfTools = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tools");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfUseInPersonalProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use_in_personal_program");
        final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
        final int _columnIndexOfAreasCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasCount");
        // Keys are collected from every matching row, even though only the first row is turned
        // into the result below.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds before reading the first row again to build the single result.
        _stmt.reset();
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final VideoTrainingWithBaseVideoModel _result;
        // Only the first row is used. If the pattern matches several trainings, which one comes
        // first is up to SQLite, because the query sets no ORDER BY.
        if (_stmt.step()) {
          final VideoTrainingModel _tmpTraining;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          final Map<MainGoal, String> _tmpGoalTitles;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGoalTitles)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGoalTitles);
          }
          _tmpGoalTitles = goalTitlesConverter.jsonToGoalTitles(_tmp);
          final String _tmpIntensity;
          if (_stmt.isNull(_columnIndexOfIntensity)) {
            _tmpIntensity = null;
          } else {
            _tmpIntensity = _stmt.getText(_columnIndexOfIntensity);
          }
          final List<String> _tmpGoals;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfGoals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoals);
          }
          _tmpGoals = stringListConverter.fromJsonString(_tmp_1);
          final List<String> _tmpAreas;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = stringListConverter.fromJsonString(_tmp_2);
          final ActressModel _tmpActress;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfActress)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActress);
          }
          _tmpActress = actressConverter.jsonToActress(_tmp_3);
          final PreviewTimelineModel _tmpPreviewTimeline;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPreviewTimeline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPreviewTimeline);
          }
          _tmpPreviewTimeline = previewTimelineConverter.fromJsonString(_tmp_4);
          final List<String> _tmpExercises;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExercises)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExercises);
          }
          _tmpExercises = stringListConverter.fromJsonString(_tmp_5);
          final String _tmpTools;
          if (_stmt.isNull(_columnIndexOfTools)) {
            _tmpTools = null;
          } else {
            _tmpTools = _stmt.getText(_columnIndexOfTools);
          }
          final String _tmpBenefits;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmpBenefits = null;
          } else {
            _tmpBenefits = _stmt.getText(_columnIndexOfBenefits);
          }
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfUseInPersonalProgram)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfUseInPersonalProgram));
          }
          final Boolean _tmpUseInPersonalProgram;
          if (_tmp_6 == null) {
            _tmpUseInPersonalProgram = null;
          } else {
            _tmpUseInPersonalProgram = _tmp_6 != 0;
          }
          final String _tmpSubtype;
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null;
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype);
          }
          final Integer _tmpAreasCount;
          if (_stmt.isNull(_columnIndexOfAreasCount)) {
            _tmpAreasCount = null;
          } else {
            _tmpAreasCount = (int) (_stmt.getLong(_columnIndexOfAreasCount));
          }
          _tmpTraining = new VideoTrainingModel(_tmpId,_tmpIdentifier,_tmpVideoIdentifier,_tmpGoalTitles,_tmpIntensity,_tmpGoals,_tmpAreas,_tmpActress,_tmpPreviewTimeline,_tmpExercises,_tmpTools,_tmpBenefits,_tmpUseInPersonalProgram,_tmpSubtype,_tmpAreasCount);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          // The pair holds the training and its looked-up base video, which is null when
          // video_identifier is null or names no row.
          _result = new VideoTrainingWithBaseVideoModel(_tmpTraining,_tmpBaseVideo);
        } else {
          // No matching row gives a null result and no exception. Callers have to handle null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one educational video by identifier with LIKE and pairs it with its base video,
  // inside a read-only transaction. The result is null when nothing matches.
  @Override
  public Object getVideoEducational(final String identifier,
      final Continuation<? super VideoEducationalWithBaseVideoModel> $completion) {
    final String _sql = "SELECT * FROM video_educationals WHERE identifier LIKE ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Bound once as parameter 1. Wildcards in the argument make it a pattern, so an
          // identifier containing % can match several rows.
          _stmt.bindText(_argIndex, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal");
        final int _columnIndexOfVideoIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_identifier");
        // A single-row result still goes through the two-pass relation load. At most a handful of
        // keys are collected here.
        final ArrayMap<String, BaseVideoModel> _collectionBaseVideo = new ArrayMap<String, BaseVideoModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey != null) {
            _collectionBaseVideo.put(_tmpKey, null);
          }
        }
        // Rewinds so that the first row can be read again to build the result.
        _stmt.reset();
        // Fetches the referenced base video, or the videos of every row that matched, before the
        // first row is assembled.
        loadBaseVideosInto(_connection, _collectionBaseVideo);
        final VideoEducationalWithBaseVideoModel _result;
        if (_stmt.step()) {
          final VideoEducationalModel _tmpEducational;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpGoal;
          if (_stmt.isNull(_columnIndexOfGoal)) {
            _tmpGoal = null;
          } else {
            _tmpGoal = _stmt.getText(_columnIndexOfGoal);
          }
          final String _tmpVideoIdentifier;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpVideoIdentifier = null;
          } else {
            _tmpVideoIdentifier = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          // The three decoded columns are passed to the VideoEducationalModel constructor in table
          // order.
          _tmpEducational = new VideoEducationalModel(_tmpIdentifier,_tmpGoal,_tmpVideoIdentifier);
          final BaseVideoModel _tmpBaseVideo;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfVideoIdentifier)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfVideoIdentifier);
          }
          if (_tmpKey_1 != null) {
            _tmpBaseVideo = _collectionBaseVideo.get(_tmpKey_1);
          } else {
            _tmpBaseVideo = null;
          }
          // The base video is null if video_identifier is null or if base_videos has no matching
          // row.
          _result = new VideoEducationalWithBaseVideoModel(_tmpEducational,_tmpBaseVideo);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads one base video by identifier with LIKE, as a single read-only statement with no
  // transaction, since nothing else is queried. The result is null when no row matches.
  @Override
  public Object getBaseVideo(final String identifier,
      final Continuation<? super BaseVideoModel> $completion) {
    final String _sql = "SELECT * FROM base_videos WHERE identifier LIKE ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, identifier);
        }
        // The eight column lookups match the base_videos columns that the insert adapter writes.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfPreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_url");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfAdditionalGoals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional_goals");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final BaseVideoModel _result;
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpPreviewUrl;
          if (_stmt.isNull(_columnIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = _stmt.getText(_columnIndexOfPreviewUrl);
          }
          // duration stays null when stored as NULL, so a video with no duration is not reported
          // as length 0.
          final Integer _tmpDuration;
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
          }
          final List<AdditionalGoal> _tmpAdditionalGoals;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAdditionalGoals)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalGoals);
          }
          // Additional goals and problems go back through the same converters that wrote them.
          // Each converter receives null when the column is NULL.
          _tmpAdditionalGoals = additionalGoalsConverter.jsonToAdditionalGoals(_tmp);
          final List<ProblemType> _tmpProblems;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProblems);
          }
          _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_1);
          // Only the first matching row is used. Wildcards or case differences in identifier can
          // match several rows.
          _result = new BaseVideoModel(_tmpIdentifier,_tmpUrl,_tmpName,_tmpDescription,_tmpPreviewUrl,_tmpDuration,_tmpAdditionalGoals,_tmpProblems);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads one course by exact identifier. = compares without wildcards, unlike the LIKE lookups. A
  // null identifier matches nothing, and the result is then null.
  @Override
  public Object getCourse(final String identifier,
      final Continuation<? super CourseModel> $completion) {
    final String _sql = "SELECT * FROM courses WHERE identifier = ?";
    // A read-only single statement with no transaction. Course reads have no relation to load, so
    // one query is enough.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessons");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsReviewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reviewed");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradient");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfExpertName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_name");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_description");
        final int _columnIndexOfExpertImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_imageUrl");
        final CourseModel _result;
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Map<String, CourseLessonType> _tmpLessons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfLessons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfLessons);
          }
          // The lessons text, or null, is decoded by the same converter used on write. What a null
          // produces depends on deserializeCourseLessonTypes.
          _tmpLessons = courseLessonsConverter.deserializeCourseLessonTypes(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // The three flags are primitive booleans. getLong on a NULL column returns 0, so a NULL
          // flag reads as false and not as null.
          final boolean _tmpIsPopular;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_1 != 0;
          final boolean _tmpIsNew;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_2 != 0;
          final boolean _tmpIsReviewed;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsReviewed));
          _tmpIsReviewed = _tmp_3 != 0;
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          // fromId is called even when type is NULL, so the CourseType for a missing type depends
          // entirely on courseTypeConverter.
          final CourseType _tmpType_1;
          _tmpType_1 = courseTypeConverter.fromId(_tmpType);
          final CourseCategory _tmpCategory;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCategory);
          }
          // A NULL category reads as null. Any text that is not one of the five constant names
          // makes the helper throw IllegalArgumentException, which aborts the whole read.
          if (_tmp_4 == null) {
            _tmpCategory = null;
          } else {
            _tmpCategory = __CourseCategory_stringToEnum(_tmp_4);
          }
          final Pair<String, String> _tmpGradient;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfGradient)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfGradient);
          }
          // The gradient Pair is rebuilt by pairConverter, which receives null when the column is
          // NULL.
          _tmpGradient = pairConverter.fromJsonString(_tmp_5);
          final List<ProblemType> _tmpProblems;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfProblems);
          }
          _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_6);
          final List<FacePart> _tmpAreas;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfAreas);
          }
          // Course areas come back as FacePart values through facePartListConverter, unlike
          // training areas.
          _tmpAreas = facePartListConverter.jsonToFaceParts(_tmp_7);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          // An expert is built only if at least one of its three columns is non-NULL. For example,
          // a name with no description or image gives an ExpertModel holding null in those two
          // fields.
          final ExpertModel _tmpExpert;
          if (_stmt.isNull(_columnIndexOfExpertName) && _stmt.isNull(_columnIndexOfExpertDescription) && _stmt.isNull(_columnIndexOfExpertImageUrl)) {
            _tmpExpert = null;
          } else {
            final String _tmpName_1;
            if (_stmt.isNull(_columnIndexOfExpertName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfExpertName);
            }
            final String _tmpDescription_1;
            if (_stmt.isNull(_columnIndexOfExpertDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfExpertDescription);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfExpertImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfExpertImageUrl);
            }
            _tmpExpert = new ExpertModel(_tmpName_1,_tmpDescription_1,_tmpImageUrl);
          }
          // The constructor takes the expert seventh, between isNew and isReviewed. That differs
          // from the column order, so the arguments must follow the constructor and not the table.
          _result = new CourseModel(_tmpIdentifier,_tmpName,_tmpLessons,_tmpDescription,_tmpIsPopular,_tmpIsNew,_tmpExpert,_tmpIsReviewed,_tmpCoverImageUrl,_tmpType_1,_tmpCategory,_tmpGradient,_tmpProblems,_tmpAreas,_tmpCreatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a Flow that runs SELECT * FROM courses and runs it again each time the courses table
  // is written. An empty table emits an empty list.
  @Override
  public Flow<List<CourseModel>> observeCourses() {
    final String _sql = "SELECT * FROM courses";
    // The false flag means the query is not wrapped in a transaction. The table array is what
    // decides which writes trigger a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"courses"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessons");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsReviewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reviewed");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradient");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfExpertName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_name");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_description");
        final int _columnIndexOfExpertImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_imageUrl");
        // Rows are collected in the order SQLite returns them. Consumers that need an order have
        // to sort the list themselves.
        final List<CourseModel> _result = new ArrayList<CourseModel>();
        while (_stmt.step()) {
          final CourseModel _item;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Map<String, CourseLessonType> _tmpLessons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfLessons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfLessons);
          }
          _tmpLessons = courseLessonsConverter.deserializeCourseLessonTypes(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpIsPopular;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_1 != 0;
          final boolean _tmpIsNew;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_2 != 0;
          final boolean _tmpIsReviewed;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsReviewed));
          _tmpIsReviewed = _tmp_3 != 0;
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final CourseType _tmpType_1;
          _tmpType_1 = courseTypeConverter.fromId(_tmpType);
          final CourseCategory _tmpCategory;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCategory);
          }
          if (_tmp_4 == null) {
            _tmpCategory = null;
          } else {
            _tmpCategory = __CourseCategory_stringToEnum(_tmp_4);
          }
          final Pair<String, String> _tmpGradient;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfGradient)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfGradient);
          }
          _tmpGradient = pairConverter.fromJsonString(_tmp_5);
          final List<ProblemType> _tmpProblems;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfProblems);
          }
          _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_6);
          final List<FacePart> _tmpAreas;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = facePartListConverter.jsonToFaceParts(_tmp_7);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final ExpertModel _tmpExpert;
          if (_stmt.isNull(_columnIndexOfExpertName) && _stmt.isNull(_columnIndexOfExpertDescription) && _stmt.isNull(_columnIndexOfExpertImageUrl)) {
            _tmpExpert = null;
          } else {
            final String _tmpName_1;
            if (_stmt.isNull(_columnIndexOfExpertName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfExpertName);
            }
            final String _tmpDescription_1;
            if (_stmt.isNull(_columnIndexOfExpertDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfExpertDescription);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfExpertImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfExpertImageUrl);
            }
            _tmpExpert = new ExpertModel(_tmpName_1,_tmpDescription_1,_tmpImageUrl);
          }
          // Each course is built with the same argument order as in getCourse, including the
          // expert as the seventh argument.
          _item = new CourseModel(_tmpIdentifier,_tmpName,_tmpLessons,_tmpDescription,_tmpIsPopular,_tmpIsNew,_tmpExpert,_tmpIsReviewed,_tmpCoverImageUrl,_tmpType_1,_tmpCategory,_tmpGradient,_tmpProblems,_tmpAreas,_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A Flow of one course by exact identifier. It emits null while the course is missing, and it
  // queries again after any write to courses, even a write to other rows.
  @Override
  public Flow<CourseModel> observeCourse(final String courseIdentifier) {
    final String _sql = "SELECT * FROM courses WHERE identifier = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"courses"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The identifier is bound on every run of the flow's query, because the lambda prepares
        // and binds a fresh statement each time.
        if (courseIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseIdentifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessons");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsReviewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_reviewed");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradient");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areas");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfExpertName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_name");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_description");
        final int _columnIndexOfExpertImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert_imageUrl");
        final CourseModel _result;
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Map<String, CourseLessonType> _tmpLessons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfLessons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfLessons);
          }
          _tmpLessons = courseLessonsConverter.deserializeCourseLessonTypes(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpIsPopular;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_1 != 0;
          final boolean _tmpIsNew;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_2 != 0;
          final boolean _tmpIsReviewed;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsReviewed));
          _tmpIsReviewed = _tmp_3 != 0;
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final CourseType _tmpType_1;
          _tmpType_1 = courseTypeConverter.fromId(_tmpType);
          final CourseCategory _tmpCategory;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCategory);
          }
          if (_tmp_4 == null) {
            _tmpCategory = null;
          } else {
            _tmpCategory = __CourseCategory_stringToEnum(_tmp_4);
          }
          final Pair<String, String> _tmpGradient;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfGradient)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfGradient);
          }
          _tmpGradient = pairConverter.fromJsonString(_tmp_5);
          final List<ProblemType> _tmpProblems;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfProblems);
          }
          _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_6);
          final List<FacePart> _tmpAreas;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfAreas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfAreas);
          }
          _tmpAreas = facePartListConverter.jsonToFaceParts(_tmp_7);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final ExpertModel _tmpExpert;
          // Uses the same rule as getCourse: the expert is null only when all three expert columns
          // are NULL.
          if (_stmt.isNull(_columnIndexOfExpertName) && _stmt.isNull(_columnIndexOfExpertDescription) && _stmt.isNull(_columnIndexOfExpertImageUrl)) {
            _tmpExpert = null;
          } else {
            final String _tmpName_1;
            if (_stmt.isNull(_columnIndexOfExpertName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfExpertName);
            }
            final String _tmpDescription_1;
            if (_stmt.isNull(_columnIndexOfExpertDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfExpertDescription);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfExpertImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfExpertImageUrl);
            }
            _tmpExpert = new ExpertModel(_tmpName_1,_tmpDescription_1,_tmpImageUrl);
          }
          _result = new CourseModel(_tmpIdentifier,_tmpName,_tmpLessons,_tmpDescription,_tmpIsPopular,_tmpIsNew,_tmpExpert,_tmpIsReviewed,_tmpCoverImageUrl,_tmpType_1,_tmpCategory,_tmpGradient,_tmpProblems,_tmpAreas,_tmpCreatedAt);
        } else {
          // Emits null when the course does not exist. Consumers see a null value, not an absent
          // one.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every extra course paired with its course. It runs through performBlocking, so it
  // holds the calling thread until both reads finish, inside a read-only transaction.
  @Override
  public List<ExtraCourseWithCourseModel> getExtraCourses() {
    final String _sql = "SELECT * FROM extra_courses";
    // Read-only and in a transaction, so the extra_courses scan and the courses lookup see the
    // same data even if a replace runs at the same time.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradient");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCapsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capsDescription");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfConfirmationImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmationImageUrl");
        final int _columnIndexOfSuccessImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "successImageUrl");
        final int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryColor");
        final int _columnIndexOfAvailableForSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableForSale");
        final int _columnIndexOfProductKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productKey");
        final int _columnIndexOfAdditionalProductKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalProductKeys");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfReviews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviews");
        final int _columnIndexOfExercisesUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercisesUrls");
        // Distinct non-null courseId values become keys. Several extra courses on one course give
        // one key and one shared CourseModel.
        final ArrayMap<String, CourseModel> _collectionCourse = new ArrayMap<String, CourseModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCourseId);
          }
          if (_tmpKey != null) {
            _collectionCourse.put(_tmpKey, null);
          }
        }
        // Rewinds so that the building loop sees the same rows the key loop scanned.
        _stmt.reset();
        // Fills the course map in place using the same connection. A courseId with no course row
        // keeps its null value.
        loadCoursesInto(_connection, _collectionCourse);
        final List<ExtraCourseWithCourseModel> _result = new ArrayList<ExtraCourseWithCourseModel>();
        while (_stmt.step()) {
          final ExtraCourseWithCourseModel _item;
          final ExtraCourseModel _tmpExtra;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final Pair<String, String> _tmpGradient;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGradient)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGradient);
          }
          _tmpGradient = pairConverter.fromJsonString(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCapsDescription;
          if (_stmt.isNull(_columnIndexOfCapsDescription)) {
            _tmpCapsDescription = null;
          } else {
            _tmpCapsDescription = _stmt.getText(_columnIndexOfCapsDescription);
          }
          final Map<String, String> _tmpBenefits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBenefits);
          }
          // The benefits text is decoded by mapConverter, the converter that stored it.
          _tmpBenefits = mapConverter.fromJsonString(_tmp_1);
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpConfirmationImageUrl;
          if (_stmt.isNull(_columnIndexOfConfirmationImageUrl)) {
            _tmpConfirmationImageUrl = null;
          } else {
            _tmpConfirmationImageUrl = _stmt.getText(_columnIndexOfConfirmationImageUrl);
          }
          final String _tmpSuccessImageUrl;
          if (_stmt.isNull(_columnIndexOfSuccessImageUrl)) {
            _tmpSuccessImageUrl = null;
          } else {
            _tmpSuccessImageUrl = _stmt.getText(_columnIndexOfSuccessImageUrl);
          }
          final String _tmpPrimaryColor;
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor);
          }
          // A primitive boolean: NULL would read as 0 and therefore false, while any nonzero value
          // reads as true.
          final boolean _tmpAvailableForSale;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAvailableForSale));
          _tmpAvailableForSale = _tmp_2 != 0;
          final String _tmpProductKey;
          if (_stmt.isNull(_columnIndexOfProductKey)) {
            _tmpProductKey = null;
          } else {
            _tmpProductKey = _stmt.getText(_columnIndexOfProductKey);
          }
          final List<String> _tmpAdditionalProductKeys;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAdditionalProductKeys)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAdditionalProductKeys);
          }
          _tmpAdditionalProductKeys = stringListConverter.fromJsonString(_tmp_3);
          final int _tmpOrder;
          // order is a primitive int, so a NULL order would read as 0.
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          final List<ReviewEntity> _tmpReviews;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfReviews)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReviews);
          }
          _tmpReviews = reviewsConverter.jsonToReviews(_tmp_4);
          final List<String> _tmpExercisesUrls;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExercisesUrls)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExercisesUrls);
          }
          _tmpExercisesUrls = stringListConverter.fromJsonString(_tmp_5);
          // The sixteen decoded values are passed to the ExtraCourseModel constructor in table
          // column order.
          _tmpExtra = new ExtraCourseModel(_tmpIdentifier,_tmpGradient,_tmpDescription,_tmpCapsDescription,_tmpBenefits,_tmpImageUrl,_tmpConfirmationImageUrl,_tmpSuccessImageUrl,_tmpPrimaryColor,_tmpAvailableForSale,_tmpProductKey,_tmpAdditionalProductKeys,_tmpOrder,_tmpCourseId,_tmpReviews,_tmpExercisesUrls);
          final CourseModel _tmpCourse;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCourseId);
          }
          if (_tmpKey_1 != null) {
            // Extra courses whose course is missing, or whose courseId is null, are still
            // returned, paired with a null course.
            _tmpCourse = _collectionCourse.get(_tmpKey_1);
          } else {
            _tmpCourse = null;
          }
          _item = new ExtraCourseWithCourseModel(_tmpExtra,_tmpCourse);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Watches both courses and extra_courses, because each emission combines rows from both tables.
  // A write to the linked course therefore emits again even when the extra course itself is
  // unchanged. The read runs inside a transaction.
  @Override
  public Flow<ExtraCourseWithCourseModel> observeExtraCourse(final String courseIdentifier) {
    final String _sql = "SELECT * FROM extra_courses WHERE identifier = ?";
    // The true flag wraps each run in a transaction, so the extra course and its course come from
    // the same snapshot.
    return FlowUtil.createFlow(__db, true, new String[] {"courses",
        "extra_courses"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseIdentifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradient");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCapsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capsDescription");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfConfirmationImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmationImageUrl");
        final int _columnIndexOfSuccessImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "successImageUrl");
        final int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryColor");
        final int _columnIndexOfAvailableForSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableForSale");
        final int _columnIndexOfProductKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productKey");
        final int _columnIndexOfAdditionalProductKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalProductKeys");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfReviews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviews");
        final int _columnIndexOfExercisesUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercisesUrls");
        // Even for one extra course, the course goes through the bulk lookup. This gives a single
        // key in the usual case.
        final ArrayMap<String, CourseModel> _collectionCourse = new ArrayMap<String, CourseModel>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCourseId);
          }
          if (_tmpKey != null) {
            _collectionCourse.put(_tmpKey, null);
          }
        }
        // Rewinds after the key pass so the first row can be built into the result.
        _stmt.reset();
        // Loads the linked course before the result is assembled. A missing course leaves the
        // pair's course null.
        loadCoursesInto(_connection, _collectionCourse);
        final ExtraCourseWithCourseModel _result;
        if (_stmt.step()) {
          final ExtraCourseModel _tmpExtra;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final Pair<String, String> _tmpGradient;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGradient)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGradient);
          }
          _tmpGradient = pairConverter.fromJsonString(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCapsDescription;
          if (_stmt.isNull(_columnIndexOfCapsDescription)) {
            _tmpCapsDescription = null;
          } else {
            _tmpCapsDescription = _stmt.getText(_columnIndexOfCapsDescription);
          }
          final Map<String, String> _tmpBenefits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBenefits);
          }
          _tmpBenefits = mapConverter.fromJsonString(_tmp_1);
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpConfirmationImageUrl;
          if (_stmt.isNull(_columnIndexOfConfirmationImageUrl)) {
            _tmpConfirmationImageUrl = null;
          } else {
            _tmpConfirmationImageUrl = _stmt.getText(_columnIndexOfConfirmationImageUrl);
          }
          final String _tmpSuccessImageUrl;
          if (_stmt.isNull(_columnIndexOfSuccessImageUrl)) {
            _tmpSuccessImageUrl = null;
          } else {
            _tmpSuccessImageUrl = _stmt.getText(_columnIndexOfSuccessImageUrl);
          }
          final String _tmpPrimaryColor;
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor);
          }
          final boolean _tmpAvailableForSale;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAvailableForSale));
          _tmpAvailableForSale = _tmp_2 != 0;
          final String _tmpProductKey;
          if (_stmt.isNull(_columnIndexOfProductKey)) {
            _tmpProductKey = null;
          } else {
            _tmpProductKey = _stmt.getText(_columnIndexOfProductKey);
          }
          final List<String> _tmpAdditionalProductKeys;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAdditionalProductKeys)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAdditionalProductKeys);
          }
          _tmpAdditionalProductKeys = stringListConverter.fromJsonString(_tmp_3);
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          final List<ReviewEntity> _tmpReviews;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfReviews)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReviews);
          }
          _tmpReviews = reviewsConverter.jsonToReviews(_tmp_4);
          final List<String> _tmpExercisesUrls;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExercisesUrls)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExercisesUrls);
          }
          _tmpExercisesUrls = stringListConverter.fromJsonString(_tmp_5);
          _tmpExtra = new ExtraCourseModel(_tmpIdentifier,_tmpGradient,_tmpDescription,_tmpCapsDescription,_tmpBenefits,_tmpImageUrl,_tmpConfirmationImageUrl,_tmpSuccessImageUrl,_tmpPrimaryColor,_tmpAvailableForSale,_tmpProductKey,_tmpAdditionalProductKeys,_tmpOrder,_tmpCourseId,_tmpReviews,_tmpExercisesUrls);
          final CourseModel _tmpCourse;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCourseId);
          }
          if (_tmpKey_1 != null) {
            _tmpCourse = _collectionCourse.get(_tmpKey_1);
          } else {
            _tmpCourse = null;
          }
          // The result pairs the single extra course with its course, which may be null.
          _result = new ExtraCourseWithCourseModel(_tmpExtra,_tmpCourse);
        } else {
          // Emits null when no extra course has this identifier, for example after
          // deleteExtraCourses.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether any extra course points at the given course. This is a read-only single
  // statement with no transaction.
  @Override
  public Object hasExtraCourseForCourse(final String courseId,
      final Continuation<? super Boolean> $completion) {
    // EXISTS returns one row holding 0 or 1, so the null branches below do not come into play for
    // a normal result. A null courseId binds NULL, courseId = NULL is never true, and the answer
    // is false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM extra_courses WHERE courseId = ?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // For example, two extra courses on the course give EXISTS 1, and therefore true. None
          // gives 0, and therefore false.
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The interface's replaceTextArticles body runs as one transaction.
  // getTextArticleFlowByIdentifier, which watches text_articles, re-queries only after the commit.
  @Override
  public Object replaceTextArticles(final List<TextArticleModel> articles,
      final Continuation<? super Unit> $completion) {
    // Runs the default body declared in CoursesDao inside one transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> CoursesDao.DefaultImpls.replaceTextArticles(CoursesDaoImpl.this, articles, __cont), $completion);
  }

  // Deletes every text article in a write transaction through clearTextArticles.
  @Override
  public Object deleteTextArticles(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> clearTextArticles(_connection), $completion);
  }

  // Upserts all articles in one write transaction. An article with an existing identifier has all
  // ten columns replaced.
  @Override
  public Object saveTextArticles(final List<TextArticleModel> articles,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTextArticleModel.upsert(_connection, articles);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the articles whose identifiers are in the list. The SQL is built on each call because
  // the number of placeholders depends on the list size. For example, three identifiers give IN
  // (?,?,?).
  @Override
  public Object getTextArticlesByIdentifiers(final List<String> identifiers,
      final Continuation<? super List<TextArticleModel>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM text_articles WHERE identifier IN (");
    // An empty list gives IN (). SQLite accepts this and matches no rows, so the result is an
    // empty list.
    final int _inputSize = identifiers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A read-only single statement with no transaction. Results come in SQLite's order, not the
    // input order, and identifiers with no article are simply absent.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding follows the list order, matching the placeholders one to one. A null entry binds
        // NULL, which never equals any identifier.
        for (String _item : identifiers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfReadingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_time");
        final int _columnIndexOfArticleTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article_tag");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<TextArticleModel> _result = new ArrayList<TextArticleModel>();
        while (_stmt.step()) {
          final TextArticleModel _item_1;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final ExpertModel _tmpExpert;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfExpert);
          }
          // The expert is decoded from a single text column, unlike the three-column expert of
          // courses.
          _tmpExpert = expertConverter.jsonToExpert(_tmp);
          final LocalDate _tmpCreationDate;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreationDate);
          }
          // parseDate receives the stored text, or null when creation_date is NULL, and returns
          // the LocalDate.
          _tmpCreationDate = dateConverter.parseDate(_tmp_1);
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final Integer _tmpReadingTime;
          if (_stmt.isNull(_columnIndexOfReadingTime)) {
            _tmpReadingTime = null;
          } else {
            _tmpReadingTime = (int) (_stmt.getLong(_columnIndexOfReadingTime));
          }
          final String _tmpArticleTag;
          if (_stmt.isNull(_columnIndexOfArticleTag)) {
            _tmpArticleTag = null;
          } else {
            _tmpArticleTag = _stmt.getText(_columnIndexOfArticleTag);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // Each matching row becomes one article. An identifier repeated in the input does not
          // add a second copy, because IN tests membership once.
          _item_1 = new TextArticleModel(_tmpIdentifier,_tmpName,_tmpUrl,_tmpExpert,_tmpCreationDate,_tmpCoverImageUrl,_tmpReadingTime,_tmpArticleTag,_tmpDescription,_tmpContent);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // A Flow of one article by exact identifier. It re-queries after any write to text_articles and
  // emits null while the article is missing.
  @Override
  public Flow<TextArticleModel> getTextArticleFlowByIdentifier(final String identifier) {
    final String _sql = "SELECT * FROM text_articles WHERE identifier = ?";
    // The false flag runs the single statement without a transaction. text_articles is the only
    // watched table.
    return FlowUtil.createFlow(__db, false, new String[] {"text_articles"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfReadingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_time");
        final int _columnIndexOfArticleTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article_tag");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final TextArticleModel _result;
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final ExpertModel _tmpExpert;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfExpert);
          }
          _tmpExpert = expertConverter.jsonToExpert(_tmp);
          final LocalDate _tmpCreationDate;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreationDate);
          }
          _tmpCreationDate = dateConverter.parseDate(_tmp_1);
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final Integer _tmpReadingTime;
          if (_stmt.isNull(_columnIndexOfReadingTime)) {
            _tmpReadingTime = null;
          } else {
            _tmpReadingTime = (int) (_stmt.getLong(_columnIndexOfReadingTime));
          }
          final String _tmpArticleTag;
          if (_stmt.isNull(_columnIndexOfArticleTag)) {
            _tmpArticleTag = null;
          } else {
            _tmpArticleTag = _stmt.getText(_columnIndexOfArticleTag);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // The article is built from the first row. Identifier equality normally gives at most
          // one row.
          _result = new TextArticleModel(_tmpIdentifier,_tmpName,_tmpUrl,_tmpExpert,_tmpCreationDate,_tmpCoverImageUrl,_tmpReadingTime,_tmpArticleTag,_tmpDescription,_tmpContent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads one article by identifier with LIKE, so the match ignores ASCII case and treats % and _
  // as wildcards. The result is null when nothing matches.
  @Override
  public Object getTextArticle(final String identifier,
      final Continuation<? super TextArticleModel> $completion) {
    final String _sql = "SELECT * FROM text_articles WHERE identifier LIKE ?";
    // A read-only single statement with no transaction, like getBaseVideo.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover_image_url");
        final int _columnIndexOfReadingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_time");
        final int _columnIndexOfArticleTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article_tag");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final TextArticleModel _result;
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final ExpertModel _tmpExpert;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfExpert);
          }
          _tmpExpert = expertConverter.jsonToExpert(_tmp);
          final LocalDate _tmpCreationDate;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreationDate);
          }
          _tmpCreationDate = dateConverter.parseDate(_tmp_1);
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final Integer _tmpReadingTime;
          if (_stmt.isNull(_columnIndexOfReadingTime)) {
            _tmpReadingTime = null;
          } else {
            _tmpReadingTime = (int) (_stmt.getLong(_columnIndexOfReadingTime));
          }
          final String _tmpArticleTag;
          if (_stmt.isNull(_columnIndexOfArticleTag)) {
            _tmpArticleTag = null;
          } else {
            _tmpArticleTag = _stmt.getText(_columnIndexOfArticleTag);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // Only the first matching row becomes the result. Further matches are ignored.
          _result = new TextArticleModel(_tmpIdentifier,_tmpName,_tmpUrl,_tmpExpert,_tmpCreationDate,_tmpCoverImageUrl,_tmpReadingTime,_tmpArticleTag,_tmpDescription,_tmpContent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because this class creates every converter itself in its field
  // initialisers, so none has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of _map with the base videos whose identifier equals each key. Keys with no
  // row keep null, and the map is changed in place, so callers read their results from the same
  // object.
  private void loadBaseVideosInto(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, BaseVideoModel> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up. The method returns before building SQL, so no
    // statement with an empty IN list is prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in smaller batches
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into chunks of at most 999 keys, loads each chunk
      // through loadBaseVideosBatch and copies the values back. For example, 2500 keys become
      // three queries. 999 matches SQLite's long-standing default cap on bound parameters.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> loadBaseVideosBatch(_connection, map));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The columns are listed explicitly, so their positions are fixed at 0 to 7 no matter how the
    // table's columns are ordered.
    _stringBuilder.append("SELECT `identifier`,`url`,`name`,`description`,`preview_url`,`duration`,`additional_goals`,`problems` FROM `base_videos` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One IN placeholder per key. Below the 999 threshold this is a single statement.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Parameters are bound in key-set iteration order. Any order works, since IN only tests
      // membership.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Finds the key column by name. If it cannot be found, the method returns with every value
      // still null.
      final int _keyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "identifier");
      if (_keyIndex == -1) {
        return;
      }
      // These fixed indexes are valid only because the SELECT above lists the columns in this
      // order.
      final int _columnIndexOfIdentifier = 0;
      final int _columnIndexOfUrl = 1;
      final int _columnIndexOfName = 2;
      final int _columnIndexOfDescription = 3;
      final int _columnIndexOfPreviewUrl = 4;
      final int _columnIndexOfDuration = 5;
      final int _columnIndexOfAdditionalGoals = 6;
      final int _columnIndexOfProblems = 7;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_keyIndex);
        }
        // A NULL key is skipped, and so is a row whose key was not requested. Only requested keys
        // receive a model.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final BaseVideoModel _item_1;
            final String _tmpIdentifier;
            if (_stmt.isNull(_columnIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final String _tmpPreviewUrl;
            if (_stmt.isNull(_columnIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _stmt.getText(_columnIndexOfPreviewUrl);
            }
            final Integer _tmpDuration;
            if (_stmt.isNull(_columnIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
            }
            final List<AdditionalGoal> _tmpAdditionalGoals;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfAdditionalGoals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfAdditionalGoals);
            }
            _tmpAdditionalGoals = additionalGoalsConverter.jsonToAdditionalGoals(_tmp_1);
            final List<ProblemType> _tmpProblems;
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfProblems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfProblems);
            }
            _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_2);
            _item_1 = new BaseVideoModel(_tmpIdentifier,_tmpUrl,_tmpName,_tmpDescription,_tmpPreviewUrl,_tmpDuration,_tmpAdditionalGoals,_tmpProblems);
            // Replaces the null placeholder for this key. If two rows shared one identifier, the
            // later row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Adapts loadBaseVideosInto to the Unit-returning lambda that recursiveFetchArrayMap expects.
  // Each chunk passed in holds at most 999 keys, so the nested call never splits again.
  private Unit loadBaseVideosBatch(final SQLiteConnection _connection,
      final ArrayMap<String, BaseVideoModel> map) {
    loadBaseVideosInto(_connection, map);
    return Unit.INSTANCE;
  }

  // Fills the values of _map with courses keyed by identifier, in the same way as
  // loadBaseVideosInto. Missing courses stay null, and the map is modified in place.
  private void loadCoursesInto(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, CourseModel> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once. That happens, for example, when every extra course has a
    // null courseId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in smaller batches
    if (_map.size() > 999) {
      // Splits more than 999 course keys into chunks, loads each through loadCoursesBatch and
      // merges the results back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> loadCoursesBatch(_connection, map));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Seventeen columns in a fixed order. The constant indexes 0 to 16 below depend on this list.
    _stringBuilder.append("SELECT `identifier`,`name`,`lessons`,`description`,`is_popular`,`is_new`,`is_reviewed`,`cover_image_url`,`type`,`category`,`gradient`,`problems`,`areas`,`createdAt`,`expert_name`,`expert_description`,`expert_imageUrl` FROM `courses` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // If the identifier column cannot be found, the method returns and leaves every course null.
      final int _keyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "identifier");
      if (_keyIndex == -1) {
        return;
      }
      // The indexes mirror the SELECT list, with the three expert columns last at 14, 15 and 16.
      final int _columnIndexOfIdentifier = 0;
      final int _columnIndexOfName = 1;
      final int _columnIndexOfLessons = 2;
      final int _columnIndexOfDescription = 3;
      final int _columnIndexOfIsPopular = 4;
      final int _columnIndexOfIsNew = 5;
      final int _columnIndexOfIsReviewed = 6;
      final int _columnIndexOfCoverImageUrl = 7;
      final int _columnIndexOfType = 8;
      final int _columnIndexOfCategory = 9;
      final int _columnIndexOfGradient = 10;
      final int _columnIndexOfProblems = 11;
      final int _columnIndexOfAreas = 12;
      final int _columnIndexOfCreatedAt = 13;
      final int _columnIndexOfExpertName = 14;
      final int _columnIndexOfExpertDescription = 15;
      final int _columnIndexOfExpertImageUrl = 16;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_keyIndex);
        }
        if (_tmpKey != null) {
          // Ignores rows for keys that were not requested, so only the map's own keys are filled.
          if (_map.containsKey(_tmpKey)) {
            final CourseModel _item_1;
            final String _tmpIdentifier;
            if (_stmt.isNull(_columnIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final Map<String, CourseLessonType> _tmpLessons;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfLessons)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_columnIndexOfLessons);
            }
            _tmpLessons = courseLessonsConverter.deserializeCourseLessonTypes(_tmp);
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final boolean _tmpIsPopular;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
            _tmpIsPopular = _tmp_1 != 0;
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNew));
            _tmpIsNew = _tmp_2 != 0;
            final boolean _tmpIsReviewed;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsReviewed));
            _tmpIsReviewed = _tmp_3 != 0;
            final String _tmpCoverImageUrl;
            if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
            }
            final String _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType);
            }
            final CourseType _tmpType_1;
            _tmpType_1 = courseTypeConverter.fromId(_tmpType);
            final CourseCategory _tmpCategory;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfCategory);
            }
            if (_tmp_4 == null) {
              _tmpCategory = null;
            } else {
              _tmpCategory = __CourseCategory_stringToEnum(_tmp_4);
            }
            final Pair<String, String> _tmpGradient;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfGradient)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfGradient);
            }
            _tmpGradient = pairConverter.fromJsonString(_tmp_5);
            final List<ProblemType> _tmpProblems;
            final String _tmp_6;
            if (_stmt.isNull(_columnIndexOfProblems)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfProblems);
            }
            _tmpProblems = problemsConverter.deserializeProblemTypes(_tmp_6);
            final List<FacePart> _tmpAreas;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfAreas)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfAreas);
            }
            _tmpAreas = facePartListConverter.jsonToFaceParts(_tmp_7);
            final String _tmpCreatedAt;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
            }
            final ExpertModel _tmpExpert;
            // Uses the same rule as the course readers: three NULL expert columns give a null
            // expert, and any non-NULL one gives an ExpertModel.
            if (_stmt.isNull(_columnIndexOfExpertName) && _stmt.isNull(_columnIndexOfExpertDescription) && _stmt.isNull(_columnIndexOfExpertImageUrl)) {
              _tmpExpert = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfExpertName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfExpertName);
              }
              final String _tmpDescription_1;
              if (_stmt.isNull(_columnIndexOfExpertDescription)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _stmt.getText(_columnIndexOfExpertDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfExpertImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfExpertImageUrl);
              }
              _tmpExpert = new ExpertModel(_tmpName_1,_tmpDescription_1,_tmpImageUrl);
            }
            _item_1 = new CourseModel(_tmpIdentifier,_tmpName,_tmpLessons,_tmpDescription,_tmpIsPopular,_tmpIsNew,_tmpExpert,_tmpIsReviewed,_tmpCoverImageUrl,_tmpType_1,_tmpCategory,_tmpGradient,_tmpProblems,_tmpAreas,_tmpCreatedAt);
            // Stores the course under its key. Extra courses that share that key then share this
            // instance.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Lets recursiveFetchArrayMap call loadCoursesInto on chunks of at most 999 keys, and returns
  // Unit as the lambda requires.
  private Unit loadCoursesBatch(final SQLiteConnection _connection,
      final ArrayMap<String, CourseModel> map) {
    loadCoursesInto(_connection, map);
    return Unit.INSTANCE;
  }

  // Runs DELETE FROM base_videos with a single step, since a DELETE produces no rows. It returns
  // Unit for DBUtil and relies on the caller's write transaction.
  private static Unit clearBaseVideos(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM base_videos";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every course with one step. It returns Unit for the performSuspending lambda in
  // deleteCourses.
  private static Unit clearCourses(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM courses";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every video exercise, closing the statement in finally even if the step throws.
  private static Unit clearVideoExercises(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM video_exercises";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every extra course. This is called only from deleteExtraCourses in the shown code.
  private static Unit clearExtraCourses(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM extra_courses";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every text article with one step, inside the write transaction that deleteTextArticles
  // opens.
  private static Unit clearTextArticles(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM text_articles";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every educational video with one step. The base videos they point at remain.
  private static Unit clearVideoEducationals(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM video_educationals";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Removes every training with one step. The base videos they point at remain.
  private static Unit clearVideoTrainings(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM video_trainings";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // Maps a FacePart to its constant name for the LIKE patterns of the face-part queries. A
  // constant added to FacePart without a case here reaches the default and throws
  // IllegalArgumentException. A null argument makes the switch throw NullPointerException.
  @NonNull
  private String __FacePart_enumToString(@NonNull final FacePart _value) {
    switch (_value) {
      case FOREHEAD: return "FOREHEAD";
      case EYES: return "EYES";
      case CHEEKS: return "CHEEKS";
      case MOUTH: return "MOUTH";
      case CHIN: return "CHIN";
      case NECK: return "NECK";
      case FULL_FACE: return "FULL_FACE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps Hands to the text stored in video_exercises.hands. Only NO, ONE and TWO are handled, and
  // any other value throws IllegalArgumentException.
  @NonNull
  private String __Hands_enumToString(@NonNull final Hands _value) {
    switch (_value) {
      case NO: return "NO";
      case ONE: return "ONE";
      case TWO: return "TWO";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps ExerciseType to the text stored in video_exercises.exercise_type, for the four handled
  // constants.
  @NonNull
  private String __ExerciseType_enumToString(@NonNull final ExerciseType _value) {
    switch (_value) {
      case EXERCISE: return "EXERCISE";
      case MASSAGE: return "MASSAGE";
      case BREATHING: return "BREATHING";
      case STRETCH: return "STRETCH";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Turns stored category text back into a CourseCategory by exact, case-sensitive match. For
  // example, YOGA gives CourseCategory.YOGA, while yoga throws IllegalArgumentException and fails
  // the enclosing read.
  @NonNull
  private CourseCategory __CourseCategory_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "YOGA": return CourseCategory.YOGA;
      case "SKIN_CARE": return CourseCategory.SKIN_CARE;
      case "FACE_YOGA": return CourseCategory.FACE_YOGA;
      case "GUA_SHA": return CourseCategory.GUA_SHA;
      case "MAKEUP": return CourseCategory.MAKEUP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The inverse of the string-to-enum helper above, used by the courses adapters. The five strings
  // must match the ones the reader accepts, or saved courses will not read back.
  @NonNull
  private String __CourseCategory_enumToString(@NonNull final CourseCategory _value) {
    switch (_value) {
      case YOGA: return "YOGA";
      case SKIN_CARE: return "SKIN_CARE";
      case FACE_YOGA: return "FACE_YOGA";
      case GUA_SHA: return "GUA_SHA";
      case MAKEUP: return "MAKEUP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps a ProblemType to its constant name, which the problem queries wrap in % wildcards. Names
  // are matched as substrings of the stored problems text, so a name that appears inside another
  // stored name also matches.
  @NonNull
  private String __ProblemType_enumToString(@NonNull final ProblemType _value) {
    switch (_value) {
      case SAGGINESS: return "SAGGINESS";
      case FINE_LINES_WRINKLES: return "FINE_LINES_WRINKLES";
      case SKIN_CARE: return "SKIN_CARE";
      case SCULPTING: return "SCULPTING";
      case MUSCLE_TENSION: return "MUSCLE_TENSION";
      case ACNE: return "ACNE";
      case PUFFINESS: return "PUFFINESS";
      case RELAXATION: return "RELAXATION";
      case FACE_SYMMETRY: return "FACE_SYMMETRY";
      case FACE_FAT_LOSS: return "FACE_FAT_LOSS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
