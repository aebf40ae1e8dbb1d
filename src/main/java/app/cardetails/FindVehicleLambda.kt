package app.cardetails

import app.inspection2.PiSubmitVinMutation
import com.apollographql.apollo3.api.Optional

class FindVehicleLambda(
    private val repository: CarDetailsRepositoryImpl,
    private val inspectionId: Int,
    private val licensePlate: String,
    private val ownerName: String,
    private val vin: String
) {
    /**
     * Only vin is passed unwrapped; the other fields go through Optional.c_2, and reason is always the
     * fixed Optional.Absent.
     */
    suspend operator fun invoke() = repository.apolloClient.c(
        PiSubmitVinMutation(
            inspectionId = Optional.Present(inspectionId),
            licensePlate = Optional.Present(licensePlate),
            ownerName = Optional.Present(ownerName),
            vin = vin,
            reason = Optional.Absent
        )
    ).b()
}
