/*
 * Maps every row of a bound query into a list of HighlightEntity values, decoding each row's items
 * JSON with the converter of the HighlightDao it was built with. It reads the database and the
 * converter from that DAO on each call. The pooled query is kept across calls and released only in
 * finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DamageWithItemsListQuery implements Callable {
	public final HighlightDao repository;
	public final androidx.room.RoomSQLiteQuery query;

	public DamageWithItemsListQuery(HighlightDao highlightDao, androidx.room.RoomSQLiteQuery compiledStatement) {
		this.repository = highlightDao;
		this.query = compiledStatement;
	}

	@Override
	public final Object call() throws Exception {
		Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.query, false);

		try {
			int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
			int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
			// The list is presized to the row count; with no matching rows the result is an empty
			// list, never null.
			List<HighlightEntity> damagesWithItems = new ArrayList(cursor.getCount());

			while (cursor.moveToNext()) {
				int inspectionId = cursor.getInt(inspectionIdIndex);
				long userId = cursor.getLong(userIdIndex);
				long mutationId = cursor.getLong(mutationIdIndex);
				String itemsJson = null;
				// itemsJson is declared inside the loop, so it starts as null for each row and a
				// NULL items column never inherits the previous row's JSON.
				if (!cursor.isNull(itemsIndex)) {
					itemsJson = cursor.getString(itemsIndex);
				}

				List<HighlightItem> items = this.repository.getConverter().fromJson(itemsJson);
				HighlightEntity damageWithItems = new HighlightEntity(inspectionId, userId, mutationId, items);
				damagesWithItems.add(damageWithItems);
			}

			return damagesWithItems;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		// Released here rather than in call, so the same bound query can run again for each
		// subscription.
		this.query.release();
	}
}
