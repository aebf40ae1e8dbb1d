package mileage

import io.reactivex.Observable
import mileage.params.MileageParams
import model.InputChangedEvent
import params.MileageRequest

/**
 * Stores the mileage entered for an inspection; RepositoryTask hands its params here.
 */
interface MileageRepository {
    fun updateMileage(params: MileageParams)

    /** The inspection's stored mileage (none while the car has no stored details); GetMileageUseCase reads it. */
    fun observeMileage(params: MileageRequest): Observable<InputChangedEvent>

    /** Hands the inspection's car details with the confirmed mileage to the sync; ConfirmMileageUseCase calls it. */
    fun confirmMileage(params: MileageParams)
}
