package app.cardetails.data

import app.graphql.operations.SubmitVinMutation
import app.inspection2.PiSubmitVinMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

class VinMutationLambda(
    private val repository: CarDetailsRepository,
    private val inspectionId: Int,
    private val vin: String,
    private val licensePlate: String,
    private val internalNumber: String
) {
    /**
     * Sends inspection, VIN, plate and internal number and leaves the branch absent, so the
     * mutation keys the VIN to the inspection alone.
     */
    suspend fun invoke(): ApolloResponse<PiSubmitVinMutation.Data> {
        return repository.apolloClient.mutation(
            SubmitVinMutation(
                externalId = Optional.Present(internalNumber),
                inspectionId = Optional.Present(inspectionId),
                vin = vin,
                licensePlate = Optional.Present(licensePlate)
            )
        ).execute()
    }
}
