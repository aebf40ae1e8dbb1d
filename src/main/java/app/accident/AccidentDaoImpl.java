/*
 * Stores and loads accident rows in the accidents table through Room-style helpers, keyed by an
 * accident id together with a user id. Every write goes through one shared insert adapter that
 * turns an AccidentEntity into nine bound values, storing nullable Booleans as 1, 0 or null and
 * the invoice image list as a string from a lazily created mapper. Reads come in four forms: a
 * direct lookup on the calling thread, and three callable-based variants handed to library
 * wrappers, each rebuilding the entity from the first row of the same SELECT. Deletion uses
 * AccidentDeleteStatement, whose placeholder order differs from the SELECT's.
 */
package app.accident;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import inspection.serialization.VehicleImageListJsonMapper;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import c6.SupportSQLiteStatement;
import w5.CoroutinesRoom;
import w5.EntityInsertionAdapter;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;
import w5.i0_2;
import z5.CursorUtil;
import z5.DBUtil;

public final class AccidentDaoImpl implements AccidentDao
{
    public final RoomDatabase __db;
    public final AccidentDeleteStatement __deleteStatement;
    public final EntityInsertionAdapter<AccidentEntity> __insertAdapter;
    /**
     * Starts out null and is filled on first use by getVehicleImageListJsonMapper; the insert
     * binder and the query callables holding this DAO all read it through that getter rather than
     * directly.
     */
    public VehicleImageListJsonMapper __vehicleImageListJsonMapper;
    
