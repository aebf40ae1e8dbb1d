package app.rallano

import app.flow2.DerivedStateFlow
import observable.AccidentObservable
import app.vehicle.entity.ElbeVoEntity

/**
 * Car picture access for one inspection, always keyed by the pair of inspection id and user id.
 */
interface InspectionServiceApi {

    fun getStatus(inspectionId: Int, userId: Long): DerivedStateFlow<*>

    fun load(inspectionId: Int, userId: Long): AccidentObservable<ElbeVoEntity?>

    fun save(carPics: ElbeVoEntity)

    fun fetch(inspectionId: Int, userId: Long): ElbeVoEntity?

    fun remove(inspectionId: Int, userId: Long)
}
