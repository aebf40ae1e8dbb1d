/*
 * Combines a vehicle identity and a separate license-plate string into CarIdData, along with the
 * repository's branch availability.
 */
package app.cardetails

import vehicle.CarIdData
import vehicle.VehicleIdentity

class VehicleInfoCombiner(private val repository: CarDetailsRepositoryImpl, private val branch: Int) {
    suspend operator fun invoke(carDetail: VehicleIdentity?, additionalInfo: String?): CarIdData {
        val vin = carDetail?.vin
        val licensePlate = carDetail?.licensePlate
        // A null carDetail leaves vin and licensePlate null, but isBranchAvailable is still
        // queried.
        return CarIdData(vin, additionalInfo, licensePlate, repository.isBranchAvailable(branch))
    }
}
