package app.inspection.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumed once {@link ExtendedGardeRaDao#save} has written its row.
 */
public interface SaveContinuation extends Continuation<Unit> {
}
