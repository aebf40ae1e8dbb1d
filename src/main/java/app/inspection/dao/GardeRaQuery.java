/*
 * Runs the paint_thickness select that GardeRaDaoImpl3.findFlow bound and maps its first row into
 * a GardeRaEntity. It returns null when nothing matches, so the wrapping Maybe completes empty.
 * Each panel column is decoded from a nullable integer into a nullable Boolean. The pooled query
 * is shared by every call and handed back only in finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

import java.util.concurrent.Callable;

public final class GardeRaQuery implements Callable {
	public final GardeRaDaoImpl3 dao;
	public final androidx.room.RoomSQLiteQuery query;

	public GardeRaQuery(GardeRaDaoImpl3 gardeRaDaoImpl, androidx.room.RoomSQLiteQuery compiledStatement) {
		this.dao = gardeRaDaoImpl;
		this.query = compiledStatement;
	}

	@Override
	public final Object call() throws Exception {
		// Unlike GardeRaDaoImpl3.find, this makes no transaction assertion and does not release
		// the query after the read, since a later subscription may run it again.
		Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);

		GardeRaEntity gardeRaEntity = null;
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			// The column is mutationId here, matching the paint_thickness insert, not the
			// mutation_id used by damages.
			int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
			int hoodIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hood");
			int leftIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "left");
			int backIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "back");
			int rightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "right");
			int roofIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roof");
			Integer hoodWet = null;
			Integer leftWet = null;
			Integer backWet = null;
			Integer rightWet = null;
			Integer roofWet = null;

			if (cursor.moveToFirst()) {
				int id = cursor.getInt(idIndex);
				long userId = cursor.getLong(userIdIndex);
				long mutationId = cursor.getLong(mutationIdIndex);
				// Each panel follows the same rule: NULL stays null, 0 becomes false, and any
				// other integer becomes true, so a row with hood 1 and roof NULL yields hood true
				// and roof null.
				if (cursor.isNull(hoodIndex)) {
					hoodWet = null;
				} else {
					hoodWet = cursor.getInt(hoodIndex);
				}

				Boolean hoodWet1;
				if (hoodWet == null) {
					hoodWet1 = null;
				} else {
					hoodWet1 = hoodWet != 0;
				}

				if (cursor.isNull(leftIndex)) {
					leftWet = null;
				} else {
					leftWet = cursor.getInt(leftIndex);
				}

				Boolean leftWet1;
				if (leftWet == null) {
					leftWet1 = null;
				} else {
					leftWet1 = leftWet != 0;
				}

				if (cursor.isNull(backIndex)) {
					backWet = null;
				} else {
					backWet = cursor.getInt(backIndex);
				}

				Boolean backWet1;
				if (backWet == null) {
					backWet1 = null;
				} else {
					backWet1 = backWet != 0;
				}

				if (cursor.isNull(rightIndex)) {
					rightWet = null;
				} else {
					rightWet = cursor.getInt(rightIndex);
				}

				Boolean rightWet1;
				if (rightWet == null) {
					rightWet1 = null;
				} else {
					rightWet1 = rightWet != 0;
				}

				if (cursor.isNull(roofIndex)) {
					roofWet = null;
				} else {
					roofWet = cursor.getInt(roofIndex);
				}

				Boolean roofWet1;
				if (roofWet == null) {
					roofWet1 = null;
				} else {
					roofWet1 = roofWet != 0;
				}

				// Arguments follow the panel order hood, left, back, right, roof that
				// GardeRaDaoImpl3.InsertAdapter uses for placeholders four to eight.
				gardeRaEntity = new GardeRaEntity(id, userId, mutationId, hoodWet1,
						leftWet1, backWet1, rightWet1, roofWet1);
			}

			return gardeRaEntity;
		} finally {
			// Only the cursor is closed; the query stays bound for reuse.
			cursor.close();
		}
	}

	@Override
	public final void finalize() {
		// Returning the query to the pool here ties its lifetime to this callable, which may still
		// be run again by each new subscription until then.
		this.query.release();
	}
}
