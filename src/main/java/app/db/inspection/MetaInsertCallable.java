/*
 * Inserts one InspectionMetaEntity through the repository's insert adapter inside a transaction
 * and returns kotlin Unit as its result.
 */
package app.db.inspection;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.inspection.model.InspectionMetaEntity;

public final class MetaInsertCallable implements Callable<Unit> {
    public final InspectionMetaDaoImpl2 repository;
    public final InspectionMetaEntity meta;

    public MetaInsertCallable(final InspectionMetaDaoImpl2 repository, final InspectionMetaEntity meta) {
        this.repository = repository;
        this.meta = meta;
    }

    @Override
    public final Unit call() throws Exception {
        repository.getDatabase().beginTransaction();
        try {
            // If insert throws, success is never marked and endTransaction rolls the insert back.
            repository.getInsertAdapter().insert(meta);
            repository.getDatabase().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            repository.getDatabase().endTransaction();
        }
    }
}
