package app.inspection.dao

import io.reactivex.Maybe
import app.wheel.DamageEntity
import io.reactivex.Observable

/**
 * Damage storage per inspection and user, with a change signal.
 */
interface ChangeStore {

    fun save(entity: DamageEntity)

    fun find(inspectionId: Int, userId: Long): DamageEntity?

    fun findFlow(inspectionId: Int, userId: Long): Maybe<DamageEntity?>

    /**
     * Number of damage records for the pair; zero when none saved.
     */
    fun count(inspectionId: Int, userId: Long): Long

    fun clearRange(inspectionId: Int, userId: Long)

    /**
     * Emits whenever something related with the damage entity has changed, doesn't emit any data.
     */
    fun observeChanges(inspectionId: Int, userId: Long): Observable<List<DamageEntity>>
}
