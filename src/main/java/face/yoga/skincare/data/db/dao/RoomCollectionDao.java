/*
 * Maps rows of the `collections` table to CollectionModel objects and back, as the Room
 * implementation of CollectionsDao. Each public method hands a private worker to Room, either as a
 * one-shot suspending call or as a Flow that re-runs the query whenever `collections` changes.
 * Writes go through a single upsert adapter built in the constructor, which binds the eight
 * columns in a fixed order. The lessons map is turned into a text column and back by one converter
 * instance, which the write and read paths share. replaceAll wraps the interface's default logic
 * in one transaction.
 */
package face.yoga.skincare.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import face.yoga.skincare.data.db.converters.CourseLessonTypeMapConverter;
import face.yoga.skincare.data.model.CollectionModel;
import face.yoga.skincare.data.model.course.CourseLessonType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RoomCollectionDao implements CollectionsDao {
    /**
     * The database that opens connections for every query here, and whose table tracking makes the
     * flows re-emit.
     */
    private final RoomDatabase __db;
    /**
     * Pairs an INSERT adapter with an UPDATE-by-identifier adapter; Room tries the insert first
     * and falls back to the update when the insert hits a uniqueness conflict.
     */
    private final EntityUpsertAdapter<CollectionModel> __upsertAdapterOfCollectionModel;
    /**
     * Created once per DAO and used both when binding lessons for writes and when reading them
     * back, so stored and parsed formats always come from the same converter.
     */
    private final CourseLessonTypeMapConverter lessonConverter;

    public RoomCollectionDao(@NonNull RoomDatabase __db2) {
        this.__db = __db2;
        this.lessonConverter = new CourseLessonTypeMapConverter();
        // Inserts a collection, or updates it by identifier when it already exists
        this.__upsertAdapterOfCollectionModel = new EntityUpsertAdapter<>(new EntityInsertAdapter<CollectionModel>() {
            @Override
            protected void bind(@NonNull SQLiteStatement statement, @NonNull CollectionModel entity) {
                // Parameter positions 1 to 8 must follow the column list in createQuery exactly;
                // swapping two binds would silently store values in the wrong columns.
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
                // The lessons map is stored as text; if the converter returns null the column
                // becomes NULL rather than an empty string.
                String stringTmp = RoomCollectionDao.this.lessonConverter.serializeCourseLessonTypes(entity.getLessons());
                if (stringTmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, stringTmp);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getDescription());
                }
                // Booleans are stored as SQLite integers, 1 for true and 0 for false, since SQLite
                // has no boolean type.
                statement.bindLong(5, entity.isPopular() ? 1 : 0);
                statement.bindLong(6, entity.isNew() ? 1 : 0);
                if (entity.getPreviewImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getPreviewImageUrl());
                }
                if (entity.getPrimaryColor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getPrimaryColor());
                }
            }

            @Override
            @NonNull
            protected String createQuery() {
                // A plain INSERT with no conflict clause, so a duplicate identifier raises a
                // constraint error; the upsert adapter relies on that error to switch to the
                // update statement.
                return "INSERT INTO `collections` (`identifier`,`name`,`lessons`,`description`,`is_popular`,`is_new`,`previewImageUrl`,`primaryColor`) VALUES (?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeleteOrUpdateAdapter<CollectionModel>() {
            @Override
            protected void bind(@NonNull SQLiteStatement statement, @NonNull CollectionModel entity) {
                // Binds the same eight SET values in the same order as the insert bind, then adds
                // the key for the WHERE clause as the ninth parameter.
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
                String stringTmp = RoomCollectionDao.this.lessonConverter.serializeCourseLessonTypes(entity.getLessons());
                if (stringTmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, stringTmp);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getDescription());
                }
                statement.bindLong(5, entity.isPopular() ? 1 : 0);
                statement.bindLong(6, entity.isNew() ? 1 : 0);
                if (entity.getPreviewImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getPreviewImageUrl());
                }
                if (entity.getPrimaryColor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getPrimaryColor());
                }
                // The ninth parameter feeds `WHERE identifier = ?`, so the row matched is the one
                // whose key equals the entity's own identifier; the first parameter rewrites the
                // key to that same value.
                if (entity.getIdentifier() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getIdentifier());
                }
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Every column is overwritten, so fields that are null on the entity become NULL
                // in the row instead of keeping their old values.
                return "UPDATE `collections` SET `identifier` = ?,`name` = ?,`lessons` = ?,`description` = ?,`is_popular` = ?,`is_new` = ?,`previewImageUrl` = ?,`primaryColor` = ? WHERE `identifier` = ?";
            }
        });
    }

    /**
     * Returns an empty list because the lessons converter is built directly in the constructor, so
     * the database need not supply any converter to this DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every row in one statement; it returns Unit so the result fits the Kotlin suspend
     * signature of deleteAll.
     */
    private static Unit deleteAllInternal(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM collections");
        try {
            // A single step runs the DELETE; there are no result rows to read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when the step throws.
            statement.close();
        }
    }

    /**
     * Reads all rows into a new list on each call; an empty table gives an empty list, not null.
     */
    private List<CollectionModel> getAllInternal(SQLiteConnection connection) {
        Map map;
        SQLiteStatement statement = connection.prepare("SELECT * FROM collections");
        try {
            // Columns are found by name because SELECT * fixes no order in this code; a missing
            // column throws here, before any row is read.
            int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "identifier");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessons");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_popular");
            int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
            int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageUrl");
            int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryColor");
            ArrayList arrayList = new ArrayList();
            while (true) {
                // Reset on every pass so that a NULL description does not carry over the text from
                // the previous row.
                String str = null;
                if (statement.step()) {
                    String _tmpIdentifier = statement.isNull(_columnIndexOfIdentifier) ? null : statement.getText(_columnIndexOfIdentifier);
                    String _tmpName = statement.isNull(_columnIndexOfName) ? null : statement.getText(_columnIndexOfName);
                    String _tmp = statement.isNull(_columnIndexOfLessons) ? null : statement.getText(_columnIndexOfLessons);
                    // The lessons text, or null when the column is NULL, is passed to the
                    // converter; whatever map the converter returns goes into the model unchanged.
                    Map deserializeCourseLessonTypes = lessonConverter.deserializeCourseLessonTypes(_tmp);
                    if (statement.isNull(_columnIndexOfDescription)) {
                        map = deserializeCourseLessonTypes;
                    } else {
                        map = deserializeCourseLessonTypes;
                        str = statement.getText(_columnIndexOfDescription);
                    }
                    // Flags are read as non-zero tests, so a stored 2 would read as true just like
                    // 1; only 0 reads as false.
                    arrayList.add(new CollectionModel(_tmpIdentifier, _tmpName, map, str, ((int) statement.getLong(_columnIndexOfIsPopular)) != 0, ((int) statement.getLong(_columnIndexOfIsNew)) != 0, statement.isNull(_columnIndexOfPreviewImageUrl) ? null : statement.getText(_columnIndexOfPreviewImageUrl), statement.isNull(_columnIndexOfPrimaryColor) ? null : statement.getText(_columnIndexOfPrimaryColor)));
                } else {
                    // step returns false once the rows run out, which is the only way out of the
                    // loop.
                    return arrayList;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one collection by key and returns null when no row matches.
     */
    private CollectionModel findByIdentifierInternal(String identifier, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM collections WHERE identifier = ?");
        try {
            // A null key is bound as SQL NULL; since `identifier = NULL` never evaluates true in
            // SQL, a null key always yields a null result.
            if (identifier == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, identifier);
            }
            int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "identifier");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessons");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_popular");
            int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
            int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageUrl");
            int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryColor");
            CollectionModel _result = null;
            // Only the first row is read; any later rows with the same identifier are ignored.
            if (statement.step()) {
                String _tmpIdentifier = statement.isNull(_columnIndexOfIdentifier) ? null : statement.getText(_columnIndexOfIdentifier);
                String _tmpName = statement.isNull(_columnIndexOfName) ? null : statement.getText(_columnIndexOfName);
                String _tmp = statement.isNull(_columnIndexOfLessons) ? null : statement.getText(_columnIndexOfLessons);
                Map<String, CourseLessonType> lessons = lessonConverter.deserializeCourseLessonTypes(_tmp);
                String _tmp2 = statement.isNull(_columnIndexOfDescription) ? null : statement.getText(_columnIndexOfDescription);
                boolean isPopular = ((int) statement.getLong(_columnIndexOfIsPopular)) != 0;
                boolean isNew = ((int) statement.getLong(_columnIndexOfIsNew)) != 0;
                String previewImageUrl = statement.isNull(_columnIndexOfPreviewImageUrl) ? null : statement.getText(_columnIndexOfPreviewImageUrl);
                // Both branches build the same model and differ only in whether primaryColor is
                // the column text or null.
                if (!statement.isNull(_columnIndexOfPrimaryColor)) {
                    _result = new CollectionModel(_tmpIdentifier, _tmpName, lessons, _tmp2, isPopular, isNew, previewImageUrl, statement.getText(_columnIndexOfPrimaryColor));
                } else {
                    _result = new CollectionModel(_tmpIdentifier, _tmpName, lessons, _tmp2, isPopular, isNew, previewImageUrl, (String) null);
                }
            }
            // Stays null when step found no row, for example with an unknown identifier.
            return _result;
        } finally {
            statement.close();
        }
    }

    /**
     * Passes the whole list to the adapter in one call, so each element is inserted or updated in
     * turn on the same connection; upsertAll runs this inside a transaction.
     */
    private Unit upsertAllInternal(List list, SQLiteConnection connection) {
        __upsertAdapterOfCollectionModel.upsert(connection, list);
        return Unit.INSTANCE;
    }

    /**
     * Same lookup as findByIdentifierInternal, but called by the flow each time the table changes,
     * so the flow can emit null after the row is deleted.
     */
    private CollectionModel observeByIdentifierInternal(String identifier, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM collections WHERE identifier = ?");
        try {
            if (identifier == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, identifier);
            }
            int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "identifier");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessons");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_popular");
            int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
            int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageUrl");
            int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryColor");
            CollectionModel _result = null;
            if (statement.step()) {
                String _tmpIdentifier = statement.isNull(_columnIndexOfIdentifier) ? null : statement.getText(_columnIndexOfIdentifier);
                String _tmpName = statement.isNull(_columnIndexOfName) ? null : statement.getText(_columnIndexOfName);
                String _tmp = statement.isNull(_columnIndexOfLessons) ? null : statement.getText(_columnIndexOfLessons);
                Map<String, CourseLessonType> lessons = lessonConverter.deserializeCourseLessonTypes(_tmp);
                String _tmp2 = statement.isNull(_columnIndexOfDescription) ? null : statement.getText(_columnIndexOfDescription);
                boolean isPopular = ((int) statement.getLong(_columnIndexOfIsPopular)) != 0;
                boolean isNew = ((int) statement.getLong(_columnIndexOfIsNew)) != 0;
                String previewImageUrl = statement.isNull(_columnIndexOfPreviewImageUrl) ? null : statement.getText(_columnIndexOfPreviewImageUrl);
                if (!statement.isNull(_columnIndexOfPrimaryColor)) {
                    _result = new CollectionModel(_tmpIdentifier, _tmpName, lessons, _tmp2, isPopular, isNew, previewImageUrl, statement.getText(_columnIndexOfPrimaryColor));
                } else {
                    _result = new CollectionModel(_tmpIdentifier, _tmpName, lessons, _tmp2, isPopular, isNew, previewImageUrl, (String) null);
                }
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    /**
     * Same reading as getAllInternal; the flow calls it again after each change to `collections`,
     * emitting a fresh list each time.
     */
    private List observeAllInternal(SQLiteConnection connection) {
        Map map;
        SQLiteStatement statement = connection.prepare("SELECT * FROM collections");
        try {
            int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "identifier");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int _columnIndexOfLessons = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessons");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_popular");
            int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
            int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageUrl");
            int _columnIndexOfPrimaryColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryColor");
            ArrayList arrayList = new ArrayList();
            while (true) {
                String str = null;
                if (statement.step()) {
                    String _tmpIdentifier = statement.isNull(_columnIndexOfIdentifier) ? null : statement.getText(_columnIndexOfIdentifier);
                    String _tmpName = statement.isNull(_columnIndexOfName) ? null : statement.getText(_columnIndexOfName);
                    String _tmp = statement.isNull(_columnIndexOfLessons) ? null : statement.getText(_columnIndexOfLessons);
                    Map deserializeCourseLessonTypes = lessonConverter.deserializeCourseLessonTypes(_tmp);
                    if (statement.isNull(_columnIndexOfDescription)) {
                        map = deserializeCourseLessonTypes;
                    } else {
                        map = deserializeCourseLessonTypes;
                        str = statement.getText(_columnIndexOfDescription);
                    }
                    arrayList.add(new CollectionModel(_tmpIdentifier, _tmpName, map, str, ((int) statement.getLong(_columnIndexOfIsPopular)) != 0, ((int) statement.getLong(_columnIndexOfIsNew)) != 0, statement.isNull(_columnIndexOfPreviewImageUrl) ? null : statement.getText(_columnIndexOfPreviewImageUrl), statement.isNull(_columnIndexOfPrimaryColor) ? null : statement.getText(_columnIndexOfPrimaryColor)));
                } else {
                    return arrayList;
                }
            }
        } finally {
            statement.close();
        }
    }

    // Delegates to the interface's default replaceAll implementation
    private Object replaceAllInternal(List list, Continuation continuation) {
        // The transaction continuation is passed on so that every suspended call made by the
        // default implementation resumes inside the same transaction.
        return CollectionsDao.DefaultImpls.replaceAll(this, list, continuation);
    }

    @Override
    public Flow<List<CollectionModel>> observeAll() {
        // The flow watches only the `collections` table; it runs this query once at start and
        // again after each recorded write to that table.
        return FlowUtil.createFlow(__db, false, new String[]{"collections"}, connection -> observeAllInternal(connection));
    }

    @Override
    public Object findByIdentifier(String identifier, Continuation<? super CollectionModel> continuation) {
        // Runs as a read-only call without a transaction, which suits a single SELECT.
        return DBUtil.performSuspending(__db, true, false, connection -> findByIdentifierInternal(identifier, connection), continuation);
    }

    @Override
    public Object upsertAll(List<CollectionModel> list, Continuation<? super Unit> continuation) {
        // Runs on a writable connection inside a transaction, so if one upsert in the list fails
        // the earlier ones in the same call are rolled back.
        return DBUtil.performSuspending(__db, false, true, connection -> upsertAllInternal(list, connection), continuation);
    }

    @Override
    public Flow<CollectionModel> observeByIdentifier(String identifier) {
        // Emits the current row for the key, or null, and re-queries after any write to
        // `collections`, even writes to other rows.
        return FlowUtil.createFlow(__db, false, new String[]{"collections"}, connection -> observeByIdentifierInternal(identifier, connection));
    }

    @Override
    public Object getAll(Continuation<? super List<CollectionModel>> continuation) {
        // One-shot, read-only and without a transaction; unlike observeAll it returns a single
        // snapshot and does not track later changes.
        return DBUtil.performSuspending(__db, true, false, connection -> getAllInternal(connection), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Uses a writable connection in a transaction, like upsertAll, so the delete is applied
        // whole or not at all.
        return DBUtil.performSuspending(__db, false, true, connection -> deleteAllInternal(connection), continuation);
    }

    @Override
    public Object replaceAll(List<CollectionModel> list, Continuation<? super Unit> continuation) {
        // Runs the default replaceAll inside one transaction, so its separate database calls
        // commit together, and observers are notified only after the commit rather than between
        // the steps.
        return DBUtil.performInTransactionSuspending(__db, transactionContinuation -> replaceAllInternal(list, transactionContinuation), continuation);
    }
}
