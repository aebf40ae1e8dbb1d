package app.inspection.dao

import io.reactivex.Maybe
import app.wheel.HighlightEntity
import io.reactivex.Observable

/**
 * Highlight storage per inspection and user, with a change signal.
 */
interface SessionStore {

    fun save(entity: HighlightEntity)

    fun find(inspectionId: Int, userId: Long): HighlightEntity?

    fun findFlow(inspectionId: Int, userId: Long): Maybe<HighlightEntity?>

    /**
     * Number of highlight records for the pair; zero when none saved.
     */
    fun count(inspectionId: Int, userId: Long): Long

    fun clearRange(inspectionId: Int, userId: Long)

    /**
     * Emits whenever something related with the highlight entity has changed, doesn't emit any data.
     */
    fun observeChanges(inspectionId: Int, userId: Long): Observable<List<HighlightEntity>>
}
