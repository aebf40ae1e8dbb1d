/*
 * Reads single branches by id for Kotlin coroutine callers: one method returns a Flow that
 * re-emits on changes to branches, and the other is a suspending one-shot lookup. Both build the
 * same id query. The Flow hands it to BranchLoader, which keeps it for repeated runs. The
 * suspending path runs it once inside an inline Callable that maps the first row to a BranchEntity
 * and releases the query straight away. A cancellation signal tied to the query lets the coroutine
 * cancel the read.
 */
package app.appointments.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.accident.CancellationSignalFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BranchSuspendDaoImpl implements BranchQueryDao {
    /**
     * Used both by the inline mapping code and, through this object, by BranchLoader.
     */
    public final RoomDatabase database;

    public BranchSuspendDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
    }

    @Override
    public final Flow<BranchEntity> observeBranch(int branchId) {
        final String _sql = "SELECT * FROM branches WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, branchId);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"branches"}, new BranchLoader(this, _statement));
    }

    @Override
    public final Object getBranch(int branchId,
            Continuation<? super BranchEntity> $completion) {
        final String _sql = "SELECT * FROM branches WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // This method has no bindLong call. The query, placeholder index 1 and branchId all go to
        // CancellationSignalFactory, whose signal lets CoroutinesRoom cancel the running query.
        final CancellationSignal __cancellationSignal = CancellationSignalFactory.bindAndCreate(_statement, 1, branchId);
        // The false again means no surrounding transaction. The Callable runs once, off the
        // caller, as part of the suspending call.
        return CoroutinesRoom.execute(database, false, __cancellationSignal, new Callable<BranchEntity>() {
                    @Override
                    public BranchEntity call() throws Exception {
                        // database is the outer field, captured by the anonymous Callable.
                        final Cursor _cursor = DBUtil.query(database, _statement, false);
                        try {
                            // The ten column positions are resolved by name first, and a missing
                            // column throws before any row is read.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
                            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                            final int _cursorIndexOfLicensePlateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate_enabled");
                            final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
                            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
                            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
                            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                            final BranchEntity _result;
                            // No matching branch gives null. Otherwise only the first row is
                            // mapped.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpBranchName;
                                if (_cursor.isNull(_cursorIndexOfBranchName)) {
                                    _tmpBranchName = null;
                                } else {
                                    _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                                }
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                final boolean _tmpLicensePlateEnabled;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfLicensePlateEnabled);
                                // Stored as an integer: 0 becomes false, and 1 or any other value
                                // becomes true.
                                _tmpLicensePlateEnabled = _tmp != 0;
                                final Double _tmpVat;
                                // A NULL vat stays a null Double instead of 0.0.
                                if (_cursor.isNull(_cursorIndexOfVat)) {
                                    _tmpVat = null;
                                } else {
                                    _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
                                }
                                final String _tmpStreet;
                                if (_cursor.isNull(_cursorIndexOfStreet)) {
                                    _tmpStreet = null;
                                } else {
                                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                                }
                                final String _tmpZipcode;
                                if (_cursor.isNull(_cursorIndexOfZipcode)) {
                                    _tmpZipcode = null;
                                } else {
                                    _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
                                }
                                final String _tmpCity;
                                if (_cursor.isNull(_cursorIndexOfCity)) {
                                    _tmpCity = null;
                                } else {
                                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                                }
                                final String _tmpPhone;
                                if (_cursor.isNull(_cursorIndexOfPhone)) {
                                    _tmpPhone = null;
                                } else {
                                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                                }
                                final String _tmpEmail;
                                if (_cursor.isNull(_cursorIndexOfEmail)) {
                                    _tmpEmail = null;
                                } else {
                                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                }
                                // Arguments follow the entity constructor: id, name, country,
                                // plate flag, vat, then address and contact fields.
                                _result = new BranchEntity(_tmpId, _tmpBranchName, _tmpCountry, _tmpLicensePlateEnabled, _tmpVat, _tmpStreet, _tmpZipcode, _tmpCity, _tmpPhone, _tmpEmail);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Released after the single run, unlike the Flow path, because this
                            // query is never executed again.
                            _statement.release();
                        }
                    }
                }, $completion);
    }
}
