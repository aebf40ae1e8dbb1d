package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.CItemListJson;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Damage rows keep their items as one JSON text column converted through a lazily fetched
 * converter.
 */
public final class DamageDaoImpl2 implements ChangeStore {
	public final w5.v_2 database;

	public final w5.j_2 insertAdapter;
	public final DeleteAdapter deleteAdapter;

	public CItemListJson converter;

	public DamageDaoImpl2(w5.v_2 roomDatabase) {
		this.database = roomDatabase;

		this.insertAdapter = new w5.j_2(roomDatabase) {
			@Override
			public final String c() {
				return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
			}

			@Override
			public final void e(c6.f_2 statement, Object value) {
				DamageEntity entity = (DamageEntity) value;
				statement.Y(1, entity.entityId);
				statement.Y(2, entity.userId);
				statement.Y(3, entity.mutationId);
				// A null from the converter is bound as SQL null, which find later hands back to
				// the converter as null.
				String itemsJson = DamageDaoImpl2.this.getConverter().toJson(entity.items);
				if (itemsJson == null) {
					statement.B0(4);
				} else {
					statement.y(4, itemsJson);
				}

			}
		};

		this.deleteAdapter = new DeleteAdapter(roomDatabase);
	}

	@Override
	public final void save(DamageEntity damageEntity) {
		this.database.b();
		this.database.c();

		try {
			this.insertAdapter.f(damageEntity);
			this.database.s();
		} finally {
			this.database.n();
		}
	}

	@Override
	public final void clearRange(int inspectionId, long userId) {
		// The pooled statement is acquired before the transaction and always released in the
		// finally, even if the delete throws.
		this.database.b();
		c6.f_2 statement = this.deleteAdapter.a();
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		this.database.c();

		try {
			statement.D();
			this.database.s();
		} finally {
			this.database.n();
			this.deleteAdapter.d(statement);
		}
	}

	@Override
	public final DamageEntity find(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		w5.d0_2 statement = w5.d0_2.n(2, sql);
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		this.database.b();
		Cursor cursor = z5.b_2.b(this.database, statement, false);
		DamageEntity damageEntity = null;

		try {
			int inspectionIdIndex = z5.a_2.b(cursor, "inspection_id");
			int userIdIndex = z5.a_2.b(cursor, "user_id");
			int mutationIdIndex = z5.a_2.b(cursor, "mutation_id");
			int itemsIndex = z5.a_2.b(cursor, "items");
			String items = null;
			if (cursor.moveToFirst()) {
				int id = cursor.getInt(inspectionIdIndex);
				long userId1 = cursor.getLong(userIdIndex);
				long mutationId = cursor.getLong(mutationIdIndex);
				if (!cursor.isNull(itemsIndex)) {
					items = cursor.getString(itemsIndex);
				}

				// The converter also gets null when the column is null, so the shape of an empty
				// list is its choice.
				List<DamageItemEntity> damageItems = this.getConverter().fromJson(items);
				damageEntity = new DamageEntity(id, userId1, mutationId, damageItems);
			}

			return damageEntity;
		} finally {
			cursor.close();
			statement.G();
		}
	}

	@Override
	public final long count(int inspectionId, long userId) {
		String sql = "SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?";
		w5.d0_2 mutationIdQuery = w5.d0_2.n(2, sql);
		mutationIdQuery.Y(1, inspectionId);
		mutationIdQuery.Y(2, userId);
		this.database.b();
		Cursor cursor = z5.b_2.b(this.database, mutationIdQuery, false);

		try {
			// Column 0 is mutation_id, the only column selected.
			return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
		} finally {
			cursor.close();
			mutationIdQuery.G();
		}
	}

	@Override
	public final vf0.j_2 findFlow(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		w5.d0_2 statement = w5.d0_2.n(2, sql);
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		DamageQuery damageQuery = new DamageQuery(this, statement);
		return new vf0.j_2<DamageEntity>(damageQuery);
	};


	@Override
	public final xf0.r_2 observeChanges(int inspectionId, long userId) {
		String sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
		w5.d0_2 statement = w5.d0_2.n(2, sql);
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		// Changes to the damages table rerun the query, so the observer sees each new state after
		// a write.
		String[] tableNames = new String[]{"damages"};
		Callable compute = new DamageListQuery(this, statement);
		return w5.i0_2.a(this.database, tableNames, compute);
	};

	/**
	 * Synchronized so concurrent first calls fetch the converter from the database once and all
	 * share it.
	 */
	public final synchronized CItemListJson getConverter() {
		if (this.converter == null) {
			this.converter = this.database.k(CItemListJson.class);
		}

		return this.converter;
	}

	public static final class DeleteAdapter extends w5.k0_2 {
		public DeleteAdapter(w5.v_2 database) {
			super(database);
		}

		@Override
		public final String c() {
			return "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
		}
	}
}
