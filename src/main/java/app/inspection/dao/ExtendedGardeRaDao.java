package app.inspection.dao;

import app.wheel.ExtendedGardeRaEntity;

/**
 * Extended paint thickness rows keyed by id and user id; both calls run through Room's coroutine
 * executor and return its suspension result.
 */
public interface ExtendedGardeRaDao {
   Object findByIdAndUserId(int id, long userId, LoadContinuation continuation);

   Object save(ExtendedGardeRaEntity entity, SaveContinuation continuation);
}
