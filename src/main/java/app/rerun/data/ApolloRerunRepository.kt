/*
 * Runs the rerun as a GraphQL add-to-auction mutation and reports the outcome as a
 * ValidationResult2. An error-free response yields Invalid. A response with GraphQL errors, a
 * thrown exception, and the fallback lambda given to withContextCatching all yield Valid.
 */
package app.rerun.data

import app.calvenex.Auto1CalveNex
import app.calvenex.CalveNexUseCase
import app.calvenex.ValidationResult2
import app.calvenex.ValidationResult2.Invalid
import app.calvenex.ValidationResult2.Valid
import app.domain.AppDispatchers
import app.domain.SuspendTryCatch.withContextCatching
import app.inspection2.EvaAddToAuto1AuctionMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.delay
import vehicle.Auto1AuctionInput

/**
 * Implements CalveNexUseCase by sending the add-to-auction mutation through Apollo on the IO
 * dispatcher.
 */
class ApolloRerunRepository(
    private val apolloClient: ApolloClient,
    private val appDispatchers: AppDispatchers
) : CalveNexUseCase {

    /**
     * Of the two lambdas passed to withContextCatching, only the first sends the mutation; the
     * second is fixed to Valid.
     */
    override suspend fun validate(calveNex: Auto1CalveNex): ValidationResult2 =
        withContextCatching(appDispatchers.io, { pollRerunStatus(calveNex) }, { Valid })

    private suspend fun pollRerunStatus(calveNex: Auto1CalveNex): ValidationResult2 {
        return try {
            // The request always marks the terms as accepted and sends the price as expectedPrice,
            // along with the given auction type.
            val response = apolloClient.mutation(
                EvaAddToAuto1AuctionMutation(
                    inspectionId = calveNex.inspectionId,
                    input = Auto1AuctionInput(
                        expectedPrice = calveNex.price,
                        termsAndConditionsAccepted = Optional.Present(true),
                        auctionTypeId = Optional.Present(calveNex.auctionTypeId),
                    ))
            ).execute()

            if (response.hasErrors()) {
                return Valid
            }
            // This 2000 ms suspension applies only on the error-free path, just before Invalid is
            // returned.
            delay(2000)

            Invalid
        } catch (e: Exception) {
            Valid
        }
    }

}
