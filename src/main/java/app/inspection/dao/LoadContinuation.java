package app.inspection.dao;

import app.wheel.ExtendedGardeRaEntity;
import kotlin.coroutines.Continuation;

/**
 * Receives the extended paint thickness row that {@link ExtendedGardeRaDao#findByIdAndUserId} reads.
 */
public interface LoadContinuation extends Continuation<ExtendedGardeRaEntity> {
}
