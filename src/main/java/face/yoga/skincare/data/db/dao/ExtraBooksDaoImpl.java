/*
 * Stores and reads BookModel records in the extra_books SQLite table through Room, turning each
 * record into fourteen columns and back again. Plain strings and numbers map straight to columns,
 * and booleans are stored as 0/1. The image list, gradient list, expert object and benefits map
 * become JSON text through three converter instances that both the write and read paths share.
 * Writes go through a reusable insert adapter with replace-on-conflict semantics. One-shot reads
 * run as suspending calls, observeAll returns a Flow that runs its query again when the table
 * changes, and replaceAll wraps the interface's default logic in one transaction.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.ExpertConverter;
import face.yoga.skincare.data.db.converters.ListStringConverter;
import face.yoga.skincare.data.db.converters.MapStringConverter;
import face.yoga.skincare.data.model.BookModel;
import face.yoga.skincare.data.model.pp.ExpertModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BooksDao against the extra_books table; every operation prepares, steps and closes
 * its own statement inside a connection lambda supplied by DBUtil or FlowUtil.
 */
@SuppressWarnings({"all","unchecked"})
public final class ExtraBooksDaoImpl implements BooksDao {
  // Database handle that every operation routes through, to get a connection and, for writes, a
  // transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll call, so the bind logic and SQL are
  // defined in a single place.
  private final EntityInsertAdapter<BookModel> __insertAdapterOfBookModel;

  // Shared by the write path, which serializes sneakPeakImages and gradientColors, and all three
  // read paths, which parse them back, so both directions use one JSON format.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Serializes the expert object on insert and parses it on read; it must accept the same text it
  // produces, or rows written here will not load.
  private final ExpertConverter __expertConverter = new ExpertConverter();

  // Turns the benefits map into JSON text for storage and back into a Map<String, String> when
  // rows are read.
  private final MapStringConverter __mapStringConverter = new MapStringConverter();

