/*
 * Upserts, deletes and reads paint_thickness rows identified by id and user_id, each carrying a
 * mutationId and five nullable panel flags. save and clearRange each run one statement inside a
 * transaction of their own, and find reads and maps the first matching row on the calling thread.
 * findFlow binds the same select and passes it to GardeRaQuery, which repeats find's mapping when
 * the returned Maybe is subscribed. Panel flags are Boolean in the entity and 1, 0 or NULL in the
 * table.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

public final class GardeRaDaoImpl3 implements ItemStore {
	/**
	 * GardeRaQuery reads this field to run its deferred select on the same database.
	 */
	public final androidx.room.RoomDatabase database;

	/**
	 * Built once in the constructor and reused by every save and clearRange call.
	 */
	public final GardeRaDaoImpl3.InsertAdapter insertAdapter;
	public final GardeRaDaoImpl3.DeleteAdapter deleteAdapter;

	public GardeRaDaoImpl3(androidx.room.RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertAdapter = new GardeRaDaoImpl3.InsertAdapter(roomDatabase);
		this.deleteAdapter = new GardeRaDaoImpl3.DeleteAdapter(roomDatabase);
	}

	@Override
	public final void save(GardeRaEntity gardeRaEntity) {
		// Fails fast when the caller is inside a suspending transaction, before the write
		// transaction opens.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// If insert throws, the success flag is never set, so endTransaction rolls the write
			// back.
			this.insertAdapter.insert(gardeRaEntity);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void clearRange(int inspectionId, long userId) {
		this.database.assertNotSuspendingTransaction();
		// Acquired and bound before the transaction and released after endTransaction in finally,
		// so the shared statement is freed even when the delete fails.
		androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		this.database.beginTransaction();

		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.deleteAdapter.release(statement);
		}
	}

	@Override
	public final GardeRaEntity find(int inspectionId, long userId) {
		// The inspection id is matched against the id column; the select must return every column
		// name looked up below, or getColumnIndexOrThrow throws.
		String sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		this.database.assertNotSuspendingTransaction();
		Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false);
		GardeRaEntity gardeRaEntity = null;

		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			// The column name is mutationId here, matching the insert column list.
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
			// An empty cursor skips this block, so find returns null.
			if (cursor.moveToFirst()) {
				int id = cursor.getInt(idIndex);
				long userWet = cursor.getLong(userIdIndex);
				long mutationWet = cursor.getLong(mutationIdIndex);
				// NULL decodes to null, 0 to false, and any other integer to true; for example a
				// stored 3 reads as true.
				if (cursor.isNull(hoodIndex)) {
					hoodWet = null;
				} else {
					hoodWet = cursor.getInt(hoodIndex);
				}

				Boolean hoodWet1;
				if (hoodWet == null) {
					hoodWet1 = null;
				} else {
					boolean number = hoodWet != 0;
					hoodWet1 = number;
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
					boolean number = leftWet != 0;
					leftWet1 = number;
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
					boolean number = backWet != 0;
					backWet1 = number;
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
					boolean number = rightWet != 0;
					rightWet1 = number;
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
					boolean number = roofWet != 0;
					roofWet1 = number;
				}

				// Argument order is id, user id, mutation id, then hood, left, back, right, roof,
				// the same order InsertAdapter binds.
				gardeRaEntity = new GardeRaEntity(id, userWet, mutationWet, hoodWet1, leftWet1, backWet1, rightWet1, roofWet1);
			}

			return gardeRaEntity;
		} finally {
			cursor.close();
			// The pooled query is released once the synchronous read is done, unlike findFlow,
			// where GardeRaQuery keeps it.
			statement.release();
		}
	}

	@Override
	public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(int inspectionId, long userId) {
		String sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		// GardeRaQuery takes over the bound statement and releases it from finalize; nothing runs
		// until the Maybe is subscribed, and a null result completes it empty.
		GardeRaQuery gardeRaQuery = new GardeRaQuery(this, statement);
		return new io.reactivex.internal.operators.maybe.MaybeFromCallable<GardeRaEntity>(gardeRaQuery);
	};

	public static final class InsertAdapter extends androidx.room.EntityInsertionAdapter {
		public InsertAdapter(androidx.room.RoomDatabase db) {
			super(db);
		}

		@Override
		public final String createQuery() {
			// On a conflict with a unique key of the table, the existing row is replaced instead
			// of the insert failing.
			return "INSERT OR REPLACE INTO `paint_thickness` (`id`,`user_id`,`mutationId`,`hood`,`left`,`back`,`right`,`roof`) VALUES (?,?,?,?,?,?,?,?)";
		}

		@Override
		public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
			GardeRaEntity entity = (GardeRaEntity) value;
			statement.bindLong(1, entity.getId());
			statement.bindLong(2, entity.getUserId());
			statement.bindLong(3, entity.getMutationId());
			Integer hoodInteger;
			// Nullable Boolean to integer: true to 1, false to 0, null to SQL NULL, the inverse of
			// the decoding in find.
			if (entity.getHood() == null) {
				hoodInteger = null;
			} else {
				hoodInteger = entity.getHood() ? 1 : 0;
			}

			if (hoodInteger == null) {
				statement.bindNull(4);
			} else {
				statement.bindLong(4, hoodInteger);
			}

			Integer leftInteger;
			if (entity.getLeft() == null) {
				leftInteger = null;
			} else {
				leftInteger = entity.getLeft() ? 1 : 0;
			}

			if (leftInteger == null) {
				statement.bindNull(5);
			} else {
				statement.bindLong(5, leftInteger);
			}

			Integer backInteger;
			if (entity.getBack() == null) {
				backInteger = null;
			} else {
				backInteger = entity.getBack() ? 1 : 0;
			}

			if (backInteger == null) {
				statement.bindNull(6);
			} else {
				statement.bindLong(6, backInteger);
			}

			Integer rightInteger;
			if (entity.getRight() == null) {
				rightInteger = null;
			} else {
				rightInteger = entity.getRight() ? 1 : 0;
			}

			if (rightInteger == null) {
				statement.bindNull(7);
			} else {
				statement.bindLong(7, rightInteger);
			}

			Integer roofInteger;
			if (entity.getRoof() == null) {
				roofInteger = null;
			} else {
				roofInteger = entity.getRoof() ? 1 : 0;
			}

			if (roofInteger == null) {
				statement.bindNull(8);
			} else {
				statement.bindLong(8, roofInteger);
			}
		}
	}

	public static final class DeleteAdapter extends androidx.room.SharedSQLiteStatement {
		public DeleteAdapter(androidx.room.RoomDatabase db) {
			super(db);
		}

		@Override
		public final String createQuery() {
			// Placeholder order is the inspection id then the user id, as clearRange binds them.
			return "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
		}
	}
}
