/*
 * Stores and reads meal plans and recipes in two SQLite tables through Room, turning each model to
 * and from one row. Writes go through two insert adapters that bind each model field to a fixed
 * column position. Reads look up columns by name and rebuild models, and list, pair and nested
 * fields are kept as JSON-like text through the converter fields that reads and writes share.
 * One-shot reads and writes suspend through DBUtil, the observe methods return Flows that re-run
 * their query when their table changes, and the lookup of recipes by a set of identifiers blocks
 * the calling thread.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.FeaturedItemEntityListConverter;
import face.yoga.skincare.data.db.converters.IngredientItemEntityListConverter;
import face.yoga.skincare.data.db.converters.ListStringConverter;
import face.yoga.skincare.data.db.converters.MealPlanDayModelListConverter;
import face.yoga.skincare.data.db.converters.PairStringStringConverter;
import face.yoga.skincare.data.model.mealplans.MealPlanDayModel;
import face.yoga.skincare.data.model.mealplans.MealPlanModel;
import face.yoga.skincare.data.model.mealplans.RecipeModel;
import face.yoga.skincare.domain.entity.course.ProblemType;
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity;
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity;
import face.yoga.skincare.domain.entity.strapi.mealplans.MealType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the MealPlansDao interface on top of one RoomDatabase. Each query method prepares its
 * own statement on a connection that Room lends to the lambda and closes it in a finally block, so
 * no statement outlives one call.
 */
public final class MealPlansDaoImpl implements MealPlansDao {
  /**
   * The database that every query and insert runs against; it supplies connections, transactions
   * and the table invalidation that drives the observe Flows.
   */
  private final RoomDatabase __db;

  /**
   * Binds a MealPlanModel into the 14-column meal_plans insert; built once in the constructor and
   * reused for every insertMealPlans call.
   */
  private final EntityInsertAdapter<MealPlanModel> __insertAdapterOfMealPlanModel;

  /**
   * Binds a RecipeModel into the 12-column recipes insert; reused for every insertRecipes call.
   */
  private final EntityInsertAdapter<RecipeModel> __insertAdapterOfRecipeModel;

  /**
   * One converter instance is shared by three columns: benefits and problems in meal_plans, and
   * tags in recipes, so a change to its format changes all three at once.
   */
  private final ListStringConverter listStringConverter = new ListStringConverter();

  /**
   * The converters below are created with the DAO and not supplied by the database builder, which
   * is why getRequiredConverters can return an empty list.
   */
  private final FeaturedItemEntityListConverter featuredItemEntityListConverter = new FeaturedItemEntityListConverter();

  private final PairStringStringConverter pairStringStringConverter = new PairStringStringConverter();

  private final MealPlanDayModelListConverter mealPlanDayModelListConverter = new MealPlanDayModelListConverter();

  private final IngredientItemEntityListConverter ingredientItemEntityListConverter = new IngredientItemEntityListConverter();

