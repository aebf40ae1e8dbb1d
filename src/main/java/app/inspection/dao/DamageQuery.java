/*
 * Reads one damage row for a query that DamageDaoImpl2.findFlow has already bound, turning it into
 * a DamageEntity through the DAO's converter, or returning null when no row matches. The callable
 * runs each time its Maybe is subscribed. Because every run reuses the same pooled query, the
 * query goes back to the pool only from finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class DamageQuery implements Callable {
	public final DamageDaoImpl2 repository;
	public final androidx.room.RoomSQLiteQuery query;

	public DamageQuery(DamageDaoImpl2 damageDaoImpl, androidx.room.RoomSQLiteQuery compiledStatement) {
		this.repository = damageDaoImpl;
		this.query = compiledStatement;
	}

	@Override
	public final Object call() throws Exception {
		// There is no transaction check or release here; only the cursor is closed in finally, and
		// the query stays bound for the next call.
		Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.query, false);
		DamageEntity entity = null;

		try {
			int inspectionIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
			int userIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			int mutationIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
			int itemsCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
			String items = null;
			if (cursor.moveToFirst()) {
				int inspectionId = cursor.getInt(inspectionIdCol);
				long userId = cursor.getLong(userIdCol);
				long mutationId = cursor.getLong(mutationIdCol);
				if (!cursor.isNull(itemsCol)) {
					items = cursor.getString(itemsCol);
				}

				// A NULL items column reaches fromJson as null, exactly as in DamageDaoImpl2.find.
				List<DamageItemEntity> damageItems = this.repository.getConverter().fromJson(items);
				entity = new DamageEntity(inspectionId, userId, mutationId, damageItems);
			}

			return entity;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		this.query.release();
	}
}
