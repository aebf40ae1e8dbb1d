package app.cardetails.data

import app.graphql.operations.UpdateLicensePlateMutation
import com.apollographql.apollo3.api.Optional

class LicensePlateMutationLambda(
    private val repository: CarDetailsRepository,
    private val licensePlate: String,
    private val inspectionId: Int,
    private val userId: Int,
    private val internalNumber: String
) {
    /**
     * Unlike the VIN mutation, inspection and branch ids are passed directly, and only the internal
     * number (the external id) is optional.
     */
    suspend fun invoke() = repository.apolloClient.mutation(
        UpdateLicensePlateMutation(
            inspectionId = inspectionId,
            branchId = userId,
            externalId = Optional.Present(internalNumber),
            licensePlate = licensePlate,
        )
    ).execute()
}
