/*
 * Stores and loads personal programs in the `personal_programs` table through Room's connection
 * API. Each `PersonalProgramModel` is flattened into ten columns: plain text fields are stored as
 * they are, the goal becomes an integer, and the lists and nested models become text through the
 * five converter fields. Those same converters turn the text back into objects when rows are read.
 * Reads run read-only and writes run in a transaction through `DBUtil`, each as a suspending call
 * that takes a `Continuation`. `updatePrograms` runs the interface's default body against this
 * same instance inside one transaction.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.ExpertsConverter;
import face.yoga.skincare.data.db.converters.IntroductionExpertsConverter;
import face.yoga.skincare.data.db.converters.ListStringConverter;
import face.yoga.skincare.data.db.converters.MainGoalConverter;
import face.yoga.skincare.data.db.converters.WeekModelConverter;
import face.yoga.skincare.data.model.pp.ExpertModel;
import face.yoga.skincare.data.model.pp.IntroductionExpertModel;
import face.yoga.skincare.data.model.pp.PersonalProgramModel;
import face.yoga.skincare.data.model.pp.PersonalProgramWeekModel;
import face.yoga.skincare.domain.entity.userinfo.MainGoal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PersonalProgramDaoImpl implements PersonalProgramDao {
  /**
   * Database that every query and write in this class runs against; it is also passed to `DBUtil`
   * to get a connection.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every `insertPrograms` call, so the insert SQL and
   * its binding logic are defined in one place.
   */
  private final EntityInsertAdapter<PersonalProgramModel> __insertAdapterOfPersonalProgramModel;

  /**
   * This converter and the four below are created once per DAO instance and shared by the insert
   * binding and by both read methods, so values go out and come back through the same instance.
   */
  private final MainGoalConverter goalConverter = new MainGoalConverter();

  private final ListStringConverter stringListConverter = new ListStringConverter();

  private final WeekModelConverter weekModelConverter = new WeekModelConverter();

  private final ExpertsConverter expertsConverter = new ExpertsConverter();

  private final IntroductionExpertsConverter introductionExpertsConverter = new IntroductionExpertsConverter();

  public PersonalProgramDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the ten placeholders of `createQuery`; bind position N must match the
    // Nth column listed there, or values land in the wrong columns.
    this.__insertAdapterOfPersonalProgramModel = new EntityInsertAdapter<PersonalProgramModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PersonalProgramModel entity) {
        // Nullable text is bound as SQL NULL rather than passed to `bindText`, so a null
        // identifier is stored as NULL and reads back as null.
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdentifier());
        }
        // The goal is stored as the integer from `toOrdinal` with no null branch;
        // `getProgramByGoal` binds the same conversion, so lookups match only values written this
        // way.
        statement.bindLong(2, PersonalProgramDaoImpl.this.goalConverter.toOrdinal(entity.getGoal()));
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        // The benefits list becomes text before binding; when the converter returns null, the
        // column is set to NULL. Weeks, experts and the introduction expert below follow the same
        // pattern.
        final String _tmp = PersonalProgramDaoImpl.this.stringListConverter.toJsonString(entity.getBenefits());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAnalyticsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAnalyticsId());
        }
        if (entity.getWeek() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getWeek());
        }
        final String _tmp_1 = PersonalProgramDaoImpl.this.weekModelConverter.serializeWeeks(entity.getWeeks());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDescription());
        }
        final String _tmp_2 = PersonalProgramDaoImpl.this.expertsConverter.expertsToJson(entity.getExperts());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final String _tmp_3 = PersonalProgramDaoImpl.this.introductionExpertsConverter.introductionExpertToJson(entity.getIntroductionExpert());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an inserted row that clashes with an existing row on a key or unique
        // constraint replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `personal_programs` (`identifier`,`goal`,`name`,`benefits`,`analyticsId`,`week`,`weeks`,`description`,`experts`,`introductionExpert`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertPrograms(final List<PersonalProgramModel> programs,
      final Continuation<? super Unit> $completion) {
    // Writable and run in a transaction, so the whole list is written together; the adapter binds
    // and runs the statement once for each element.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPersonalProgramModel.insert(_connection, programs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllPrograms(final Continuation<? super List<PersonalProgramModel>> $completion) {
    final String _sql = "SELECT * FROM personal_programs";
    // Read-only with no transaction; the lambda runs on the connection `DBUtil` supplies, and its
    // returned list becomes the suspending result.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; if a column is missing
        // from the result, the lookup throws and nothing is returned.
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfAnalyticsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "analyticsId");
        final int _columnIndexOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "week");
        final int _columnIndexOfWeeks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weeks");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExperts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "experts");
        final int _columnIndexOfIntroductionExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introductionExpert");
        final List<PersonalProgramModel> _result = new ArrayList<PersonalProgramModel>();
        // Each `step()` moves to the next row and returns false after the last one, so an empty
        // table gives an empty list, not null.
        while (_stmt.step()) {
          final PersonalProgramModel _item;
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final MainGoal _tmpGoal;
          final int _tmp;
          // The stored integer is narrowed to int and mapped back to a `MainGoal` by the same
          // converter that wrote it.
          _tmp = (int) (_stmt.getLong(_columnIndexOfGoal));
          _tmpGoal = this.goalConverter.fromOrdinal(_tmp);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<String> _tmpBenefits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBenefits);
          }
          // The raw column text, or null for a NULL column, goes straight to the converter;
          // whatever it returns for null becomes the model's benefits.
          _tmpBenefits = this.stringListConverter.fromJsonString(_tmp_1);
          final String _tmpAnalyticsId;
          if (_stmt.isNull(_columnIndexOfAnalyticsId)) {
            _tmpAnalyticsId = null;
          } else {
            _tmpAnalyticsId = _stmt.getText(_columnIndexOfAnalyticsId);
          }
          final String _tmpWeek;
          if (_stmt.isNull(_columnIndexOfWeek)) {
            _tmpWeek = null;
          } else {
            _tmpWeek = _stmt.getText(_columnIndexOfWeek);
          }
          final List<PersonalProgramWeekModel> _tmpWeeks;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfWeeks)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfWeeks);
          }
          _tmpWeeks = this.weekModelConverter.deserializeWeeks(_tmp_2);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final List<ExpertModel> _tmpExperts;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExperts)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExperts);
          }
          _tmpExperts = this.expertsConverter.jsonToExperts(_tmp_3);
          final IntroductionExpertModel _tmpIntroductionExpert;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfIntroductionExpert)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfIntroductionExpert);
          }
          _tmpIntroductionExpert = this.introductionExpertsConverter.jsonToIntroductionExpert(_tmp_4);
          // Constructor arguments follow the column order used in `createQuery`.
          _item = new PersonalProgramModel(_tmpIdentifier,_tmpGoal,_tmpName,_tmpBenefits,_tmpAnalyticsId,_tmpWeek,_tmpWeeks,_tmpDescription,_tmpExperts,_tmpIntroductionExpert);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in `finally`, so it is released even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getProgramByGoal(final MainGoal goal,
      final Continuation<? super PersonalProgramModel> $completion) {
    // Same row mapping as `getAllPrograms`, filtered by the goal's stored integer.
    final String _sql = "SELECT * FROM personal_programs WHERE goal = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The goal is converted with the same `toOrdinal` used on insert, so a goal stored as 2 is
        // matched by binding 2.
        _stmt.bindLong(_argIndex, this.goalConverter.toOrdinal(goal));
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goal");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBenefits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "benefits");
        final int _columnIndexOfAnalyticsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "analyticsId");
        final int _columnIndexOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "week");
        final int _columnIndexOfWeeks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weeks");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExperts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "experts");
        final int _columnIndexOfIntroductionExpert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introductionExpert");
        final PersonalProgramModel _result;
        // Only the first matching row is read. With no ORDER BY, SQL leaves row order unspecified,
        // so if several rows share a goal, which one is returned is not fixed.
        if (_stmt.step()) {
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final MainGoal _tmpGoal;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfGoal));
          _tmpGoal = this.goalConverter.fromOrdinal(_tmp);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<String> _tmpBenefits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBenefits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBenefits);
          }
          _tmpBenefits = this.stringListConverter.fromJsonString(_tmp_1);
          final String _tmpAnalyticsId;
          if (_stmt.isNull(_columnIndexOfAnalyticsId)) {
            _tmpAnalyticsId = null;
          } else {
            _tmpAnalyticsId = _stmt.getText(_columnIndexOfAnalyticsId);
          }
          final String _tmpWeek;
          if (_stmt.isNull(_columnIndexOfWeek)) {
            _tmpWeek = null;
          } else {
            _tmpWeek = _stmt.getText(_columnIndexOfWeek);
          }
          final List<PersonalProgramWeekModel> _tmpWeeks;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfWeeks)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfWeeks);
          }
          _tmpWeeks = this.weekModelConverter.deserializeWeeks(_tmp_2);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final List<ExpertModel> _tmpExperts;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExperts)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExperts);
          }
          _tmpExperts = this.expertsConverter.jsonToExperts(_tmp_3);
          final IntroductionExpertModel _tmpIntroductionExpert;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfIntroductionExpert)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfIntroductionExpert);
          }
          _tmpIntroductionExpert = this.introductionExpertsConverter.jsonToIntroductionExpert(_tmp_4);
          _result = new PersonalProgramModel(_tmpIdentifier,_tmpGoal,_tmpName,_tmpBenefits,_tmpAnalyticsId,_tmpWeek,_tmpWeeks,_tmpDescription,_tmpExperts,_tmpIntroductionExpert);
        } else {
          // No matching row gives null, so callers must handle a missing program.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deletePrograms(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM personal_programs";
    // Writable and in a transaction; with no WHERE clause it removes every row in the table.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One `step()` runs the DELETE in full; it produces no rows to iterate.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object updatePrograms(final List<PersonalProgramModel> programs,
      final Continuation<? super Unit> $completion) {
    // Passing this instance as the receiver means any DAO calls made by the default body run on
    // these methods while the transaction is open.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> PersonalProgramDao.DefaultImpls.updatePrograms(PersonalProgramDaoImpl.this, programs, _cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every converter here is created in the field initializers, so none has to be
    // supplied from outside.
    return Collections.emptyList();
  }
}
