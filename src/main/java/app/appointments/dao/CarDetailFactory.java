/*
 * Reads every row of the branches table into a list of BranchUpdateEntity. The caller runs it as a
 * Callable. The read acquires a query with no arguments and looks up each column's index once. It
 * maps each cursor row, in cursor order, to one entity and frees the cursor and query when done.
 */
package app.appointments.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The read of BranchDaoImpl.observeBranchUpdates: every branch row in the shape that updateBranch
 * writes.
 */
public final class CarDetailFactory implements Callable<List<BranchUpdateEntity>> {
    public final BranchDaoImpl dao;

    public CarDetailFactory(BranchDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public List<BranchUpdateEntity> call() throws Exception {
        // The 0 means the query has no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, branch_name, country, street, zipcode, city, phone, email FROM branches", 0);
        // The false asks DBUtil not to copy the cursor into memory, so the rows are read straight
        // from the database.
        final Cursor _cursor = DBUtil.query(dao.database, _statement, false);
        try {
            // A missing column makes this throw at once instead of returning -1 and failing later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // Sizing the list from getCount avoids regrowth; an empty table yields an empty list.
            final List<BranchUpdateEntity> _result = new ArrayList<BranchUpdateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new BranchUpdateEntity(
                        _cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfBranchName),
                        _cursor.getString(_cursorIndexOfCountry),
                        _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet),
                        _cursor.isNull(_cursorIndexOfZipcode) ? null : _cursor.getString(_cursorIndexOfZipcode),
                        _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity),
                        _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
                        _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail)));
            }
            return _result;
        } finally {
            // Closing and releasing in finally happens even if mapping throws.
            _cursor.close();
            // release returns the query to Room's pool for reuse; it must not be used afterwards.
            _statement.release();
        }
    }
}
