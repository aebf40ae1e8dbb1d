package app.cardetails.data

import app.graphql.operations.SubmitVinMutation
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
     * Sends inspection, VIN and plate as present values and leaves option and user absent, so the
     * mutation keys the VIN to the inspection alone.
     */
    suspend fun invoke(): ApolloResponse<SubmitVinMutation.Data> {
        return repository.apolloClient.mutation(
            SubmitVinMutation(
                internalNumber = internalNumber,
                optionId = Optional.Absent,
                userId = Optional.Absent,
                inspectionId = Optional.Present(inspectionId),
                vin = Optional.Present(vin),
                licensePlate = Optional.Present(licensePlate)
            )
        ).execute()
    }
}
