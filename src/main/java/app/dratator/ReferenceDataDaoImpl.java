/*
 * Reads and writes car-damage reference tables (car parts, damage types, severity types, secondary
 * severity types and repair methods) in a Room database. Each read acquires a pooled
 * RoomSQLiteQuery, binds one or two string filters, runs it on the calling thread and maps every
 * row to an entity before closing the cursor and releasing the statement. Each insert opens one
 * transaction on the shared database and hands the whole batch to the per-table helper built in
 * the constructor. The repair-method and secondary-severity reads share queryTypedRows, which
 * returns each row as a six-string array that the callers pass to constructors by position.
 */
package app.dratator;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;
import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity;
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity;
import com.brisavia.purchaseapp.db.dratator.models.RepairMethodEntity;
import com.brisavia.purchaseapp.db.dratator.models.SecondarySeverityTypeEntity;
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ReferenceDataDaoImpl implements DrataTorDao {
    /**
     * The instance given to the constructor, kept as RoomDatabase because only Room's query and
     * transaction calls are made on it; every read and write in this class goes through it.
     */
    public final RoomDatabase database;
    /**
     * Insert helpers, one per table, each built once on the same database so their writes run
     * inside the transactions that the insert methods below open on it.
     */
    public final DamageCarPartDao damageCarPartDao;
    public final DamageTypeDao damageTypeDao;
    public final RepairMethodDao repairMethodDao;
    public final SecondarySeverityTypeDao secondarySeverityTypeDao;
    public final SeverityTypeDao severityTypeDao;

    public ReferenceDataDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
        this.damageCarPartDao = new DamageCarPartDao(database);
        this.damageTypeDao = new DamageTypeDao(database);
        this.repairMethodDao = new RepairMethodDao(database);
        this.secondarySeverityTypeDao = new SecondarySeverityTypeDao(database);
        this.severityTypeDao = new SeverityTypeDao(database);
    }

    @Override
    public ArrayList<DamageCarPartEntity> getDamageCarParts(String translationKey) {
        // acquire hands out a pooled statement sized for one argument; it goes back to Room's pool
        // through release in the finally block, after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_car_parts WHERE translationKey = ?", 1);
        // A null key is bound as SQL NULL, and since NULL = NULL is not true in SQL, that call
        // returns an empty list rather than rows whose key is null.
        if (translationKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, translationKey);
        }
        // Lets Room reject this blocking query when a suspending (coroutine) transaction is in
        // progress, before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // Passing false asks for the cursor without copying it first, so rows are read while the
        // loop below runs.
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Indices are resolved once, before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is absent, so a renamed column fails here
            // instead of producing null fields.
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            // Presized from getCount; a filter that matches nothing yields an empty list, never
            // null.
            ArrayList<DamageCarPartEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each column is checked with isNull first so SQL NULLs become Java nulls; the
                // arguments go in translationKey, value, qualityArea order, which has to match the
                // entity constructor.
                _result.add(new DamageCarPartEntity(_cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getDamageCarParts but filtered on the value column; for example, two part
     * rows sharing one value with different translation keys both come back.
     */
    public ArrayList<DamageCarPartEntity> getDamageCarPartsByValue(String value) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_car_parts WHERE value = ?", 1);
        if (value == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            ArrayList<DamageCarPartEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DamageCarPartEntity(_cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<DamageTypeEntity> getDamageTypes(String translationKey) {
        // Damage-type rows add id and carPartTk to the car-part columns, which is why five indices
        // are resolved here.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_types WHERE translationKey = ?", 1);
        if (translationKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, translationKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            int _cursorIndexOfCarPartTk = CursorUtil.getColumnIndexOrThrow(_cursor, "carPartTk");
            ArrayList<DamageTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor order is id, translationKey, value, qualityArea, carPartTk; the
                // severity reads below pass car part before quality area, so the two orders must
                // not be copied between methods.
                _result.add(new DamageTypeEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea), _cursor.isNull(_cursorIndexOfCarPartTk) ? null : _cursor.getString(_cursorIndexOfCarPartTk)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<DamageTypeEntity> getDamageTypesByCarPart(String qualityArea, String carPartTk) {
        // Placeholders are numbered by their position in the SQL: 1 is qualityArea and 2 is
        // carPartTk.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_types WHERE qualityArea = ? AND carPartTk = ?", 2);
        // Each argument is bound on its own; for example ("X", null) binds NULL to the second
        // placeholder, the AND can never hold and the list comes back empty.
        if (qualityArea == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, qualityArea);
        }
        if (carPartTk == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, carPartTk);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            int _cursorIndexOfCarPartTk = CursorUtil.getColumnIndexOrThrow(_cursor, "carPartTk");
            ArrayList<DamageTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DamageTypeEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea), _cursor.isNull(_cursorIndexOfCarPartTk) ? null : _cursor.getString(_cursorIndexOfCarPartTk)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<DamageCarPartEntity> getDamageCarPartsByType(String qualityArea) {
        // The filter column is qualityArea, so every car part recorded for that area is returned.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_car_parts WHERE qualityArea = ?", 1);
        if (qualityArea == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, qualityArea);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            ArrayList<DamageCarPartEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DamageCarPartEntity(_cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<SeverityTypeEntity> getSeverityTypes(String translationKey) {
        // Severity-type rows carry six columns, including damageTypeTk, which links each severity
        // to a damage type.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM severity_types WHERE translationKey = ?", 1);
        if (translationKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, translationKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Spelled carPartTK here, unlike carPartTk in the damage_types reads; keep the string
            // identical to this table's column name when the schema changes.
            int _cursorIndexOfCarPartTk = CursorUtil.getColumnIndexOrThrow(_cursor, "carPartTK");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            int _cursorIndexOfDamageTypeTk = CursorUtil.getColumnIndexOrThrow(_cursor, "damageTypeTk");
            ArrayList<SeverityTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments go as id, translationKey, value, carPartTK, qualityArea, damageTypeTk,
                // the same order queryTypedRows uses for its six columns.
                _result.add(new SeverityTypeEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfCarPartTk) ? null : _cursor.getString(_cursorIndexOfCarPartTk), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea), _cursor.isNull(_cursorIndexOfDamageTypeTk) ? null : _cursor.getString(_cursorIndexOfDamageTypeTk)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same columns and mapping as getSeverityTypes, filtered on value instead of translationKey.
     */
    public ArrayList<SeverityTypeEntity> getSeverityTypesByValue(String value) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM severity_types WHERE value = ?", 1);
        if (value == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfCarPartTk = CursorUtil.getColumnIndexOrThrow(_cursor, "carPartTK");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            int _cursorIndexOfDamageTypeTk = CursorUtil.getColumnIndexOrThrow(_cursor, "damageTypeTk");
            ArrayList<SeverityTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SeverityTypeEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfCarPartTk) ? null : _cursor.getString(_cursorIndexOfCarPartTk), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea), _cursor.isNull(_cursorIndexOfDamageTypeTk) ? null : _cursor.getString(_cursorIndexOfDamageTypeTk)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public ArrayList<DamageTypeEntity> getDamageTypesByValue(String value) {
        // Same columns and mapping as getDamageTypes, filtered on value; a null value matches no
        // row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM damage_types WHERE value = ?", 1);
        if (value == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translationKey");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfQualityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityArea");
            int _cursorIndexOfCarPartTk = CursorUtil.getColumnIndexOrThrow(_cursor, "carPartTk");
            ArrayList<DamageTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DamageTypeEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTranslationKey) ? null : _cursor.getString(_cursorIndexOfTranslationKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.isNull(_cursorIndexOfQualityArea) ? null : _cursor.getString(_cursorIndexOfQualityArea), _cursor.isNull(_cursorIndexOfCarPartTk) ? null : _cursor.getString(_cursorIndexOfCarPartTk)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Whole batch in one transaction: setTransactionSuccessful is reached only if insert returns,
     * so endTransaction either commits every row or, after an exception, rolls all of them back.
     */
    @Override
    public void insertDamageCarParts(DamageCarPartEntity... damageCarParts) {
        // Checked before beginTransaction, so a call made during a suspending transaction fails
        // without opening a transaction of its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.damageCarPartDao.insert(damageCarParts);
            // Must stay after the insert and before endTransaction; marked any earlier, a throwing
            // insert would still have its partial work committed.
            this.database.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed on every path; an open one would leave later
            // work on this thread inside it.
            this.database.endTransaction();
        }
    }

    @Override
    public void insertDamageTypes(DamageTypeEntity... damageTypes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.damageTypeDao.insert(damageTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertSeverityTypes(SeverityTypeEntity... severityTypes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.severityTypeDao.insert(severityTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertRepairMethods(RepairMethodEntity... repairMethod) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.repairMethodDao.insert(repairMethod);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertSecondarySeverityTypes(SecondarySeverityTypeEntity... secondarySeverityTypes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.secondarySeverityTypeDao.insert(secondarySeverityTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<RepairMethodEntity> getRepairMethods(String language) {
        final ArrayList<RepairMethodEntity> _result = new ArrayList<>();
        for (String[] row : queryTypedRows("SELECT * FROM repair_methods WHERE translationKey = ?", language)) {
            // row[0] to row[5] are id, translationKey, value, carPartTK, qualityArea and
            // damageTypeTk, in the order listed in queryTypedRows.
            _result.add(new RepairMethodEntity(row[0], row[1], row[2], row[3], row[4], row[5]));
        }
        return _result;
    }

    @Override
    public ArrayList<RepairMethodEntity> getRepairMethodsByDamageType(String damageTypeCode) {
        final ArrayList<RepairMethodEntity> _result = new ArrayList<>();
        for (String[] row : queryTypedRows("SELECT * FROM repair_methods WHERE damageTypeTk = ?", damageTypeCode)) {
            _result.add(new RepairMethodEntity(row[0], row[1], row[2], row[3], row[4], row[5]));
        }
        return _result;
    }

    @Override
    public ArrayList<SecondarySeverityTypeEntity> getSecondarySeverityTypes(String language) {
        final ArrayList<SecondarySeverityTypeEntity> _result = new ArrayList<>();
        for (String[] row : queryTypedRows("SELECT * FROM secondary_severity_types WHERE translationKey = ?", language)) {
            _result.add(new SecondarySeverityTypeEntity(row[0], row[1], row[2], row[3], row[4], row[5]));
        }
        return _result;
    }

    /**
     * Reads the six columns that repair methods and secondary severity types share, in their
     * constructors' order, for the rows the one-argument query selects.
     */
    private ArrayList<String[]> queryTypedRows(String sql, String argument) {
        // The SQL passed in must hold exactly one placeholder, because the statement is acquired
        // for one argument and only index 1 is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // Null binds SQL NULL, so a null argument with an "= ?" filter returns no rows.
        if (argument == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, argument);
        }
        // Same guard as the other reads: a blocking query is refused while a suspending
        // transaction is in progress.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // This order fixes the positions 0 to 5 that both callers hand to their constructors
            // unchanged; reordering it reorders their constructor arguments.
            final String[] columns = {"id", "translationKey", "value", "carPartTK", "qualityArea", "damageTypeTk"};
            final int[] indexes = new int[columns.length];
            // Resolved once per query; the selected table must have all six columns or
            // getColumnIndexOrThrow throws before any row is read.
            for (int i = 0; i < columns.length; i++) {
                indexes[i] = CursorUtil.getColumnIndexOrThrow(_cursor, columns[i]);
            }
            // Presized from the cursor count; no matching rows gives an empty list.
            final ArrayList<String[]> _rows = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A new array for each row, because every one is kept in the list; reusing one
                // array would leave every entry holding the last row's values.
                final String[] row = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = _cursor.getString(indexes[i]);
                }
                _rows.add(row);
            }
            // The arrays stay inside this class; the public callers turn them into entities.
            return _rows;
        } finally {
            // Closes the cursor and returns the pooled statement even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
