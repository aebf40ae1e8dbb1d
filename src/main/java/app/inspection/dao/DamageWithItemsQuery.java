/*
 * Reads the first row of a bound query into one HighlightEntity, decoding its items JSON through
 * the HighlightDao's converter, and returns null when no row matches. The query is reused by every
 * call and handed back to the pool only from finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class DamageWithItemsQuery implements Callable {
	public final HighlightDao repository;
	public final androidx.room.RoomSQLiteQuery query;

	public DamageWithItemsQuery(HighlightDao highlightDao, androidx.room.RoomSQLiteQuery compiledStatement) {
		this.repository = highlightDao;
		this.query = compiledStatement;
	}

	@Override
	public final Object call() throws Exception {
		Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.query, false);
		HighlightEntity damageWithItems = null;

		try {
			int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
			int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
			String itemsJson = null;

			// Only the first row is mapped, and any further rows are ignored; an empty cursor
			// leaves the result null.
			if (cursor.moveToFirst()) {
				int inspectionId = cursor.getInt(inspectionIdIndex);
				long userId = cursor.getLong(userIdIndex);
				long mutationId = cursor.getLong(mutationIdIndex);
				if (!cursor.isNull(itemsIndex)) {
					itemsJson = cursor.getString(itemsIndex);
				}

				// When the items column is NULL, fromJson receives null.
				List<HighlightItem> items = this.repository.getConverter().fromJson(itemsJson);
				damageWithItems = new HighlightEntity(inspectionId, userId, mutationId, items);
			}

			return damageWithItems;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		// Deferring the release to finalize keeps the query valid for repeated subscriptions.
		this.query.release();
	}
}