    public AccidentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Binding order must match the column list in createQuery: slot 1 is id, 2 user_id, 3
        // mutationId, on up to 9 isRepairCostsAvailable; reordering one side without the other
        // shifts values into the wrong columns.
        this.__insertAdapter = new EntityInsertionAdapter<AccidentEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final AccidentEntity accidentEntity) {
                supportSQLiteStatement.Y(1, (long)accidentEntity.getId());
                supportSQLiteStatement.Y(2, accidentEntity.getUserId());
                supportSQLiteStatement.Y(3, accidentEntity.getMutationId());
                // A nullable Boolean is reduced to 1 for true, 0 for false, or null, and the null
                // case takes its own branch, so the column keeps three states; for example
                // Boolean.FALSE binds 0 to slot 4.
                final Boolean wasInAccident = accidentEntity.getWasInAccident();
                // value2 is never assigned; it only supplies the null starting value for value4
                // below.
                final Integer value2 = null;
                Integer value3;
                if (wasInAccident == null) {
                    value3 = null;
                }
                else {
                    value3 = (wasInAccident ? 1 : 0);
                }
                if (value3 == null) {
                    supportSQLiteStatement.B0(4);
                }
                else {
                    supportSQLiteStatement.Y(4, (long)value3);
                }
                if (accidentEntity.getRepairStatus() == null) {
                    supportSQLiteStatement.B0(5);
                }
                else {
                    supportSQLiteStatement.y(5, accidentEntity.getRepairStatus());
                }
                if (accidentEntity.getRepairedBy() == null) {
                    supportSQLiteStatement.B0(6);
                }
                else {
                    supportSQLiteStatement.y(6, accidentEntity.getRepairedBy());
                }
                // The image list is turned into a single string by the shared mapper; if that
                // yields null, slot 7 takes the null branch instead of a string.
                final String serialize = AccidentDaoImpl.this.getVehicleImageListJsonMapper().serialize(accidentEntity.getInvoiceImages());
                if (serialize == null) {
                    supportSQLiteStatement.B0(7);
                }
                else {
                    supportSQLiteStatement.y(7, serialize);
                }
                if (accidentEntity.getRepairCost() == null) {
                    supportSQLiteStatement.B0(8);
                }
                else {
                    supportSQLiteStatement.y(8, accidentEntity.getRepairCost());
                }
                // Same three-state encoding as wasInAccident, here for slot 9: true gives 1, false
                // gives 0, null stays null.
                final Boolean isRepairCostsAvailable = accidentEntity.isRepairCostsAvailable();
                Integer value4 = value2;
                if (isRepairCostsAvailable != null) {
                    value4 = (isRepairCostsAvailable ? 1 : 0);
                }
                if (value4 == null) {
                    supportSQLiteStatement.B0(9);
                }
                else {
                    supportSQLiteStatement.Y(9, (long)value4);
                }
            }
            
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an insert that clashes with an existing key overwrite
                // that row instead of failing, so insertAccident and saveAccident also act as
                // updates.
                return "INSERT OR REPLACE INTO `accidents` (`id`,`user_id`,`mutationId`,`wasInAccident`,`repairStatus`,`repairedBy`,`invoiceImages`,`repairCost`,`isRepairCostsAvailable`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteStatement = new AccidentDeleteStatement(__db);
    }
    
    /**
     * Asks the database object for the mapper only while the field is null and caches the result;
     * the synchronized block stops two threads from both seeing null and both running the lookup.
     */
    public final VehicleImageListJsonMapper getVehicleImageListJsonMapper() {
        synchronized (this) {
            if (this.__vehicleImageListJsonMapper == null) {
                this.__vehicleImageListJsonMapper = this.__db.k(VehicleImageListJsonMapper.class);
            }
            return this.__vehicleImageListJsonMapper;
        }
    }
    
    @Override
    public void deleteByInspection(final int id, final long userId) {
        this.__db.b();
        final SupportSQLiteStatement statement = this.__deleteStatement.a();
        statement.Y(1, (long)id);
        statement.Y(2, userId);
        // The delete runs between c() and n(), and s() is reached only after D() returns; the
        // finally block runs n() and passes the statement back to __deleteStatement even when D()
        // throws.
        this.__db.c();
        try {
            statement.D();
            this.__db.s();
        }
        finally {
            this.__db.n();
            this.__deleteStatement.d(statement);
        }
    }
    
    @Override
    public AccidentEntity findAccident(final int id, final long userId) {
        // Slot 1 is userId and slot 2 is id, matching the user_id-then-id order of the WHERE
        // clause.
        final RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM accidents WHERE user_id = ? AND id = ?");
        query.Y(1, userId);
        query.Y(2, (long)id);
        this.__db.b();
        final Cursor cursor = DBUtil.b(this.__db, query, false);
        AccidentEntity result;
        try {
            // Column positions are resolved by name once, before any row is read, and then used as
            // indexes for the Cursor getters.
            final int idIndex = CursorUtil.b(cursor, "id");
            final int userIdIndex = CursorUtil.b(cursor, "user_id");
            final int mutationIdIndex = CursorUtil.b(cursor, "mutationId");
            final int wasInAccidentIndex = CursorUtil.b(cursor, "wasInAccident");
            final int repairStatusIndex = CursorUtil.b(cursor, "repairStatus");
            final int repairedByIndex = CursorUtil.b(cursor, "repairedBy");
            final int invoiceImagesIndex = CursorUtil.b(cursor, "invoiceImages");
            final int repairCostIndex = CursorUtil.b(cursor, "repairCost");
            final int repairCostsAvailableIndex = CursorUtil.b(cursor, "isRepairCostsAvailable");
            AccidentEntity accidentEntity = null;
            if (cursor.moveToFirst()) {
                final int rowId = cursor.getInt(idIndex);
                final long rowUserId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                // Integer flags are read back as three-state Booleans: SQL NULL gives null, 0
                // gives false, any other value true, so a stored 2 also reads as true.
                final Integer wasInAccidentValue = cursor.isNull(wasInAccidentIndex) ? null : cursor.getInt(wasInAccidentIndex);
                Boolean wasInAccident;
                if (wasInAccidentValue == null) {
                    wasInAccident = null;
                }
                else {
                    wasInAccident = (wasInAccidentValue != 0);
                }
                String repairStatus;
                if (cursor.isNull(repairStatusIndex)) {
                    repairStatus = null;
                }
                else {
                    repairStatus = cursor.getString(repairStatusIndex);
                }
                String repairedBy;
                if (cursor.isNull(repairedByIndex)) {
                    repairedBy = null;
                }
                else {
                    repairedBy = cursor.getString(repairedByIndex);
                }
                String invoiceImagesJson;
                if (cursor.isNull(invoiceImagesIndex)) {
                    invoiceImagesJson = null;
                }
                else {
                    invoiceImagesJson = cursor.getString(invoiceImagesIndex);
                }
                // The raw invoiceImages text, null included, goes straight to the mapper,
                // reversing the serialize step in bind.
                final List<VehicleImageInput> invoiceImages = this.getVehicleImageListJsonMapper().deserialize(invoiceImagesJson);
                String repairCost;
                if (cursor.isNull(repairCostIndex)) {
                    repairCost = null;
                }
                else {
                    repairCost = cursor.getString(repairCostIndex);
                }
                final Integer repairCostsAvailableValue = cursor.isNull(repairCostsAvailableIndex) ? null : cursor.getInt(repairCostsAvailableIndex);
                Boolean repairCostsAvailable = null;
                if (repairCostsAvailableValue != null) {
                    repairCostsAvailable = (repairCostsAvailableValue != 0);
                }
                accidentEntity = new AccidentEntity(rowId, rowUserId, mutationId, wasInAccident, repairStatus, repairedBy, invoiceImages, repairCost, repairCostsAvailable);
            }
            result = accidentEntity;
        }
        finally {
            cursor.close();
            query.G();
        }
        return result;
    }
    
    @Override
    public xf0.r_2 getAccidentSingle(final int id, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM accidents WHERE user_id = ? AND id = ?");
        query.Y(1, userId);
        query.Y(2, (long)id);
        return i0_2.a(this.__db, new String[] { "accidents" }, new AccidentFlowQuery(this, query));
    }
    
    @Override
    public void insertAccident(final AccidentEntity accidentEntity) {
        // The same c(), s(), n() sequence as deleteByInspection: s() is skipped if the adapter
        // throws, while n() in finally still runs.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapter.f(accidentEntity);
            this.__db.s();
        }
        finally {
            this.__db.n();
        }
    }
    
    @Override
    public Maybe<AccidentEntity> getAccident(final int id, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM accidents WHERE user_id = ? AND id = ?");
        query.Y(1, userId);
        query.Y(2, (long)id);
        return new MaybeFromCallable<>(new AccidentFlowableQuery(this, query));
    }
    
    @Override
    public Object refreshAccident(final int id, final long userId, final AccidentFetchCallback accidentFetchCallback) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM accidents WHERE user_id = ? AND id = ?");
        query.Y(1, userId);
        final CancellationSignal signal = CancellationSignals.create(query, 2, id);
        return CoroutinesRoom.b(this.__db, signal, new AccidentSuspendQuery(this, query), accidentFetchCallback);
    }
    
    @Override
    public Object saveAccident(final AccidentEntity accidentEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AccidentDaoImpl.this.__db.c();
                try {
                    AccidentDaoImpl.this.__insertAdapter.f(accidentEntity);
                    AccidentDaoImpl.this.__db.s();
                    return Unit.INSTANCE;
                }
                finally {
                    AccidentDaoImpl.this.__db.n();
                }
            }
        }, continuation);
    }
}
