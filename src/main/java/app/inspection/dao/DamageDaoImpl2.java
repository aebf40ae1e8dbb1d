/*
 * Stores damage records in the damages table of a Room database, matched by inspection id and user
 * id, with each record's item list kept as a JSON string in the items column. save upserts through
 * an anonymous insertion adapter, clearRange deletes through a shared delete statement, and find
 * and count read on the calling thread. findFlow and observeChanges only bind a pooled query and
 * hand it to a callable, so the read runs later when an RxJava subscriber asks for it. Reads and
 * writes both convert items through the one converter that getConverter fetches lazily from the
 * database and caches.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.DamageItemListJson;

import java.util.List;
import java.util.concurrent.Callable;

public final class DamageDaoImpl2 implements ChangeStore {
	/**
	 * DamageQuery reads this field to run its deferred query against the same database.
	 */
	public final androidx.room.RoomDatabase database;

	/**
	 * Upserts one DamageEntity per insert call; bind fills the four placeholders in column order,
	 * so its order must match the column list in createQuery.
	 */
	public final androidx.room.EntityInsertionAdapter insertAdapter;
	/**
	 * Reused delete statement for clearRange; each acquire must be paired with a release so the
	 * statement can be handed out again.
	 */
	public final DeleteAdapter deleteAdapter;

	/**
	 * Stays null until the first getConverter call fills it; the code here reads it only through
	 * getConverter.
	 */
	public DamageItemListJson converter;

	public DamageDaoImpl2(androidx.room.RoomDatabase roomDatabase) {
		this.database = roomDatabase;

		this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
			@Override
			public final String createQuery() {
				return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
			}

			@Override
			public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
				DamageEntity entity = (DamageEntity) value;
				statement.bindLong(1, entity.getId());
				statement.bindLong(2, entity.getUserId());
				statement.bindLong(3, entity.getMutationId());
				// Items are serialised through the cached converter; a null JSON result is bound
				// as SQL NULL, which find later reads back as a null string before passing it to
				// fromJson.
				String itemsJson = DamageDaoImpl2.this.getConverter().toJson(entity.getItems());
				if (itemsJson == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, itemsJson);
				}

			}
		};

		this.deleteAdapter = new DeleteAdapter(roomDatabase);
	}

	@Override
	public final void save(DamageEntity damageEntity) {
		// Room throws here if the calling thread holds a suspending transaction, before any write
		// begins.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
			// upsert back.
			this.insertAdapter.insert(damageEntity);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void clearRange(int inspectionId, long userId) {
		this.database.assertNotSuspendingTransaction();
		// The shared statement is bound before the transaction starts; the release in finally
		// hands it back even when the delete throws.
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
	public final DamageEntity find(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		this.database.assertNotSuspendingTransaction();
		Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false);
		DamageEntity damageEntity = null;

		try {
			// Column indexes are resolved by name, so a missing column throws
			// IllegalArgumentException before any row is read.
			int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
			int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
			int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
			String items = null;
			// Only the first matching row is mapped; with no row the method returns null rather
			// than throwing.
			if (cursor.moveToFirst()) {
				int id = cursor.getInt(inspectionIdIndex);
				long userId1 = cursor.getLong(userIdIndex);
				long mutationId = cursor.getLong(mutationIdIndex);
				// A NULL items column leaves items as null, and that null goes to fromJson
				// unchanged.
				if (!cursor.isNull(itemsIndex)) {
					items = cursor.getString(itemsIndex);
				}

				List<DamageItemEntity> damageItems = this.getConverter().fromJson(items);
				damageEntity = new DamageEntity(id, userId1, mutationId, damageItems);
			}

			return damageEntity;
		} finally {
			// The cursor is closed and the pooled query released in finally, so the query returns
			// to the pool even when mapping throws.
			cursor.close();
			statement.release();
		}
	}

	@Override
	public final long count(int inspectionId, long userId) {
		// Returns the mutation_id of the first matching row, not a row count: a stored row with
		// mutation_id 7 gives 7, and no row gives 0.
		String sql = "SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery mutationIdQuery = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		mutationIdQuery.bindLong(1, inspectionId);
		mutationIdQuery.bindLong(2, userId);
		this.database.assertNotSuspendingTransaction();
		Cursor cursor = androidx.room.util.DBUtil.query(this.database, mutationIdQuery, false);

		try {
			return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
		} finally {
			cursor.close();
			mutationIdQuery.release();
		}
	}

	@Override
	public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		// The query is not released here; DamageQuery takes it over and releases it only when
		// finalized, so each subscription can rerun it.
		DamageQuery damageQuery = new DamageQuery(this, statement);
		// MaybeFromCallable completes without a value when the callable returns null, so a missing
		// row shows up as an empty Maybe rather than an error.
		return new io.reactivex.internal.operators.maybe.MaybeFromCallable<DamageEntity>(damageQuery);
	};


	@Override
	public final io.reactivex.Observable observeChanges(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
		statement.bindLong(1, inspectionId);
		statement.bindLong(2, userId);
		// Room reruns the callable and emits again each time a write invalidates the damages
		// table, so the bound statement must stay alive with that callable.
		String[] tableNames = new String[]{"damages"};
		Callable compute = new DamageListQuery(this, statement);
		return androidx.room.RxRoom.createObservable(this.database, tableNames, compute);
	};

	/**
	 * Synchronized so that threads racing on the first call fetch and store the converter only
	 * once; later calls return the cached instance.
	 */
	public final synchronized DamageItemListJson getConverter() {
		if (this.converter == null) {
			this.converter = this.database.getTypeConverter(DamageItemListJson.class);
		}

		return this.converter;
	}

	/**
	 * Its placeholders take inspection_id then user_id, the order in which clearRange binds them.
	 */
	public static final class DeleteAdapter extends androidx.room.SharedSQLiteStatement {
		public DeleteAdapter(androidx.room.RoomDatabase database) {
			super(database);
		}

		@Override
		public final String createQuery() {
			return "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
		}
	}
}
