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
     * Unlike the VIN mutation, inspection and user ids are passed directly, and only the plate is
     * optional.
     */
    suspend fun invoke() = repository.apolloClient.mutation(
        UpdateLicensePlateMutation(
            id = inspectionId,
            userId = userId,
            internalNumber = internalNumber,
            licensePlate = Optional.Present(licensePlate)
        )
    ).execute()
}
