package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

/**
 * @see ItemStore
 */
public final class GardeRaDaoAlt implements ItemStore {
	public final w5.v_2 database;

	public final InsertAdapter insertAdapter;
	public final DeleteAdapter deleteAdapter;

	public GardeRaDaoAlt(w5.v_2 roomDatabase) {
		this.database = roomDatabase;
		this.insertAdapter = new InsertAdapter(roomDatabase);
		this.deleteAdapter = new DeleteAdapter(roomDatabase);
	}

	@Override
	public final void save(GardeRaEntity gardeRaEntity) {
		// A transaction wraps the insert so it commits only after the success mark; otherwise the
		// finally rolls it back.
		this.database.b();
		this.database.c();

		try {
			this.insertAdapter.f(gardeRaEntity);
			this.database.s();
		} finally {
			this.database.n();
		}
	}

	@Override
	public final void clearRange(int inspectionId, long userId) {
		this.database.b();
		// The pooled statement is taken before the transaction and handed back in the finally even
		// if the delete fails.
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
	public final GardeRaEntity find(int inspectionId, long userId) {
		// id holds the inspection id in this table.
		String sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
		w5.d0_2 statement = w5.d0_2.n(2, sql);
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		this.database.b();
		Cursor cursor = z5.b_2.b(this.database, statement, false);
		GardeRaEntity gardeRaEntity = null;

		try {
			int idIndex = z5.a_2.b(cursor, "id");
			int userIdIndex = z5.a_2.b(cursor, "user_id");
			// Column spelled mutationId here, matching the insert text below.
			int mutationIdIndex = z5.a_2.b(cursor, "mutationId");
			int hoodIndex = z5.a_2.b(cursor, "hood");
			int leftIndex = z5.a_2.b(cursor, "left");
			int backIndex = z5.a_2.b(cursor, "back");
			int rightIndex = z5.a_2.b(cursor, "right");
			int roofIndex = z5.a_2.b(cursor, "roof");
			Integer hoodWet = null;
			Integer leftWet = null;
			Integer backWet = null;
			Integer rightWet = null;
			Integer roofWet = null;
			// Without a row the method returns null; only the first row is read.
			if (cursor.moveToFirst()) {
				int id = cursor.getInt(idIndex);
				long userWet = cursor.getLong(userIdIndex);
				long mutationWet = cursor.getLong(mutationIdIndex);
				// SQL null stays null, 0 reads as false and any other integer as true, keeping
				// unmeasured panels apart from false.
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

				gardeRaEntity = new GardeRaEntity(id, userWet, mutationWet, hoodWet1, leftWet1, backWet1, rightWet1, roofWet1);
			}

			return gardeRaEntity;
		} finally {
			cursor.close();
			// Built for this call only, so it is released here.
			statement.G();
		}
	}

	@Override
	public final vf0.j_2 findFlow(int inspectionId, long userId) {
		String sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
		w5.d0_2 statement = w5.d0_2.n(2, sql);
		statement.Y(1, inspectionId);
		statement.Y(2, userId);
		// The callable keeps the statement for reruns of the flow.
		PanelsCallable panelsCallable = new PanelsCallable(this, statement);
		return new vf0.j_2<GardeRaEntity>(panelsCallable);
	}

	public static final class DeleteAdapter extends w5.k0_2 {
		public DeleteAdapter(w5.v_2 roomDatabase) {
			super(roomDatabase);
		}

		@Override
		public final String c() {
			return "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
		}
	}

	public static final class InsertAdapter extends w5.j_2 {
		public InsertAdapter(w5.v_2 roomDatabase) {
			super(roomDatabase);
		}

		@Override
		public final String c() {
			// Replace on conflict turns save into an upsert for an existing id and user.
			return "INSERT OR REPLACE INTO `paint_thickness` (`id`,`user_id`,`mutationId`,`hood`,`left`,`back`,`right`,`roof`) VALUES (?,?,?,?,?,?,?,?)";
		}

		@Override
		public final void e(c6.f_2 statement, Object gardeRaEntity) {
			GardeRaEntity entity = (GardeRaEntity) gardeRaEntity;
			statement.Y(1, entity.entityId);
			statement.Y(2, entity.userId);
			statement.Y(3, entity.mutationId);
			Integer hoodInteger;
			// Null flags bind SQL null, true binds 1 and false binds 0, the inverse of the read in
			// find.
			if (entity.hood == null) {
				hoodInteger = null;
			} else {
				hoodInteger = entity.hood ? 1 : 0;
			}

			if (hoodInteger == null) {
				statement.B0(4);
			} else {
				statement.Y(4, hoodInteger);
			}

			Integer leftInteger;
			if (entity.left == null) {
				leftInteger = null;
			} else {
				leftInteger = entity.left ? 1 : 0;
			}

			if (leftInteger == null) {
				statement.B0(5);
			} else {
				statement.Y(5, leftInteger);
			}

			Integer backInteger;
			if (entity.back == null) {
				backInteger = null;
			} else {
				backInteger = entity.back ? 1 : 0;
			}

			if (backInteger == null) {
				statement.B0(6);
			} else {
				statement.Y(6, backInteger);
			}

			Integer rightInteger;
			if (entity.right == null) {
				rightInteger = null;
			} else {
				rightInteger = entity.right ? 1 : 0;
			}

			if (rightInteger == null) {
				statement.B0(7);
			} else {
				statement.Y(7, rightInteger);
			}

			Integer roofInteger;
			if (entity.roof == null) {
				roofInteger = null;
			} else {
				roofInteger = entity.roof ? 1 : 0;
			}

			if (roofInteger == null) {
				statement.B0(8);
			} else {
				statement.Y(8, roofInteger);
			}
		}
	}
}
