/*
 * Submits a PiSubmitVinMutation for an inspection through the repository's apolloClient, carrying
 * VIN, license plate and owner name, and returns b of the response.
 */
package app.cardetails

import app.inspection2.PiSubmitVinMutation
import l8.x_2

class FindVehicleLambda(
    private val repository: CarDetailsRepositoryImpl,
    private val inspectionId: Int,
    private val licensePlate: String,
    private val ownerName: String,
    private val vin: String
) {
    /**
     * Every argument except vin is wrapped with x_2.c_2, and reason is always x_2.a_2 rather than
     * a caller value.
     */
    suspend operator fun invoke() = repository.apolloClient.c(
        PiSubmitVinMutation(
            inspectionId = x_2.c_2(inspectionId),
            licensePlate = x_2.c_2(licensePlate),
            ownerName = x_2.c_2(ownerName),
            vin = vin,
            reason = x_2.a_2
        )
    ).b()
}
