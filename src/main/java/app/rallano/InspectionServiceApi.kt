/*
 * Declares per-inspection, per-user operations on an ElbeVoEntity record: status as a Flow,
 * loading as a Maybe, a direct fetch, save and remove.
 */
package app.rallano

import kotlinx.coroutines.flow.Flow
import io.reactivex.Maybe
import app.vehicle.entity.ElbeVoEntity

interface InspectionServiceApi {

    fun getStatus(inspectionId: Int, userId: Long): Flow<*>

    fun load(inspectionId: Int, userId: Long): Maybe<ElbeVoEntity?>

    fun save(carPics: ElbeVoEntity)

    fun fetch(inspectionId: Int, userId: Long): ElbeVoEntity?

    fun remove(inspectionId: Int, userId: Long)
}