  /**
   * Only stores the database and builds the two insert adapters; no SQL runs until a DAO method is
   * called.
   */
  public MealPlansDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 14 must match the column order in createQuery below, since SQLite
    // binds by position, not by name; moving a column in one place without the other puts values
    // into the wrong columns.
    this.__insertAdapterOfMealPlanModel = new EntityInsertAdapter<MealPlanModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MealPlanModel entity) {
        // Each nullable text field becomes SQL NULL when absent instead of calling bindText with
        // null; the read methods mirror this with isNull checks.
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
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCoverImageUrl());
        }
        // Duration is a primitive int, so it is bound with no null check and widened to a long; it
        // is read back with an int cast.
        statement.bindLong(4, entity.getDuration());
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        // Benefits are stored as a single text value produced by the converter; a null result from
        // the converter is written as SQL NULL.
        final String _tmp = listStringConverter.toJsonString(entity.getBenefits());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getFeaturedTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFeaturedTitle());
        }
        if (entity.getTagColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTagColor());
        }
        if (entity.getPaywallImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaywallImageUrl());
        }
        if (entity.getBannerImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBannerImageUrl());
        }
        // The featured list is serialised by its own converter; reads must use the matching
        // jsonToFeaturedItems so the text round-trips.
        final String _tmp_1 = featuredItemEntityListConverter.featuredItemsToJson(entity.getFeatured());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_1);
        }
        final String _tmp_2 = listStringConverter.toJsonString(entity.getProblems());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_2);
        }
        // The card gradient pair is kept as one text column, and reads rebuild it with the same
        // converter's fromJsonString.
        final String _tmp_3 = pairStringStringConverter.toJsonString(entity.getCardGradient());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_3);
        }
        // The whole list of day models is flattened into one column, so a plan and all its days
        // are written and replaced together as one row.
        final String _tmp_4 = mealPlanDayModelListConverter.toJsonString(entity.getDays());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a primary key or
        // unique constraint deletes the old row and inserts the new one, instead of failing the
        // batch.
        return "INSERT OR REPLACE INTO `meal_plans` (`identifier`,`name`,`coverImageUrl`,`duration`,`description`,`benefits`,`featuredTitle`,`tagColor`,`paywallImageUrl`,`bannerImageUrl`,`featured`,`problems`,`cardGradient`,`days`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same pattern as the meal plan adapter, with positions 1 to 12 matching the recipes column
    // list in its createQuery.
    this.__insertAdapterOfRecipeModel = new EntityInsertAdapter<RecipeModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecipeModel entity) {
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
        if (entity.getCoverUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCoverUrl());
        }
        // Energy, proteins, carbs and fats are primitive ints bound with no null check; each is
        // read back with an int cast.
        statement.bindLong(4, entity.getEnergy());
        statement.bindLong(5, entity.getProteins());
        statement.bindLong(6, entity.getCarbs());
        statement.bindLong(7, entity.getFats());
        if (entity.getCookingInstruction() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCookingInstruction());
        }
        statement.bindLong(9, entity.getPreparationTime());
        // The meal type helper returns the enum constant's name or throws, so the value bound here
        // is always non-null text; a meal type not covered by the switch stops the insert with an
        // IllegalArgumentException.
        final String _tmp = __mealTypeToString(entity.getMealType());
        statement.bindText(10, _tmp);
        final String _tmp_1 = listStringConverter.toJsonString(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_1);
        }
        // Ingredients use their own list converter, and reads must use jsonToIngredientItems to
        // rebuild them.
        final String _tmp_2 = ingredientItemEntityListConverter.ingredientItemsToJson(entity.getIngredients());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_2);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // As with meal plans, a conflicting recipe row is replaced as a whole, including its tags
        // and ingredients text.
        return "INSERT OR REPLACE INTO `recipes` (`identifier`,`name`,`coverUrl`,`energy`,`proteins`,`carbs`,`fats`,`cookingInstruction`,`preparationTime`,`mealType`,`tags`,`ingredients`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Returns every row of meal_plans as a list, in whatever order SQLite yields them since the
   * query has no ORDER BY; an empty table gives an empty list, not null.
   */
  @Override
  public Object getMealPlans(final Continuation<? super List<MealPlanModel>> $completion) {
    // The two flags mark this as a read-only operation that does not open a transaction; the
    // lambda runs on a connection Room supplies and its return value resumes the suspended caller.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM meal_plans";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than assumed positions, so SELECT * order does not
        // matter; a missing column throws here before any row is read.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageUrl");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfFeaturedTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featuredTitle");
        final int _columnIndexOfTagColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagColor");
        final int _columnIndexOfPaywallImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paywallImageUrl");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerImageUrl");
        final int _columnIndexOfFeatured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featured");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfCardGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardGradient");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        // Rows are appended in step order; step returns false after the last row, which ends the
        // loop.
        final List<MealPlanModel> _result = new ArrayList<MealPlanModel>();
        while (_stmt.step()) {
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
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final int _tmpDuration;
          // The column is read as a long and narrowed to int, keeping only the low 32 bits; a
          // stored 4294967297 would read back as 1.
          _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBenefits);
          }
          // Null text from the column goes straight to the converter, so the converter alone
          // decides what an absent benefits value becomes in the model.
          final List<String> _tmpBenefits = listStringConverter.fromJsonString(_tmp);
          final String _tmpFeaturedTitle;
          if (_stmt.isNull(_columnIndexOfFeaturedTitle)) {
            _tmpFeaturedTitle = null;
          } else {
            _tmpFeaturedTitle = _stmt.getText(_columnIndexOfFeaturedTitle);
          }
          final String _tmpTagColor;
          if (_stmt.isNull(_columnIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _stmt.getText(_columnIndexOfTagColor);
          }
          final String _tmpPaywallImageUrl;
          if (_stmt.isNull(_columnIndexOfPaywallImageUrl)) {
            _tmpPaywallImageUrl = null;
          } else {
            _tmpPaywallImageUrl = _stmt.getText(_columnIndexOfPaywallImageUrl);
          }
          final String _tmpBannerImageUrl;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBannerImageUrl = null;
          } else {
            _tmpBannerImageUrl = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeatured)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeatured);
          }
          final List<FeaturedItemEntity> _tmpFeatured = featuredItemEntityListConverter.jsonToFeaturedItems(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProblems);
          }
          final List<String> _tmpProblems = listStringConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCardGradient)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCardGradient);
          }
          final Pair<String, String> _tmpCardGradient = pairStringStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDays);
          }
          final List<MealPlanDayModel> _tmpDays = mealPlanDayModelListConverter.fromJsonString(_tmp_4);
          // Constructor arguments follow the same field order as the insert adapter binds them, so
          // the row round-trips field by field.
          _result.add(new MealPlanModel(_tmpIdentifier,_tmpName,_tmpCoverImageUrl,_tmpDuration,_tmpDescription,_tmpBenefits,_tmpFeaturedTitle,_tmpTagColor,_tmpPaywallImageUrl,_tmpBannerImageUrl,_tmpFeatured,_tmpProblems,_tmpCardGradient,_tmpDays));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws partway through.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns meal plans whose problems column contains the problem's name as a substring of its
   * stored text.
   */
  @Override
  public Object getMealPlansByProblem(final ProblemType problem,
      final Continuation<? super List<MealPlanModel>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The pattern wraps the bound value in percent signs, so for ACNE the condition becomes
      // problems LIKE '%ACNE%' and matches anywhere inside the serialised list text.
      final String _sql = "\n"
              + "        SELECT * FROM meal_plans\n"
              + "        WHERE problems LIKE '%' || ? || '%'\n"
              + "        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The problem enum is turned into its constant name before binding; the binding must
        // happen before step, and a null problem throws in the helper's switch.
        _stmt.bindText(1, __problemTypeToString(problem));
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageUrl");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfFeaturedTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featuredTitle");
        final int _columnIndexOfTagColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagColor");
        final int _columnIndexOfPaywallImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paywallImageUrl");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerImageUrl");
        final int _columnIndexOfFeatured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featured");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfCardGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardGradient");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final List<MealPlanModel> _result = new ArrayList<MealPlanModel>();
        while (_stmt.step()) {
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
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBenefits);
          }
          final List<String> _tmpBenefits = listStringConverter.fromJsonString(_tmp);
          final String _tmpFeaturedTitle;
          if (_stmt.isNull(_columnIndexOfFeaturedTitle)) {
            _tmpFeaturedTitle = null;
          } else {
            _tmpFeaturedTitle = _stmt.getText(_columnIndexOfFeaturedTitle);
          }
          final String _tmpTagColor;
          if (_stmt.isNull(_columnIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _stmt.getText(_columnIndexOfTagColor);
          }
          final String _tmpPaywallImageUrl;
          if (_stmt.isNull(_columnIndexOfPaywallImageUrl)) {
            _tmpPaywallImageUrl = null;
          } else {
            _tmpPaywallImageUrl = _stmt.getText(_columnIndexOfPaywallImageUrl);
          }
          final String _tmpBannerImageUrl;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBannerImageUrl = null;
          } else {
            _tmpBannerImageUrl = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeatured)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeatured);
          }
          final List<FeaturedItemEntity> _tmpFeatured = featuredItemEntityListConverter.jsonToFeaturedItems(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProblems);
          }
          final List<String> _tmpProblems = listStringConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCardGradient)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCardGradient);
          }
          final Pair<String, String> _tmpCardGradient = pairStringStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDays);
          }
          final List<MealPlanDayModel> _tmpDays = mealPlanDayModelListConverter.fromJsonString(_tmp_4);
          _result.add(new MealPlanModel(_tmpIdentifier,_tmpName,_tmpCoverImageUrl,_tmpDuration,_tmpDescription,_tmpBenefits,_tmpFeaturedTitle,_tmpTagColor,_tmpPaywallImageUrl,_tmpBannerImageUrl,_tmpFeatured,_tmpProblems,_tmpCardGradient,_tmpDays));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns a Flow with at most one plan whose identifier matches the given value, emitting again
   * whenever meal_plans changes.
   */
  @Override
  public Flow<MealPlanModel> observeMealPlan(final String identifier) {
    // Matching uses LIKE rather than =, so SQLite LIKE rules apply: ASCII letters compare
    // case-insensitively and any percent or underscore in the identifier acts as a wildcard.
    final String _sql = "SELECT * FROM meal_plans WHERE identifier LIKE ?";
    // The table name array tells Room which table's invalidation re-runs the query; the false flag
    // means each run is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"meal_plans"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null identifier is bound as SQL NULL, and NULL LIKE anything is never true, so the
        // Flow then emits null.
        if (identifier == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageUrl");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfFeaturedTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featuredTitle");
        final int _columnIndexOfTagColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagColor");
        final int _columnIndexOfPaywallImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paywallImageUrl");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerImageUrl");
        final int _columnIndexOfFeatured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featured");
        final int _columnIndexOfProblems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "problems");
        final int _columnIndexOfCardGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardGradient");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final MealPlanModel _result;
        // Only the first matching row is read; if several identifiers match the pattern the rest
        // are ignored, and which one comes first is not fixed without ORDER BY.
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
          final String _tmpCoverImageUrl;
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl);
          }
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBenefits);
          }
          final List<String> _tmpBenefits = listStringConverter.fromJsonString(_tmp);
          final String _tmpFeaturedTitle;
          if (_stmt.isNull(_columnIndexOfFeaturedTitle)) {
            _tmpFeaturedTitle = null;
          } else {
            _tmpFeaturedTitle = _stmt.getText(_columnIndexOfFeaturedTitle);
          }
          final String _tmpTagColor;
          if (_stmt.isNull(_columnIndexOfTagColor)) {
            _tmpTagColor = null;
          } else {
            _tmpTagColor = _stmt.getText(_columnIndexOfTagColor);
          }
          final String _tmpPaywallImageUrl;
          if (_stmt.isNull(_columnIndexOfPaywallImageUrl)) {
            _tmpPaywallImageUrl = null;
          } else {
            _tmpPaywallImageUrl = _stmt.getText(_columnIndexOfPaywallImageUrl);
          }
          final String _tmpBannerImageUrl;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBannerImageUrl = null;
          } else {
            _tmpBannerImageUrl = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFeatured)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFeatured);
          }
          final List<FeaturedItemEntity> _tmpFeatured = featuredItemEntityListConverter.jsonToFeaturedItems(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProblems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProblems);
          }
          final List<String> _tmpProblems = listStringConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCardGradient)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCardGradient);
          }
          final Pair<String, String> _tmpCardGradient = pairStringStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDays);
          }
          final List<MealPlanDayModel> _tmpDays = mealPlanDayModelListConverter.fromJsonString(_tmp_4);
          _result = new MealPlanModel(_tmpIdentifier,_tmpName,_tmpCoverImageUrl,_tmpDuration,_tmpDescription,_tmpBenefits,_tmpFeaturedTitle,_tmpTagColor,_tmpPaywallImageUrl,_tmpBannerImageUrl,_tmpFeatured,_tmpProblems,_tmpCardGradient,_tmpDays);
        } else {
          // When no row matches, null is emitted rather than an error, including after the
          // matching plan is deleted, because deletion invalidates meal_plans and re-runs the
          // query.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Observes one recipe by identifier with the same LIKE matching, first-row and null-when-absent
   * rules as observeMealPlan.
   */
  @Override
  public Flow<RecipeModel> observeRecipe(final String identifier) {
    final String _sql = "SELECT * FROM recipes WHERE identifier LIKE ?";
    // Only changes to recipes re-run this query; changes to meal_plans do not trigger a new
    // emission.
    return FlowUtil.createFlow(__db, false, new String[] {"recipes"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (identifier == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, identifier);
        }
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfEnergy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energy");
        final int _columnIndexOfProteins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proteins");
        final int _columnIndexOfCarbs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carbs");
        final int _columnIndexOfFats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fats");
        final int _columnIndexOfCookingInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookingInstruction");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfMealType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mealType");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final RecipeModel _result;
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
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final int _tmpEnergy;
          _tmpEnergy = (int) (_stmt.getLong(_columnIndexOfEnergy));
          final int _tmpProteins;
          _tmpProteins = (int) (_stmt.getLong(_columnIndexOfProteins));
          final int _tmpCarbs;
          _tmpCarbs = (int) (_stmt.getLong(_columnIndexOfCarbs));
          final int _tmpFats;
          _tmpFats = (int) (_stmt.getLong(_columnIndexOfFats));
          final String _tmpCookingInstruction;
          if (_stmt.isNull(_columnIndexOfCookingInstruction)) {
            _tmpCookingInstruction = null;
          } else {
            _tmpCookingInstruction = _stmt.getText(_columnIndexOfCookingInstruction);
          }
          final int _tmpPreparationTime;
          _tmpPreparationTime = (int) (_stmt.getLong(_columnIndexOfPreparationTime));
          final MealType _tmpMealType;
          final String _tmp;
          // Meal type is read with no isNull check, unlike the other text columns, and its text
          // must be one of the exact names the string helper knows or the read throws.
          _tmp = _stmt.getText(_columnIndexOfMealType);
          _tmpMealType = __stringToMealType(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIngredients);
          }
          final List<IngredientItemEntity> _tmpIngredients = ingredientItemEntityListConverter.jsonToIngredientItems(_tmp_2);
          // The Flow's value is this single model, or null from the else branch when nothing
          // matched.
          _result = new RecipeModel(_tmpIdentifier,_tmpName,_tmpCoverUrl,_tmpEnergy,_tmpProteins,_tmpCarbs,_tmpFats,_tmpCookingInstruction,_tmpPreparationTime,_tmpMealType,_tmpTags,_tmpIngredients);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes a list of plans through the meal plan adapter; plans that conflict on a key replace
   * existing rows.
   */
  @Override
  public Object insertMealPlans(final List<MealPlanModel> mealPlans,
      final Continuation<? super Unit> $completion) {
    // Here the flags mark a writing operation run inside a transaction, so the whole list is
    // inserted together or not at all if any bind or insert fails.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter binds and executes the insert once per list element, reusing the same prepared
      // statement.
      __insertAdapterOfMealPlanModel.insert(_connection, mealPlans);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Removes every row from meal_plans; recipes are left untouched.
   */
  @Override
  public Object deleteMealPlans(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM meal_plans";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, since it returns no rows to iterate.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same transactional batch write as insertMealPlans, aimed at the recipes table.
   */
  @Override
  public Object insertRecipes(final List<RecipeModel> recipes,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRecipeModel.insert(_connection, recipes);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Removes every recipe row inside a transaction; active observeRecipe Flows re-run and emit
   * null.
   */
  @Override
  public Object deleteRecipes(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM recipes";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Delegates to the interface's default body, passing this DAO, so the DAO methods that body
   * calls are the ones defined here.
   */
  @Override
  public Object replaceMealPlans(final List<MealPlanModel> mealPlans,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> MealPlansDao.DefaultImpls.replaceMealPlans(MealPlansDaoImpl.this, mealPlans, __cont), $completion);
  }

  /**
   * Returns recipes whose identifier equals any of the given values, using exact equality rather
   * than LIKE; this method is not suspending and blocks the calling thread.
   */
  @Override
  public List<RecipeModel> getRecipesByIds(final List<String> identifiers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM recipes WHERE identifier IN (");
    // The placeholder count equals the list size, so for three identifiers the text ends in IN
    // (?,?,?); a null list throws here from size().
    final int _inputSize = identifiers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is built outside the lambda, so the placeholder count is fixed before the connection
    // is used; the flags again mean read-only and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values bind left to right starting at position 1, so the n-th identifier fills the n-th
        // placeholder; a null entry binds SQL NULL, which IN never matches.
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
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfEnergy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energy");
        final int _columnIndexOfProteins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proteins");
        final int _columnIndexOfCarbs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carbs");
        final int _columnIndexOfFats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fats");
        final int _columnIndexOfCookingInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookingInstruction");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfMealType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mealType");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final List<RecipeModel> _result = new ArrayList<RecipeModel>();
        // Results follow SQLite row order, not the order of the given identifiers, and duplicate
        // identifiers in the input do not repeat a recipe.
        while (_stmt.step()) {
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
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final int _tmpEnergy;
          _tmpEnergy = (int) (_stmt.getLong(_columnIndexOfEnergy));
          final int _tmpProteins;
          _tmpProteins = (int) (_stmt.getLong(_columnIndexOfProteins));
          final int _tmpCarbs;
          _tmpCarbs = (int) (_stmt.getLong(_columnIndexOfCarbs));
          final int _tmpFats;
          _tmpFats = (int) (_stmt.getLong(_columnIndexOfFats));
          final String _tmpCookingInstruction;
          if (_stmt.isNull(_columnIndexOfCookingInstruction)) {
            _tmpCookingInstruction = null;
          } else {
            _tmpCookingInstruction = _stmt.getText(_columnIndexOfCookingInstruction);
          }
          final int _tmpPreparationTime;
          _tmpPreparationTime = (int) (_stmt.getLong(_columnIndexOfPreparationTime));
          final MealType _tmpMealType;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfMealType);
          _tmpMealType = __stringToMealType(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIngredients);
          }
          final List<IngredientItemEntity> _tmpIngredients = ingredientItemEntityListConverter.jsonToIngredientItems(_tmp_2);
          _result.add(new RecipeModel(_tmpIdentifier,_tmpName,_tmpCoverUrl,_tmpEnergy,_tmpProteins,_tmpCarbs,_tmpFats,_tmpCookingInstruction,_tmpPreparationTime,_tmpMealType,_tmpTags,_tmpIngredients));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Turns a meal type into the text stored in the mealType column, its constant name; a value
   * outside the switch throws an IllegalArgumentException and a null value throws in the switch
   * itself.
   */
  private String __mealTypeToString(@NonNull final MealType _value) {
    switch (_value) {
      case BREAKFAST: return "BREAKFAST";
      case LUNCH: return "LUNCH";
      case DINNER: return "DINNER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the function above, matching the stored text exactly and case-sensitively, so
   * BREAKFAST maps back but breakfast throws an IllegalArgumentException.
   */
  private MealType __stringToMealType(@NonNull final String _value) {
    switch (_value) {
      case "BREAKFAST": return MealType.BREAKFAST;
      case "LUNCH": return MealType.LUNCH;
      case "DINNER": return MealType.DINNER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Turns a problem type into its constant name for the LIKE pattern in getMealPlansByProblem; the
   * stored problems text must hold these same names for a match to be found.
   */
  private String __problemTypeToString(@NonNull final ProblemType _value) {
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

  /**
   * Returns an empty list, so the database builder does not need to supply any converter instances
   * for this DAO; the converters it uses are created in its own fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
