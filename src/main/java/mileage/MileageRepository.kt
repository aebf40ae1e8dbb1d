package mileage

import mileage.params.MileageParams

/**
 * Stores the mileage entered for an inspection; RepositoryTask hands its params here.
 */
interface MileageRepository {
    fun updateMileage(params: MileageParams)
}
