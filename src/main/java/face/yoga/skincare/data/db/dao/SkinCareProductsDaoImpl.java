/*
 * Room data access for the skin_care_products table: an insert adapter turns product models into
 * rows, and each query method turns rows back into SkinCareProductModel objects. On the way in,
 * enums become their constant names, lists become converter text and booleans become 1 or 0, all
 * through INSERT OR REPLACE. On the way out, each reader looks up the 19 columns by name and
 * decodes every row with the same converter instances and enum mappers. Suspending reads and
 * writes go through DBUtil on the shared RoomDatabase. Paging methods hand out
 * LimitOffsetPagingSource objects that run this decoding per page, and observeProduct returns a
 * Flow that re-queries after table changes.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.ListStringConverter;
import face.yoga.skincare.data.db.converters.SkinCareCategoryConverter;
import face.yoga.skincare.data.db.converters.SkinCareConcernConverter;
import face.yoga.skincare.data.db.converters.SkinCareRoutineConverter;
import face.yoga.skincare.data.db.converters.SkinMatchesConverter;
import face.yoga.skincare.data.model.pp.SkinCareProductModel;
import face.yoga.skincare.domain.entity.strapi.skincare.SafetyLevel;
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory;
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern;
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep;
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine;
import face.yoga.skincare.domain.entity.strapi.skincare.SkinMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SkinCareProductsDao over one RoomDatabase. It keeps no rows in memory, so every call
 * reads from or writes to the table. Its only state is the handle, the insert adapter and one
 * instance of each converter, and none of these change after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinCareProductsDaoImpl implements SkinCareProductsDao {
  // Handle given at construction. Every suspending call, every paging source and the observing
  // flow in this class run against it, and the paging sources and flow register skin_care_products
  // with it so they learn of writes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertProducts. It owns both the INSERT text and
  // the mapping of model getters to placeholder positions 1 to 19.
  private final EntityInsertAdapter<SkinCareProductModel> __insertAdapterOfSkinCareProductModel;

  // Turns the skinMatch list into the text of column 7 and back. The insert adapter and every
  // reader share this one instance, so stored text is always read back with the converter that
  // wrote it.
  private final SkinMatchesConverter skinMatchesConverter = new SkinMatchesConverter();

  // Writes and reads the category column. Several queries search the stored text with LIKE for
  // markers such as top_k, make_up and massage_friendly, so the text this converter produces
  // decides which rows those queries match.
  private final SkinCareCategoryConverter skinCareCategoryConverter = new SkinCareCategoryConverter();

  // Writes and reads the skinConcerns column. The concern filters look for a concern's constant
  // name inside the text this converter produces, not inside a decoded list.
  private final SkinCareConcernConverter skinCareConcernConverter = new SkinCareConcernConverter();

  // Converts the tags string list to and from its stored text. No query in this class filters on
  // tags, so only the insert adapter and the row decoders call it.
  private final ListStringConverter listStringConverter = new ListStringConverter();

  // Writes and reads the routine column. The two EXTRA queries search the text this converter
  // produces for that word.
  private final SkinCareRoutineConverter skinCareRoutineConverter = new SkinCareRoutineConverter();

  // Keeps the database handle and creates the insert adapter. No SQL runs here: the adapter only
  // holds the statement text and the binding rules, and insertProducts uses them later.
  public SkinCareProductsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column list returned by createQuery one for one. If
    // a column moves in one place and not the other, the code still compiles but writes values
    // into the wrong columns.
    this.__insertAdapterOfSkinCareProductModel = new EntityInsertAdapter<SkinCareProductModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SkinCareProductModel entity) {
        // Columns 1 to 6 are plain nullable text. A null getter result is bound as SQL NULL, and
        // the readers turn that NULL back into a null field.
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
        if (entity.getBrand() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBrand());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImageUrl());
        }
        if (entity.getAmazonUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAmazonUrl());
        }
        // skinMatch goes through its converter before binding. If the converter returns null, the
        // column gets NULL, and readers later pass that null straight back into
        // deserializeMatches.
        final String _tmp = skinMatchesConverter.serializeMatches(entity.getSkinMatch());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        // step is bound without a null branch. toStepString either returns one of its ten names or
        // throws, so every stored row has a step name that toProductStep can read back, and the
        // readers rely on this when they call getText with no isNull check. A null step makes the
        // Java switch throw NullPointerException, and the insert fails.
        statement.bindText(8, toStepString(entity.getStep()));
        // Only GOOD and EXCELLENT get through toSafetyLevelString. Any other SafetyLevel constant
        // throws, and the insert of this entity, along with its whole batch, fails.
        statement.bindText(9, toSafetyLevelString(entity.getSafetyLevel()));
        // category is written as converter text and later searched by substring. If the converter
        // returns null, the column holds NULL, and a NULL category matches neither the make_up
        // LIKE filter nor the NOT LIKE one.
        final String _tmp_1 = skinCareCategoryConverter.toJsonString(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // skinConcerns is stored as converter text. The concern queries test whether a constant
        // name such as ACNE_AND_PIMPLES occurs anywhere inside it.
        final String _tmp_2 = skinCareConcernConverter.toJsonString(entity.getSkinConcerns());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        // tags text comes from the list converter and is bound as NULL when the converter returns
        // null.
        final String _tmp_3 = listStringConverter.toJsonString(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        // routine text is what the EXTRA queries search. SQLite LIKE ignores ASCII case, so text
        // containing extra in lower case matches as well.
        final String _tmp_4 = skinCareRoutineConverter.serializeRoutines(entity.getRoutine());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_4);
        }
        // Booleans are stored as the integers 1 and 0. Readers treat any non-zero value as true,
        // so 1 reads back as true and 0 as false.
        final int _tmp_5 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.isPopular() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        // Columns 16 to 19 are nullable text again and use the same null-or-text binding as
        // columns 1 to 6.
        if (entity.getEanId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getEanId());
        }
        if (entity.getPriceRange() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPriceRange());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUpdatedAt());
        }
      }

      // createQuery supplies the SQL that each bind call fills. Its column list fixes the meaning
      // of positions 1 to 19 used in bind above.
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: when a new row clashes with an existing one on a uniqueness
        // constraint, SQLite deletes the old row and inserts the new one, so a repeated product
        // overwrites the stored one instead of failing. There are 19 placeholders, one for each
        // bind position.
        return "INSERT OR REPLACE INTO `skin_care_products` (`identifier`,`name`,`brand`,`description`,`imageUrl`,`amazonUrl`,`skinMatch`,`step`,`safetyLevel`,`category`,`skinConcerns`,`tags`,`routine`,`isNew`,`isPopular`,`eanId`,`priceRange`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Enum columns are stored as the constant names.
  private String toSafetyLevelString(@NonNull final SafetyLevel level) {
    // Each handled constant returns exactly its name. A SafetyLevel constant not listed here
    // reaches the default branch and throws, which aborts the insert that called it.
    switch (level) {
      case GOOD:
        return "GOOD";
      case EXCELLENT:
        return "EXCELLENT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + level);
    }
  }

  // Inverse of toSafetyLevelString, used by every reader. The match is exact and case-sensitive:
  // GOOD maps to SafetyLevel.GOOD, while good in lower case throws IllegalArgumentException and
  // fails the whole query that was decoding the row.
  private SafetyLevel toSafetyLevel(@NonNull final String value) {
    switch (value) {
      case "EXCELLENT":
        return SafetyLevel.EXCELLENT;
      case "GOOD":
        return SafetyLevel.GOOD;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  // Used only to bind the concern parameter of the two concern queries. The stored skinConcerns
  // text comes from the concern converter, so the filter finds a row only if that text contains
  // these exact names.
  private String toConcernString(@NonNull final SkinCareConcern concern) {
    switch (concern) {
      case FINE_LINES_AND_WRINKLES:
        return "FINE_LINES_AND_WRINKLES";
      case ACNE_AND_PIMPLES:
        return "ACNE_AND_PIMPLES";
      case DEHYDRATION:
        return "DEHYDRATION";
      case HYPERPIGMENTATION:
        return "HYPERPIGMENTATION";
      case SENSITIVITY:
        return "SENSITIVITY";
      case CLOGGED_PORES:
        return "CLOGGED_PORES";
      case ENLARGED_PORES:
        return "ENLARGED_PORES";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + concern);
    }
  }

  // Covers all ten steps. It is used both when inserting and when binding step filters, so the
  // step = ? comparisons in the queries compare against these exact strings.
  private String toStepString(@NonNull final SkinCareProductStep step) {
    switch (step) {
      case CLEANSER:
        return "CLEANSER";
      case EXFOLIANT:
        return "EXFOLIANT";
      case EYE_CARE:
        return "EYE_CARE";
      case FACE_MASK:
        return "FACE_MASK";
      case LIP_CARE:
        return "LIP_CARE";
      case MAKEUP_REMOVER:
        return "MAKEUP_REMOVER";
      case MOISTURIZER:
        return "MOISTURIZER";
      case SUNSCREEN:
        return "SUNSCREEN";
      case TONER:
        return "TONER";
      case TREATMENT:
        return "TREATMENT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + step);
    }
  }

  // Reverse of toStepString for the same ten names. Case order does not affect the result. Any
  // other text, including a different letter case, throws, so one bad row ends the read and no
  // partial list is returned.
  private SkinCareProductStep toProductStep(@NonNull final String value) {
    switch (value) {
      case "TREATMENT":
        return SkinCareProductStep.TREATMENT;
      case "EXFOLIANT":
        return SkinCareProductStep.EXFOLIANT;
      case "EYE_CARE":
        return SkinCareProductStep.EYE_CARE;
      case "TONER":
        return SkinCareProductStep.TONER;
      case "MOISTURIZER":
        return SkinCareProductStep.MOISTURIZER;
      case "FACE_MASK":
        return SkinCareProductStep.FACE_MASK;
      case "SUNSCREEN":
        return SkinCareProductStep.SUNSCREEN;
      case "MAKEUP_REMOVER":
        return SkinCareProductStep.MAKEUP_REMOVER;
      case "CLEANSER":
        return SkinCareProductStep.CLEANSER;
      case "LIP_CARE":
        return SkinCareProductStep.LIP_CARE;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  // The body of replaceProducts is the interface's default implementation, and this instance is
  // passed to it so it can call this class's methods. Wrapping it in
  // performInTransactionSuspending makes every statement that body issues commit together, or none
  // at all if it throws.
  @Override
  public Object replaceProducts(final List<SkinCareProductModel> models,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> SkinCareProductsDao.DefaultImpls.replaceProducts(SkinCareProductsDaoImpl.this, models, __cont), $completion);
  }

  @Override
  public Object insertProducts(final List<SkinCareProductModel> products,
      final Continuation<? super Unit> $completion) {
    // Uses a writable connection (read-only false) inside a transaction (true). The whole list
    // commits as one unit, so if one entity fails, for example with an unmapped enum, none of the
    // list is written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter binds and runs its INSERT once for each element, in list order. Under INSERT
      // OR REPLACE, two elements that clash on a unique key leave only the later one stored. An
      // empty list runs no insert.
      __insertAdapterOfSkinCareProductModel.insert(_connection, products);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns a pager over top_k products that can be narrowed to one step. The SQL is fixed here,
  // and the paging source decides which slice of rows each load reads.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getTopKProductsPagingByStep(
      final SkinCareProductStep filter) {
    // The LIKE test looks for top_k anywhere in the category text. In LIKE the underscore stands
    // for any one character, so text such as topXk matches too, and a row with a NULL category
    // never matches.
    final String _sql = "SELECT * FROM skin_care_products WHERE category LIKE '%' || 'top_k' || '%' AND (? IS NULL OR step = ?)";
    // Both placeholders get the same value. With filter null, ? IS NULL is true and every top_k
    // row passes. With filter MOISTURIZER, the first test is false and step = 'MOISTURIZER'
    // decides.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, (_bindStmt) -> {
      if (filter == null) {
        _bindStmt.bindNull(1);
      } else {
        _bindStmt.bindText(1, toStepString(filter));
      }
      // This second slot must mirror the first. If it were left NULL while a filter was given,
      // step = NULL would never be true, and no row would pass.
      if (filter == null) {
        _bindStmt.bindNull(2);
      } else {
        _bindStmt.bindText(2, toStepString(filter));
      }
      return Unit.INSTANCE;
    });
    // The limit-offset paging source runs the query one page at a time and watches
    // skin_care_products, so a write to that table invalidates it and the pager loads a fresh
    // source. The query has no ORDER BY, so pages follow whatever row order SQLite returns.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      // convertRows reads the rows of one page. Because it runs once per page load, the column
      // lookup and decoding below repeat for every page.
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Each page runs on a read-only connection with no transaction, and the list this lambda
        // returns becomes that page's items.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // The statement is prepared from _query, the query handed in for this page, not from
          // _sql directly.
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          // Binding must happen before the first step. Unbound parameters read as NULL in SQLite,
          // which would make ? IS NULL true and silently drop the step filter.
          _query.getBindingFunction().invoke(_stmt);
          try {
            // Columns are found by name once per page instead of by fixed index, so the SELECT *
            // order does not matter. A missing column throws before any row is decoded.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // Rows are appended in the order step() returns them. A page with no matching rows
            // gives an empty list, never null.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
            // step() is true while a row is available and false at the end, so the loop decodes
            // exactly the rows of this page.
            while (_stmt.step()) {
              final String _tmpIdentifier;
              // Nullable text columns check isNull first, so SQL NULL becomes a Java null field.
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              // The raw skinMatch text, which may be null, is held in _tmp and handed to the
              // converter on the next line.
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // The converter decides what a null column becomes; this reader passes the value on
              // unchanged.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              // step and safetyLevel are read with no isNull check because the insert adapter
              // always writes a name for them. A name the mappers do not know throws and fails the
              // whole page load.
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              // safetyLevel text goes through toSafetyLevel. Only the exact strings GOOD and
              // EXCELLENT decode.
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              // The category list is decoded from the same text the WHERE clause matched with
              // LIKE, so for this query that text contains top_k.
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              // skinConcerns text, or null, is decoded by the concern converter instance shared
              // with the insert adapter.
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              // Tags are decoded but never filtered in SQL anywhere in this class.
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // The routine list is decoded from text that has no part in this query's WHERE
              // clause.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // isNew is read as a long, narrowed to int, then compared with zero. A stored 1
              // gives true and 0 gives false.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              // Any non-zero value counts as true, so a stored 2 would also read as true.
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // Constructor arguments follow the same 19-column order as the insert. Many are
              // Strings, so swapping two of them still compiles, and the order has to be checked
              // by eye.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            // The list is returned only after every row of the page has decoded, so a single
            // failing row means no page at all.
            return _result;
          } finally {
            // The statement is closed in finally, so it is not left open when a converter or enum
            // mapper throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a pager over rows whose routine text contains EXTRA, optionally narrowed to one step.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getExtraProductsPagingByStep(
      final SkinCareProductStep filter) {
    // A row passes when its routine text contains EXTRA (LIKE ignores ASCII case) and, if a filter
    // is given, its step name equals the filter's name. Rows with a NULL routine never pass. The
    // leading newline and spaces in the string do not change the SQL.
    final String _sql = "\n"
            + "    SELECT *\n"
            + "    FROM skin_care_products\n"
            + "    WHERE routine LIKE '%' || 'EXTRA' || '%' AND (? IS NULL OR step = ?)\n"
            + "    ";
    // Uses the same two-slot binding as the top-k pager: both placeholders get the step name, or
    // both get NULL to switch the step test off.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, (_bindStmt) -> {
      if (filter == null) {
        _bindStmt.bindNull(1);
      } else {
        _bindStmt.bindText(1, toStepString(filter));
      }
      // Filling the second slot from the same filter keeps step = ? consistent with the ? IS NULL
      // test before it.
      if (filter == null) {
        _bindStmt.bindNull(2);
      } else {
        _bindStmt.bindText(2, toStepString(filter));
      }
      return Unit.INSTANCE;
    });
    // This source watches skin_care_products as well, so any insert, replace or delete makes the
    // pager reload.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Read-only and without a transaction, each call returns one page of models.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // The page query is prepared and then bound in that order, because stepping before
          // binding would read both parameters as NULL.
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          _query.getBindingFunction().invoke(_stmt);
          try {
            // The 19 column indexes are resolved once per page and reused for every row in it.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // The result is empty when the page has no rows.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
            while (_stmt.step()) {
              final String _tmpIdentifier;
              // A NULL identifier reads back as null. This reader does not skip rows that lack
              // one.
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // The stored text is decoded by the same converter instance that produced it on
              // insert.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              // Step text outside the ten known names throws IllegalArgumentException and ends
              // this page load.
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              // As with step, safetyLevel is read without a NULL check, relying on the insert path
              // always writing a name.
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              // The category column plays no part in this query's WHERE clause but is decoded like
              // the others.
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // The routine text decoded here has already passed the EXTRA match in SQL, so it
              // contains EXTRA in some letter case.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // isNew and isPopular both use the non-zero test, so any non-zero integer, for
              // example 2, reads as true.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // One model is added per row, in step order.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            // The page list is returned only after all its rows decode without error.
            return _result;
          } finally {
            // Closing in finally releases the statement even when decoding throws partway through
            // the page.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a pager over non-make-up products, optionally narrowed to one skin concern.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getNonMakeupProductsPagingByConcern(
      final SkinCareConcern filter) {
    // Excludes rows whose category text contains make_up. NOT LIKE on a NULL category gives NULL
    // rather than true, so rows with a NULL category are left out here and also from the make-up
    // pager.
    final String _sql = "\n"
            + "    SELECT *\n"
            + "    FROM skin_care_products\n"
            + "    WHERE category NOT LIKE '%' || 'make_up' || '%' AND (? IS NULL OR skinConcerns LIKE '%' || ? || '%')\n"
            + "    ";
    // Both slots get toConcernString(filter). For ACNE_AND_PIMPLES the second test becomes
    // skinConcerns LIKE '%ACNE_AND_PIMPLES%', where each underscore stands for any one character.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, (_bindStmt) -> {
      if (filter == null) {
        _bindStmt.bindNull(1);
      } else {
        _bindStmt.bindText(1, toConcernString(filter));
      }
      // With filter null both slots are NULL, the ? IS NULL test is true, and only the make_up
      // exclusion applies.
      if (filter == null) {
        _bindStmt.bindNull(2);
      } else {
        _bindStmt.bindText(2, toConcernString(filter));
      }
      return Unit.INSTANCE;
    });
    // The source watches skin_care_products, so concern results refresh after any write to that
    // table.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Pages are read on a read-only connection with no transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // The page's own query is prepared here; the next line fills its parameters before any
          // row is read.
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          _query.getBindingFunction().invoke(_stmt);
          try {
            // The column names must match the table's column names exactly; getColumnIndexOrThrow
            // throws on any that is missing.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // An empty list means no non-make-up row matched on this page.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // skinMatch decoding is the same as in every other reader in this class.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              // Step and safety text must be one of the mapped names, or the page load throws.
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              // The SQL matched the concern name as a substring of the raw text; this line turns
              // that same text into the decoded list that callers see.
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // routine is decoded only for the model; it plays no part in this query's filter.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // Same 1-or-0 boolean decoding as elsewhere: 0 is false and any other value is true.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // The constructor receives the 19 decoded values in table column order.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            return _result;
          } finally {
            // The statement is closed whether the page decoded fully or a mapper threw.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a pager over make-up products, with no parameters.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getMakeupProductsPaging() {
    // Selects rows whose category text contains make_up. For rows with a non-NULL category this is
    // the complement of the non-make-up filter, while rows with a NULL category appear in neither.
    final String _sql = "\n"
            + "    SELECT *\n"
            + "    FROM skin_care_products\n"
            + "    WHERE category LIKE '%' || 'make_up' || '%'\n"
            + "    ";
    // The SQL has no placeholders, so the raw query is created without a binding lambda.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql);
    // The source watches skin_care_products, so make-up pages reload after writes.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Each page runs on a read-only connection with no transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          // The binding call is kept even though this method's query declares no parameters of its
          // own.
          _query.getBindingFunction().invoke(_stmt);
          try {
            // Column lookup happens once per page, before the row loop.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // This list becomes the page and is empty when no row is in range.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // Matches text is decoded with the shared converter.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              // The category list is decoded from text that already contains make_up according to
              // the WHERE clause.
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // The routine list is decoded into the model.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // isNew becomes true for any non-zero stored value.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // One model per row, added in step order.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            return _result;
          } finally {
            // The statement is released in finally on every path.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a pager over the products whose identifier appears in the given list.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getProductsPagingByIds(
      final List<String> identifiers) {
    // The IN list is built when the method is called, because its size depends on the argument:
    // three ids give IN (?,?,?). The list is read once here and again in the bind lambda, so it
    // must keep the same size until pages load, or the placeholder count and the bound values
    // disagree.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM skin_care_products WHERE identifier IN (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = identifiers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Binds each id to positions 1, 2, 3 and so on in list order. A null entry binds NULL, and
    // identifier IN (NULL) matches no row because NULL never equals anything.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, (_bindStmt) -> {
      int _argIndex = 1;
      for (String _item : identifiers) {
        if (_item == null) {
          _bindStmt.bindNull(_argIndex);
        } else {
          _bindStmt.bindText(_argIndex, _item);
        }
        // The index advances for every element, null ones included, so positions stay aligned with
        // the placeholders.
        _argIndex++;
      }
      return Unit.INSTANCE;
    });
    // IN does not carry the list order into the result. Rows come in SQLite's order, and a
    // duplicated id still yields its row only once.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Each page runs on a read-only connection with no transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // The page query is prepared and bound with the id list before the loop reads any row.
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          _query.getBindingFunction().invoke(_stmt);
          try {
            // The 19 column indexes are resolved by name for this page.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // Ids with no stored row simply add nothing to this list.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // Matches decoding is the same here as in the other readers.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              // The category list is decoded even though this query filters only by identifier.
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // routine is decoded for the model only.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // Same boolean rule as in the other readers: non-zero means true.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // Each matching row becomes one model, added in step order.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            return _result;
          } finally {
            // The statement is closed in finally.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns a pager over products marked massage_friendly.
  @Override
  public PagingSource<Integer, SkinCareProductModel> getMassageProductsPaging() {
    // Selects rows whose category text contains massage_friendly. The query has no make_up
    // condition, so a row that carries both markers is included.
    final String _sql = "\n"
            + "    SELECT *\n"
            + "    FROM skin_care_products\n"
            + "    WHERE category LIKE '%' || 'massage_friendly' || '%'\n"
            + "    ";
    // The query has no parameters, so no binding lambda is needed.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql);
    // The source watches skin_care_products, so massage pages reload after writes.
    return new LimitOffsetPagingSource<SkinCareProductModel>(_rawQuery, SkinCareProductsDaoImpl.this.__db, "skin_care_products") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _query,
          final int _limit, @NonNull final Continuation<? super List<? extends SkinCareProductModel>> $completion) {
        // Each page runs on a read-only connection with no transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          _query.getBindingFunction().invoke(_stmt);
          try {
            // Column indexes are resolved once per page.
            final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
            final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
            final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
            final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
            final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
            final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
            final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
            final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // The result is empty when the page range holds no rows.
            final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
              final String _tmpBrand;
              if (_stmt.isNull(_columnIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpAmazonUrl;
              if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
                _tmpAmazonUrl = null;
              } else {
                _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSkinMatch)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSkinMatch);
              }
              // Matches text is decoded per row.
              final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
              final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
              final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCategory);
              }
              // This category text contains massage_friendly, as required by the WHERE clause.
              final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
              }
              final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfTags);
              }
              final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfRoutine)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
              }
              // The routine list is decoded into the model.
              final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
              final boolean _tmpIsNew;
              final int _tmp_5;
              // 0 becomes false and any other integer true.
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
              _tmpIsNew = _tmp_5 != 0;
              final boolean _tmpIsPopular;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
              _tmpIsPopular = _tmp_6 != 0;
              final String _tmpEanId;
              if (_stmt.isNull(_columnIndexOfEanId)) {
                _tmpEanId = null;
              } else {
                _tmpEanId = _stmt.getText(_columnIndexOfEanId);
              }
              final String _tmpPriceRange;
              if (_stmt.isNull(_columnIndexOfPriceRange)) {
                _tmpPriceRange = null;
              } else {
                _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
              }
              final String _tmpCreatedAt;
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              // One model per row, added in order.
              _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
            }
            return _result;
          } finally {
            // The statement is closed on every path.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Returns up to ten random top_k products in one non-paged read.
  @Override
  public Object getTopKProducts(final Continuation<? super List<SkinCareProductModel>> $completion) {
    // ORDER BY RANDOM() shuffles the matches and LIMIT 10 keeps the first ten. With 4 matching
    // rows the list has 4, and two calls usually return different orders or different subsets.
    final String _sql = "SELECT * FROM skin_care_products WHERE category LIKE '%' || 'top_k' || '%' ORDER BY RANDOM() LIMIT 10";
    // The whole result is built at once on a read-only connection with no transaction, not page by
    // page.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // _sql has no placeholders, so nothing is bound before the rows are read.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once, before the loop.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list holds at most 10 models because of LIMIT 10.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text, or null, is decoded by the shared converter.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          // A stored step outside the ten names throws, and the caller gets no list.
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          // Every row's category text contains top_k, per the WHERE clause.
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded for the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew is true for any non-zero value.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Rows are added in the random order SQLite produced.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is closed in finally.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a random sample of EXTRA-routine products of at most limit rows.
  @Override
  public Object getExtraProducts(final int limit,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // Selects rows whose routine text contains EXTRA, in random order. SQLite returns no rows for
    // LIMIT 0 and treats a negative LIMIT as no limit, so a limit of -1 returns every matching
    // row, shuffled.
    final String _sql = "SELECT * FROM skin_care_products WHERE routine LIKE '%' || 'EXTRA' || '%' ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // limit is the only parameter and is bound to position 1 before the first step.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        // Column indexes are resolved after binding and before any row is read.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list size ranges from zero up to limit, and is smaller when fewer rows match.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text is decoded with the shared converter.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // routine here contains EXTRA in some letter case, since the SQL matched it.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew follows the non-zero rule.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are added in the random order of the result.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is released even if decoding throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns random non-make-up products, optionally limited to one concern, with at most limit
  // rows.
  @Override
  public Object getNonMakeupProductsByConcern(final SkinCareConcern concern, final int limit,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // Placeholders 1 and 2 carry the concern and placeholder 3 the limit. make_up rows and rows
    // with a NULL category are excluded before the concern test and the random ordering.
    final String _sql = "SELECT * FROM skin_care_products WHERE category NOT LIKE '%' || 'make_up' || '%' AND (? IS NULL OR skinConcerns LIKE '%' || ? || '%') ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null concern binds NULL to slots 1 and 2, which turns the concern test off. For
        // SENSITIVITY both slots get that text, and a row needs SENSITIVITY somewhere in its
        // skinConcerns text.
        if (concern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, toConcernString(concern));
        }
        // _argIndex is set to fixed positions rather than counted up, so these numbers must follow
        // the order of the ? marks in _sql.
        _argIndex = 2;
        if (concern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, toConcernString(concern));
        }
        _argIndex = 3;
        // The limit is bound last, at position 3. A value of 5 returns at most five rows, and
        // fewer when fewer match.
        _stmt.bindLong(_argIndex, limit);
        // Column indexes are resolved once, after all three parameters are bound.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list ranges from zero up to limit models.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // skinMatch is decoded per row.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          // The decoded concern list comes from the same text the SQL searched for the concern
          // name.
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          // The boolean columns follow.
          final boolean _tmpIsNew;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          // isNew is true for any non-zero stored value.
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are added in the shuffled order.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is closed in finally.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns random non-make-up products with at most limit rows.
  @Override
  public Object getRandomNonMakeupProducts(final int limit,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // This is the concern query without its concern filter; the only parameter is the limit. Rows
    // with a NULL category are excluded because NOT LIKE on NULL is not true. The doubled space
    // before ORDER BY has no effect.
    final String _sql = "SELECT * FROM skin_care_products WHERE category NOT LIKE '%' || 'make_up' || '%'  ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // limit binds to position 1, the only placeholder.
        _stmt.bindLong(_argIndex, limit);
        // Columns are located by name once per call.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list holds zero up to limit models.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text is decoded per row.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          // No category in this result contains make_up.
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded into the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          // isPopular: 0 is false and any other value true.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are appended in random order.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is released on every path.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns random massage_friendly products with at most limit rows.
  @Override
  public Object getNonMakeupMassageProducts(final int limit,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // Picks rows whose category text contains massage_friendly, shuffled and cut to limit. The SQL
    // has no make_up condition, so rows marked both massage_friendly and make_up are returned too.
    final String _sql = "SELECT * FROM skin_care_products WHERE category LIKE '%' || 'massage_friendly' || '%' ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The limit is the only bound value.
        _stmt.bindLong(_argIndex, limit);
        // Column indexes are resolved once.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list ranges from zero up to limit models.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text is decoded with the shared converter.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          // This category text contains massage_friendly.
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded into the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          // isPopular is true for any non-zero value.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are added in shuffled order.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is closed in finally.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns random products whose category text contains a caller-given marker, with at most limit
  // rows.
  @Override
  public Object getRandomProductsByCategory(final String catStr, final int limit,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // catStr is wrapped in % on both sides, so passing top_k gives getTopKProducts' filter with a
    // caller-chosen limit. Any % or _ inside catStr acts as a LIKE wildcard. A null catStr makes
    // the whole pattern NULL, since concatenating NULL gives NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT * FROM skin_care_products WHERE category LIKE '%' || ? || '%' ORDER BY RANDOM() LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null catStr is bound as NULL and, through the pattern, yields an empty result rather
        // than an error.
        if (catStr == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catStr);
        }
        // limit goes to position 2, after the category text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        // Column indexes are resolved once, after both parameters are bound.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list holds zero up to limit models.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // skinMatch is decoded per row.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          // The category list is decoded from text that contains catStr, matched with LIKE rules.
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded for the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew is true for any non-zero stored value.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are added in random order.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is released on every path.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns up to ten random products with a given step.
  @Override
  public Object getRandomProductsByStep(final SkinCareProductStep filter,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // Without parentheses the OR still covers the whole WHERE clause, and ORDER BY RANDOM() and
    // LIMIT 10 apply after it. The result holds at most ten rows whose step equals the filter's
    // name.
    final String _sql = "SELECT * FROM skin_care_products WHERE ? IS NULL OR step = ? ORDER BY RANDOM() LIMIT 10";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // filter goes straight into toStepString with no null branch, so placeholder 1 always
        // holds text and ? IS NULL is false here; step = ? alone decides. filter must therefore be
        // non-null, because a null value makes the switch throw NullPointerException inside the
        // read.
        _stmt.bindText(_argIndex, toStepString(filter));
        _argIndex = 2;
        // Position 2 gets the same step name that step = ? compares against.
        _stmt.bindText(_argIndex, toStepString(filter));
        // Column indexes are resolved once, after binding.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // The list holds zero to ten models.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text is decoded with the shared converter.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          // The stored step is decoded even though the WHERE clause already fixed it, so every
          // returned model has filter as its step.
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded into the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew uses the non-zero rule.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // Models are added in random order.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is closed in finally.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every product whose identifier is in ids, read at once rather than paged.
  @Override
  public Object getProductsByIds(final List<String> ids,
      final Continuation<? super List<SkinCareProductModel>> $completion) {
    // Builds the same kind of IN list as getProductsPagingByIds, before the read starts: two ids
    // give IN (?,?). ids is iterated again inside the lambda to bind, so it must hold the same
    // number of elements then.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM skin_care_products WHERE identifier IN (");
    // A null ids list throws here, before any database work.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only and without a transaction, the statement is prepared inside the lambda from the
    // text built above.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds position 1, 2, 3 and so on in list order. A null element binds NULL, which no
        // identifier equals.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances on every element, so the positions line up with the placeholders
          // built from ids.size().
          _argIndex++;
        }
        // Column indexes are resolved once, after binding.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // Holds one model for each distinct id that has a row. Missing ids add nothing, and the
        // order follows SQLite, not ids.
        final List<SkinCareProductModel> _result = new ArrayList<SkinCareProductModel>();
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // skinMatch is decoded per row.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          // The category list is decoded for the model, though this query does not filter on it.
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded into the model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew is true for any non-zero value.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // One model is added per matching row.
          _result.add(new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is released on every path.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every stored product.
  @Override
  public Object deleteProducts(final Continuation<? super Unit> $completion) {
    // There is no WHERE clause, so all rows go while the table and its schema stay.
    final String _sql = "DELETE FROM skin_care_products";
    // Runs on a writable connection in a transaction. Paging sources and flows watching
    // skin_care_products are invalidated afterwards and reload, which gives empty results.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a Flow of the product with the given identifier, or null when there is none.
  @Override
  public Flow<SkinCareProductModel> observeProduct(final String id) {
    // Looks up one product by exact identifier match.
    final String _sql = "SELECT * FROM skin_care_products WHERE identifier = ?";
    // Re-runs the block when collection starts and again after writes to skin_care_products,
    // emitting the fresh result each time. inTransaction false means each run is a single plain
    // read.
    return FlowUtil.createFlow(__db, false, new String[] {"skin_care_products"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and identifier = NULL is never true, so the flow keeps emitting
        // null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column indexes are resolved on every run of the flow's block.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfAmazonUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amazonUrl");
        final int _columnIndexOfSkinMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinMatch");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSafetyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safetyLevel");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfRoutine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routine");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPopular");
        final int _columnIndexOfEanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eanId");
        final int _columnIndexOfPriceRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceRange");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // At most one row is read. If step() is false there is no match and null is emitted. If
        // several rows shared an identifier, only the first would be decoded.
        final SkinCareProductModel _result;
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
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpAmazonUrl;
          if (_stmt.isNull(_columnIndexOfAmazonUrl)) {
            _tmpAmazonUrl = null;
          } else {
            _tmpAmazonUrl = _stmt.getText(_columnIndexOfAmazonUrl);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSkinMatch)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSkinMatch);
          }
          // Matches text is decoded with the shared converter.
          final List<SkinMatch> _tmpSkinMatch = skinMatchesConverter.deserializeMatches(_tmp);
          // A stored step or safety name outside the mapped sets throws, and the flow reports that
          // error.
          final SkinCareProductStep _tmpStep = toProductStep(_stmt.getText(_columnIndexOfStep));
          final SafetyLevel _tmpSafetyLevel = toSafetyLevel(_stmt.getText(_columnIndexOfSafetyLevel));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCategory);
          }
          final List<SkinCareCategory> _tmpCategory = skinCareCategoryConverter.fromJsonString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final List<SkinCareConcern> _tmpSkinConcerns = skinCareConcernConverter.fromJsonString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTags);
          }
          final List<String> _tmpTags = listStringConverter.fromJsonString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRoutine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRoutine);
          }
          // The routine list is decoded for the single model.
          final List<SkinCareRoutine> _tmpRoutine = skinCareRoutineConverter.deserializeRoutines(_tmp_4);
          final boolean _tmpIsNew;
          final int _tmp_5;
          // isNew is true for any non-zero stored value.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsNew));
          _tmpIsNew = _tmp_5 != 0;
          final boolean _tmpIsPopular;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          _tmpIsPopular = _tmp_6 != 0;
          final String _tmpEanId;
          if (_stmt.isNull(_columnIndexOfEanId)) {
            _tmpEanId = null;
          } else {
            _tmpEanId = _stmt.getText(_columnIndexOfEanId);
          }
          final String _tmpPriceRange;
          if (_stmt.isNull(_columnIndexOfPriceRange)) {
            _tmpPriceRange = null;
          } else {
            _tmpPriceRange = _stmt.getText(_columnIndexOfPriceRange);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // The model is built from the one row found, in the same argument order as the other
          // readers.
          _result = new SkinCareProductModel(_tmpIdentifier,_tmpName,_tmpBrand,_tmpDescription,_tmpImageUrl,_tmpAmazonUrl,_tmpSkinMatch,_tmpStep,_tmpSafetyLevel,_tmpCategory,_tmpSkinConcerns,_tmpTags,_tmpRoutine,_tmpIsNew,_tmpIsPopular,_tmpEanId,_tmpPriceRange,_tmpCreatedAt,_tmpUpdatedAt);
        } else {
          // No row: the flow emits null rather than skipping the emission.
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally on every run of the block.
        _stmt.close();
      }
    });
  }

  // Returns an empty list: this DAO creates its own converter instances as fields, so it asks the
  // database for no provided converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
