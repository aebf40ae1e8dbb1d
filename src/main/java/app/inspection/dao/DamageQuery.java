package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Backs the damage flow: reads the first matching row each run and keeps the statement until
 * finalize.
 */
public final class DamageQuery implements Callable {
	public final DamageDaoImpl2 repository;
	public final w5.d0_2 query;

	public DamageQuery(DamageDaoImpl2 damageDaoImpl, w5.d0_2 compiledStatement) {
		this.repository = damageDaoImpl;
		this.query = compiledStatement;
	}

	@Override
	public final Object call() throws Exception {
		Cursor cursor = z5.b_2.b(this.repository.database, this.query, false);
		DamageEntity entity = null;

		try {
			int inspectionIdCol = z5.a_2.b(cursor, "inspection_id");
			int userIdCol = z5.a_2.b(cursor, "user_id");
			int mutationIdCol = z5.a_2.b(cursor, "mutation_id");
			int itemsCol = z5.a_2.b(cursor, "items");
			String items = null;
			// No row yields null instead of an entity with empty items.
			if (cursor.moveToFirst()) {
				int inspectionId = cursor.getInt(inspectionIdCol);
				long userId = cursor.getLong(userIdCol);
				long mutationId = cursor.getLong(mutationIdCol);
				// A null items column is passed on to the converter as null rather than skipped.
				if (!cursor.isNull(itemsCol)) {
					items = cursor.getString(itemsCol);
				}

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
		this.query.G();
	}
}
