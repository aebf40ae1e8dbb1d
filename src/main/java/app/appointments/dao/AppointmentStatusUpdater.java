/*
 * Runs the dao's shared prepared statement inside a transaction with statusStr and idInt as its
 * two arguments, then returns Unit.
 */
package app.appointments.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AppointmentStatusUpdater implements Callable<Unit> {
  public final AppointmentActionStateDaoImpl dao;

  public final String statusStr;

  public final int idInt;

  public AppointmentStatusUpdater(AppointmentActionStateDaoImpl dao, String statusStr, int idInt) {
    this.dao = dao;
    this.statusStr = statusStr;
    this.idInt = idInt;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // A null statusStr is bound as SQL NULL in placeholder 1.
    if (statusStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusStr);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idInt);
    // Binding happens before the transaction begins; if the update throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      // The statement goes back to the dao only after the transaction ends, so the next call can
      // acquire it again.
      dao.__preparedStmtOfClear.release(_stmt);
    }
  }
}
