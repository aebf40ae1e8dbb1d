/*
 * Performs one insert of a fixed ExtendedGardeRaEntity through its owner's insert adapter as a
 * Callable that returns Kotlin's Unit, so it can be submitted wherever a Callable is expected. The
 * insert runs inside a transaction begun and ended on the owner's database.
 */
package app.inspection.dao;

import java.util.concurrent.Callable;

import app.wheel.ExtendedGardeRaEntity;
import kotlin.Unit;

public final class ExtendedGardeRaInsertTask implements Callable<Unit> {
    public final ExtendedGardeRaDaoImpl2 owner;
    public final ExtendedGardeRaEntity entity;

    public ExtendedGardeRaInsertTask(ExtendedGardeRaDaoImpl2 owner, ExtendedGardeRaEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        ExtendedGardeRaDaoImpl2 owner = this.owner;
        owner.database.beginTransaction();
        try {
            owner.insertAdapter.insert(entity);
            owner.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            owner.database.endTransaction();
            return unit;
        } catch (Throwable th) {
            owner.database.endTransaction();
            throw th;
        }
    }
}
