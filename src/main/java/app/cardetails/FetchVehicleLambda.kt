/*
 * Sends a ResolveLicensePlateQuery built from the inspection id and VIN through the repository's
 * apolloClient and returns the resolved plate.
 */
package app.cardetails

import app.vehicle3.ResolveLicensePlateInput
import licenseplate.graphql.ResolveLicensePlateQuery

class FetchVehicleLambda(
    private val repository: CarDetailsRepositoryImpl,
    private val inspectionId: Int,
    private val vin: String
) {
    suspend operator fun invoke(): String? {
        val response = repository.apolloClient.g(
            ResolveLicensePlateQuery(
                ResolveLicensePlateInput(inspectionId = inspectionId, vin = vin)
            )
        ).b()

        // The safe call yields null when response.c is null, and also when resolveLicensePlate
        // itself is null.
        return response.c?.resolveLicensePlate
    }
}
