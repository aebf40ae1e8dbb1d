/*
 * Sends an UpdateLicensePlateMutation for an inspection through the repository's apolloClient and
 * returns b of the response.
 */
package app.cardetails

import l8.x_2
import licenseplate.graphql.UpdateLicensePlateMutation

class SaveLambda(
    private val repository: CarDetailsRepositoryImpl,
    private val licensePlate: String,
    private val inspectionId: Int,
    private val userId: Int,
    private val internalNumber: String
) {
    /**
     * Only licensePlate is wrapped with x_2.c_2; the other arguments are passed directly.
     */
    suspend operator fun invoke() = repository.apolloClient.c(
        UpdateLicensePlateMutation(
            inspectionId = inspectionId,
            userId = userId,
            internalNumber = internalNumber,
            licensePlate = x_2.c_2(licensePlate)
        )
    ).b()
}