  // Keeps the database reference and builds the insert adapter; the converter fields are already
  // set by their initializers before this body runs.
  public ExtraBooksDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs bind, which fills one statement per entity, with createQuery, which gives
    // the SQL those bindings target.
    this.__insertAdapterOfBookModel = new EntityInsertAdapter<BookModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final BookModel entity) {
        // Parameter indexes 1 to 14 follow the column list in createQuery; moving a column in one
        // place but not the other silently stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable text fields are bound as SQL NULL instead of text, so the read paths' isNull
        // checks give them back as null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getInsideDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getInsideDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        if (entity.getCapsDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCapsDescription());
        }
        // The list becomes JSON text first, and the converter's result, not the list itself,
        // decides whether NULL or text is bound.
        final String _tmp = __listStringConverter.toJsonString(entity.getSneakPeakImages());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // The expert object goes into a single text column as JSON, so its inner fields cannot be
        // filtered in SQL.
        final String _tmp_1 = __expertConverter.expertToJson(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.getExpertDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getExpertDescription());
        }
        if (entity.getPrimaryColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPrimaryColor());
        }
        final String _tmp_2 = __listStringConverter.toJsonString(entity.getGradientColors());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        final int _tmp_3 = entity.getAvailableForSale() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        if (entity.getProductKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProductKey());
        }
        // order is a primitive int and is bound directly with no null branch.
        statement.bindLong(13, entity.getOrder());
        // The benefits map is stored as one JSON string, e.g. two map entries become one text
        // value in column 14.
        final String _tmp_4 = __mapStringConverter.toJsonString(entity.getBenefits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so inserting an existing book overwrites it instead of failing; order is
        // backquoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `extra_books` (`id`,`name`,`insideDescription`,`imageUrl`,`capsDescription`,`sneakPeakImages`,`expert`,`expertDescription`,`primaryColor`,`gradientColors`,`availableForSale`,`productKey`,`order`,`benefits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Removes every row of extra_books in one statement; the flags passed below mark the call as a
  // write run inside a transaction.
  @Override
  @NonNull
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM extra_books";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // A single step runs the DELETE; there are no parameters to bind and no rows to read, and
      // Unit is returned because the suspend signature expects a value.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally frees the statement even when step throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Binds and executes one INSERT OR REPLACE per list element on a single connection inside one
  // transaction, so a failure part way through rolls back the earlier rows of the batch; an empty
  // list writes nothing.
  @Override
  @NonNull
  public Object insertAll(final List<BookModel> books,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBookModel.insert(_connection, books);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the first row whose productKey matches the argument under LIKE, or null when none
  // does. SQLite's LIKE ignores case for ASCII letters by default, and % or _ inside the argument
  // act as wildcards. Without ORDER BY, which of several matching rows comes back is not defined.
  @Override
  @NonNull
  public Object findByProductKey(final String productKey,
      final Continuation<? super BookModel> $completion) {
    final String _sql = "SELECT * FROM extra_books WHERE productKey LIKE ? LIMIT 1";
    // Read-only and outside a transaction, because the call is a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument is bound as NULL; productKey LIKE NULL evaluates to NULL, so no row
        // matches and the method returns null.
        if (productKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productKey);
        }
        // Column positions are looked up by name once, before stepping; getColumnIndexOrThrow
        // throws if the table lacks a column, which exposes a schema mismatch early.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfInsideDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insideDescription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCapsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capsDescription");
        final int _columnIndexOfSneakPeakImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sneakPeakImages");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expertDescription");
        final int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryColor");
        final int _columnIndexOfGradientColors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradientColors");
        final int _columnIndexOfAvailableForSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableForSale");
        final int _columnIndexOfProductKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productKey");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final BookModel _result;
        // step returns true only when a row exists; with LIMIT 1 it is called once.
        if (_stmt.step()) {
          final int _tmpId;
          // The id is read as a long and cast to int, which keeps only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpInsideDescription;
          if (_stmt.isNull(_columnIndexOfInsideDescription)) {
            _tmpInsideDescription = null;
          } else {
            _tmpInsideDescription = _stmt.getText(_columnIndexOfInsideDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCapsDescription;
          if (_stmt.isNull(_columnIndexOfCapsDescription)) {
            _tmpCapsDescription = null;
          } else {
            _tmpCapsDescription = _stmt.getText(_columnIndexOfCapsDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSneakPeakImages)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSneakPeakImages);
          }
          // The converter receives null when the column is NULL, so how an absent list is shown is
          // up to ListStringConverter.
          final List<String> _tmpSneakPeakImages = __listStringConverter.fromJsonString(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpert);
          }
          final ExpertModel _tmpExpert = __expertConverter.jsonToExpert(_tmp_1);
          final String _tmpExpertDescription;
          if (_stmt.isNull(_columnIndexOfExpertDescription)) {
            _tmpExpertDescription = null;
          } else {
            _tmpExpertDescription = _stmt.getText(_columnIndexOfExpertDescription);
          }
          final String _tmpPrimaryColor;
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGradientColors)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGradientColors);
          }
          final List<String> _tmpGradientColors = __listStringConverter.fromJsonString(_tmp_2);
          final boolean _tmpAvailableForSale;
          final int _tmp_3;
          // Any nonzero integer reads as true; for example, a stored 2 gives true, and 0 gives
          // false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAvailableForSale));
          _tmpAvailableForSale = _tmp_3 != 0;
          final String _tmpProductKey;
          if (_stmt.isNull(_columnIndexOfProductKey)) {
            _tmpProductKey = null;
          } else {
            _tmpProductKey = _stmt.getText(_columnIndexOfProductKey);
          }
          final int _tmpOrder;
          // order has no null check; SQLite returns 0 from getLong for a NULL column, so a NULL
          // order reads as 0.
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBenefits);
          }
          final Map<String, String> _tmpBenefits = __mapStringConverter.fromJsonString(_tmp_4);
          // Constructor arguments are positional and must stay in BookModel's parameter order,
          // which here matches the column order used by bind.
          _result = new BookModel(_tmpId,_tmpName,_tmpInsideDescription,_tmpImageUrl,_tmpCapsDescription,_tmpSneakPeakImages,_tmpExpert,_tmpExpertDescription,_tmpPrimaryColor,_tmpGradientColors,_tmpAvailableForSale,_tmpProductKey,_tmpOrder,_tmpBenefits);
        } else {
          // An empty result gives null, not an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads every row in one read-only call; with no ORDER BY the row order is left to SQLite and is
  // not sorted by the order column.
  @Override
  @NonNull
  public Object getAll(final Continuation<? super List<BookModel>> $completion) {
    final String _sql = "SELECT * FROM extra_books";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfInsideDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insideDescription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCapsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capsDescription");
        final int _columnIndexOfSneakPeakImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sneakPeakImages");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expertDescription");
        final int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryColor");
        final int _columnIndexOfGradientColors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradientColors");
        final int _columnIndexOfAvailableForSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableForSale");
        final int _columnIndexOfProductKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productKey");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        // The list is created before the loop, so an empty table returns an empty list, never
        // null.
        final List<BookModel> _result = new ArrayList<BookModel>();
        // Each step moves to the next row and the loop stops when step returns false; each row is
        // mapped the same way as in findByProductKey.
        while (_stmt.step()) {
          final BookModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpInsideDescription;
          if (_stmt.isNull(_columnIndexOfInsideDescription)) {
            _tmpInsideDescription = null;
          } else {
            _tmpInsideDescription = _stmt.getText(_columnIndexOfInsideDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCapsDescription;
          if (_stmt.isNull(_columnIndexOfCapsDescription)) {
            _tmpCapsDescription = null;
          } else {
            _tmpCapsDescription = _stmt.getText(_columnIndexOfCapsDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSneakPeakImages)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSneakPeakImages);
          }
          final List<String> _tmpSneakPeakImages = __listStringConverter.fromJsonString(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpert);
          }
          // The expert JSON is parsed anew for every row, so each BookModel gets its own
          // ExpertModel from the converter.
          final ExpertModel _tmpExpert = __expertConverter.jsonToExpert(_tmp_1);
          final String _tmpExpertDescription;
          if (_stmt.isNull(_columnIndexOfExpertDescription)) {
            _tmpExpertDescription = null;
          } else {
            _tmpExpertDescription = _stmt.getText(_columnIndexOfExpertDescription);
          }
          final String _tmpPrimaryColor;
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGradientColors)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGradientColors);
          }
          final List<String> _tmpGradientColors = __listStringConverter.fromJsonString(_tmp_2);
          final boolean _tmpAvailableForSale;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAvailableForSale));
          _tmpAvailableForSale = _tmp_3 != 0;
          final String _tmpProductKey;
          if (_stmt.isNull(_columnIndexOfProductKey)) {
            _tmpProductKey = null;
          } else {
            _tmpProductKey = _stmt.getText(_columnIndexOfProductKey);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBenefits);
          }
          final Map<String, String> _tmpBenefits = __mapStringConverter.fromJsonString(_tmp_4);
          _item = new BookModel(_tmpId,_tmpName,_tmpInsideDescription,_tmpImageUrl,_tmpCapsDescription,_tmpSneakPeakImages,_tmpExpert,_tmpExpertDescription,_tmpPrimaryColor,_tmpGradientColors,_tmpAvailableForSale,_tmpProductKey,_tmpOrder,_tmpBenefits);
          // Rows are appended in the order SQLite returns them.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Not a suspend function: it returns a cold Flow whose query runs when collected and again each
  // time extra_books is invalidated, e.g. after deleteAll, insertAll or replaceAll commit,
  // emitting a fresh full list each time.
  @Override
  @NonNull
  public Flow<List<BookModel>> observeAll() {
    final String _sql = "SELECT * FROM extra_books";
    // The table-name array is what Room watches for invalidation; a table read by the query but
    // not listed here would not cause re-emission. The false argument runs each query outside a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"extra_books"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfInsideDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insideDescription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCapsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capsDescription");
        final int _columnIndexOfSneakPeakImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sneakPeakImages");
        final int _columnIndexOfExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expert");
        final int _columnIndexOfExpertDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expertDescription");
        final int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryColor");
        final int _columnIndexOfGradientColors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gradientColors");
        final int _columnIndexOfAvailableForSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableForSale");
        final int _columnIndexOfProductKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productKey");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        // A new list per emission, so collectors never see a list mutated by a later query.
        final List<BookModel> _result = new ArrayList<BookModel>();
        while (_stmt.step()) {
          final BookModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpInsideDescription;
          if (_stmt.isNull(_columnIndexOfInsideDescription)) {
            _tmpInsideDescription = null;
          } else {
            _tmpInsideDescription = _stmt.getText(_columnIndexOfInsideDescription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCapsDescription;
          if (_stmt.isNull(_columnIndexOfCapsDescription)) {
            _tmpCapsDescription = null;
          } else {
            _tmpCapsDescription = _stmt.getText(_columnIndexOfCapsDescription);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSneakPeakImages)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSneakPeakImages);
          }
          final List<String> _tmpSneakPeakImages = __listStringConverter.fromJsonString(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpert)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpert);
          }
          final ExpertModel _tmpExpert = __expertConverter.jsonToExpert(_tmp_1);
          final String _tmpExpertDescription;
          if (_stmt.isNull(_columnIndexOfExpertDescription)) {
            _tmpExpertDescription = null;
          } else {
            _tmpExpertDescription = _stmt.getText(_columnIndexOfExpertDescription);
          }
          final String _tmpPrimaryColor;
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfGradientColors)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfGradientColors);
          }
          final List<String> _tmpGradientColors = __listStringConverter.fromJsonString(_tmp_2);
          final boolean _tmpAvailableForSale;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAvailableForSale));
          _tmpAvailableForSale = _tmp_3 != 0;
          final String _tmpProductKey;
          if (_stmt.isNull(_columnIndexOfProductKey)) {
            _tmpProductKey = null;
          } else {
            _tmpProductKey = _stmt.getText(_columnIndexOfProductKey);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfBenefits);
          }
          final Map<String, String> _tmpBenefits = __mapStringConverter.fromJsonString(_tmp_4);
          _item = new BookModel(_tmpId,_tmpName,_tmpInsideDescription,_tmpImageUrl,_tmpCapsDescription,_tmpSneakPeakImages,_tmpExpert,_tmpExpertDescription,_tmpPrimaryColor,_tmpGradientColors,_tmpAvailableForSale,_tmpProductKey,_tmpOrder,_tmpBenefits);
          _result.add(_item);
        }
        // The emitted list is empty, not null, while the table has no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Passes this DAO to BooksDao's default replaceAll, so every DAO call that body makes comes back
  // to the methods above. Those calls share one transaction: they commit together or roll back
  // together if any of them throws.
  @Override
  @NonNull
  public Object replaceAll(final List<BookModel> books,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> BooksDao.DefaultImpls.replaceAll(ExtraBooksDaoImpl.this, books, __cont), $completion);
  }

  // Returns no classes, meaning no converter instances have to be provided from outside; the three
  // converters used here are created directly in field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
