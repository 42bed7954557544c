/*
 * Persists and reads rows of the makeup_report table through a Room database, mapping each row to
 * a MakeupReportModel with thirteen nullable text columns and one integer created_at column.
 * Writes go through a single insert adapter built in the constructor, whose bind step fills
 * fourteen placeholders in the same order as its column list. Reads come in two forms that share
 * one query and one row-to-model mapping: a suspending one-shot lookup, and a Flow that reruns the
 * lookup whenever the table changes. Both reads return null rather than throwing when no row
 * matches.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import app.dao.MakeupReportDao;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.model.MakeupReportModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"deprecation", "removal", "unused"})
public final class MakeupReportDaoImpl implements MakeupReportDao {
  // Database handle shared by every method; all statements run on connections it hands out, and
  // the Flow in observeLatestReport watches it for writes to the makeup_report table.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it prepares the INSERT OR REPLACE text from
  // createQuery and fills it through bind for each entity.
  private final EntityInsertAdapter<MakeupReportModel> __insertAdapterOfMakeupReportModel;

  public MakeupReportDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions in bind are 1-based and must line up with the column list in
    // createQuery: position 1 is id, 13 is image_uri and 14 is created_at, so adding or reordering
    // a column means editing both methods together.
    this.__insertAdapterOfMakeupReportModel = new EntityInsertAdapter<MakeupReportModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MakeupReportModel entity) {
        // Each text field is bound as SQL NULL when its getter returns null and as text otherwise,
        // so a model with a null skin tone stores NULL in skin_tone rather than an empty string.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getSkinTone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSkinTone());
        }
        if (entity.getSkinUndertone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSkinUndertone());
        }
        if (entity.getColorSeason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getColorSeason());
        }
        if (entity.getContrast() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContrast());
        }
        if (entity.getEyeColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEyeColor());
        }
        if (entity.getHairColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHairColor());
        }
        if (entity.getFaceShape() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFaceShape());
        }
        if (entity.getEyeShape() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEyeShape());
        }
        if (entity.getNoseShape() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNoseShape());
        }
        if (entity.getLipShape() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLipShape());
        }
        if (entity.getColorRecommendationsJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getColorRecommendationsJson());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getImageUri());
        }
        // created_at comes from a primitive long, so it has no null branch and is always bound as
        // an integer.
        statement.bindLong(14, entity.getCreatedAt());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a primary key or
        // unique constraint and then insert the new one, so saving a report again with the same
        // key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `makeup_report` (`id`,`skin_tone`,`skin_undertone`,`color_season`,`contrast`,`eye_color`,`hair_color`,`face_shape`,`eye_shape`,`nose_shape`,`lip_shape`,`color_recommendations_json`,`image_uri`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Suspending insert in continuation form: the returned Object is Unit once the write completes,
  // or the coroutine suspension marker while it is still pending.
  @Override
  public Object insertReport(final MakeupReportModel report,
      final Continuation<? super Unit> continuation) {
    // Rejects a null report before any connection is taken, so nothing is written and no
    // transaction is opened.
    if (report == null) throw new NullPointerException();
    // Runs on a writable connection (read-only flag false) inside a transaction (true), so a
    // failed insert rolls back and leaves the table as it was.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMakeupReportModel.insert(_connection, report);
      // The lambda has to return a value, so Unit.INSTANCE serves as the empty result of the
      // suspend function.
      return Unit.INSTANCE;
    }, continuation);
  }

  // Suspending one-shot read of the newest report with the given id; it completes with null when
  // no row matches.
  @Override
  public Object getLatestReport(final String id,
      final Continuation<? super MakeupReportModel> continuation) {
    // Rows are filtered by id, sorted newest first by created_at and cut to one, so if rows with
    // id "a" have created_at 100 and 200, only the 200 row is returned.
    final String _sql = "SELECT * FROM makeup_report WHERE id = ? ORDER BY created_at DESC LIMIT 1";
    // Uses a read-only connection (true) without a transaction (false), since a single SELECT
    // needs no rollback.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and because id = NULL is never true in SQL, the query
        // then finds no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column positions are looked up by name rather than assumed from the order of SELECT *,
        // so the mapping survives column reordering; a missing column makes the lookup throw
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_tone");
        final int _columnIndexOfSkinUndertone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_undertone");
        final int _columnIndexOfColorSeason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color_season");
        final int _columnIndexOfContrast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contrast");
        final int _columnIndexOfEyeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eye_color");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hair_color");
        final int _columnIndexOfFaceShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face_shape");
        final int _columnIndexOfEyeShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eye_shape");
        final int _columnIndexOfNoseShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nose_shape");
        final int _columnIndexOfLipShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lip_shape");
        final int _columnIndexOfColorRecommendationsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color_recommendations_json");
        final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final MakeupReportModel _result;
        // step() advances to the first result row and returns false when there is none; with LIMIT
        // 1, at most one step is needed.
        if (_stmt.step()) {
          final String _tmpId;
          // Each nullable text column is checked with isNull before getText, so a stored NULL
          // becomes a null field in the model.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = _stmt.getText(_columnIndexOfSkinTone);
          }
          final String _tmpSkinUndertone;
          if (_stmt.isNull(_columnIndexOfSkinUndertone)) {
            _tmpSkinUndertone = null;
          } else {
            _tmpSkinUndertone = _stmt.getText(_columnIndexOfSkinUndertone);
          }
          final String _tmpColorSeason;
          if (_stmt.isNull(_columnIndexOfColorSeason)) {
            _tmpColorSeason = null;
          } else {
            _tmpColorSeason = _stmt.getText(_columnIndexOfColorSeason);
          }
          final String _tmpContrast;
          if (_stmt.isNull(_columnIndexOfContrast)) {
            _tmpContrast = null;
          } else {
            _tmpContrast = _stmt.getText(_columnIndexOfContrast);
          }
          final String _tmpEyeColor;
          if (_stmt.isNull(_columnIndexOfEyeColor)) {
            _tmpEyeColor = null;
          } else {
            _tmpEyeColor = _stmt.getText(_columnIndexOfEyeColor);
          }
          final String _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = _stmt.getText(_columnIndexOfHairColor);
          }
          final String _tmpFaceShape;
          if (_stmt.isNull(_columnIndexOfFaceShape)) {
            _tmpFaceShape = null;
          } else {
            _tmpFaceShape = _stmt.getText(_columnIndexOfFaceShape);
          }
          final String _tmpEyeShape;
          if (_stmt.isNull(_columnIndexOfEyeShape)) {
            _tmpEyeShape = null;
          } else {
            _tmpEyeShape = _stmt.getText(_columnIndexOfEyeShape);
          }
          final String _tmpNoseShape;
          if (_stmt.isNull(_columnIndexOfNoseShape)) {
            _tmpNoseShape = null;
          } else {
            _tmpNoseShape = _stmt.getText(_columnIndexOfNoseShape);
          }
          final String _tmpLipShape;
          if (_stmt.isNull(_columnIndexOfLipShape)) {
            _tmpLipShape = null;
          } else {
            _tmpLipShape = _stmt.getText(_columnIndexOfLipShape);
          }
          final String _tmpColorRecommendationsJson;
          if (_stmt.isNull(_columnIndexOfColorRecommendationsJson)) {
            _tmpColorRecommendationsJson = null;
          } else {
            _tmpColorRecommendationsJson = _stmt.getText(_columnIndexOfColorRecommendationsJson);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_columnIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
          }
          final long _tmpCreatedAt;
          // getLong has no null check; under SQLite's conversion rules, a NULL created_at would
          // read as 0.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          // The constructor arguments follow the same column order as the insert, with id first
          // and created_at last.
          _result = new MakeupReportModel(_tmpId,_tmpSkinTone,_tmpSkinUndertone,_tmpColorSeason,_tmpContrast,_tmpEyeColor,_tmpHairColor,_tmpFaceShape,_tmpEyeShape,_tmpNoseShape,_tmpLipShape,_tmpColorRecommendationsJson,_tmpImageUri,_tmpCreatedAt);
        } else {
          // When no row matches, null becomes the suspending caller's result.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    }, continuation);
  }

  // Observable form of getLatestReport: the Flow runs the same query and emits its result, then
  // reruns it and emits again after makeup_report is written.
  @Override
  public Flow<MakeupReportModel> observeLatestReport(final String id) {
    final String _sql = "SELECT * FROM makeup_report WHERE id = ? ORDER BY created_at DESC LIMIT 1";
    // The table-name array is what the Flow watches, so a write through insertReport marks
    // makeup_report as changed and triggers a fresh query; the false argument runs each query
    // outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"makeup_report"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same null-id rule applies as in the suspending read: a null id never matches, so the
        // Flow emits null each time it runs.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_tone");
        final int _columnIndexOfSkinUndertone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skin_undertone");
        final int _columnIndexOfColorSeason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color_season");
        final int _columnIndexOfContrast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contrast");
        final int _columnIndexOfEyeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eye_color");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hair_color");
        final int _columnIndexOfFaceShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face_shape");
        final int _columnIndexOfEyeShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eye_shape");
        final int _columnIndexOfNoseShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nose_shape");
        final int _columnIndexOfLipShape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lip_shape");
        final int _columnIndexOfColorRecommendationsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color_recommendations_json");
        final int _columnIndexOfImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_uri");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final MakeupReportModel _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = _stmt.getText(_columnIndexOfSkinTone);
          }
          final String _tmpSkinUndertone;
          if (_stmt.isNull(_columnIndexOfSkinUndertone)) {
            _tmpSkinUndertone = null;
          } else {
            _tmpSkinUndertone = _stmt.getText(_columnIndexOfSkinUndertone);
          }
          final String _tmpColorSeason;
          if (_stmt.isNull(_columnIndexOfColorSeason)) {
            _tmpColorSeason = null;
          } else {
            _tmpColorSeason = _stmt.getText(_columnIndexOfColorSeason);
          }
          final String _tmpContrast;
          if (_stmt.isNull(_columnIndexOfContrast)) {
            _tmpContrast = null;
          } else {
            _tmpContrast = _stmt.getText(_columnIndexOfContrast);
          }
          final String _tmpEyeColor;
          if (_stmt.isNull(_columnIndexOfEyeColor)) {
            _tmpEyeColor = null;
          } else {
            _tmpEyeColor = _stmt.getText(_columnIndexOfEyeColor);
          }
          final String _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = _stmt.getText(_columnIndexOfHairColor);
          }
          final String _tmpFaceShape;
          if (_stmt.isNull(_columnIndexOfFaceShape)) {
            _tmpFaceShape = null;
          } else {
            _tmpFaceShape = _stmt.getText(_columnIndexOfFaceShape);
          }
          final String _tmpEyeShape;
          if (_stmt.isNull(_columnIndexOfEyeShape)) {
            _tmpEyeShape = null;
          } else {
            _tmpEyeShape = _stmt.getText(_columnIndexOfEyeShape);
          }
          final String _tmpNoseShape;
          if (_stmt.isNull(_columnIndexOfNoseShape)) {
            _tmpNoseShape = null;
          } else {
            _tmpNoseShape = _stmt.getText(_columnIndexOfNoseShape);
          }
          final String _tmpLipShape;
          if (_stmt.isNull(_columnIndexOfLipShape)) {
            _tmpLipShape = null;
          } else {
            _tmpLipShape = _stmt.getText(_columnIndexOfLipShape);
          }
          final String _tmpColorRecommendationsJson;
          if (_stmt.isNull(_columnIndexOfColorRecommendationsJson)) {
            _tmpColorRecommendationsJson = null;
          } else {
            _tmpColorRecommendationsJson = _stmt.getText(_columnIndexOfColorRecommendationsJson);
          }
          final String _tmpImageUri;
          if (_stmt.isNull(_columnIndexOfImageUri)) {
            _tmpImageUri = null;
          } else {
            _tmpImageUri = _stmt.getText(_columnIndexOfImageUri);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _result = new MakeupReportModel(_tmpId,_tmpSkinTone,_tmpSkinUndertone,_tmpColorSeason,_tmpContrast,_tmpEyeColor,_tmpHairColor,_tmpFaceShape,_tmpEyeShape,_tmpNoseShape,_tmpLipShape,_tmpColorRecommendationsJson,_tmpImageUri,_tmpCreatedAt);
        } else {
          // Emits null while no report with this id exists; once one is inserted, the next rerun
          // emits it.
          _result = null;
        }
        return _result;
      } finally {
        // Every rerun prepares its own statement, and this close releases it before the result is
        // emitted.
        _stmt.close();
      }
    });
  }

  // Lists the type converters this DAO depends on; the list is empty because every column maps
  // directly to text or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
