/*
 * Emits the other equipment for an inspection and user; LocalOtherEquipmentRepository implements
 * it.
 */
package evaluation.equipment

import io.reactivex.Observable

interface OtherEquipmentRepository {
    fun getOtherEquipment(request: OtherEquipmentRequest): Observable<OtherEquipmentResult>
}
