/*
 * Converts the purchase mutation response into a submit-auction state. When the purchase payload
 * is missing, it searches the GraphQL errors for an INCOMPLETE_INSPECTION message, hands that
 * error to MissingMutationsMapper, and otherwise reports Failed.
 */
package app.inspection.remote

import app.auction2.MissingMutationsMapper
import app.domain.ListMapper
import app.inspection2.VolvoJaldeBexMutation
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error

class InspectionResultMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<ApolloResponse<VolvoJaldeBexMutation.Data>, SubmitAuctionDataState>() {

    override fun map(
        input: ApolloResponse<VolvoJaldeBexMutation.Data>
    ): SubmitAuctionDataState {
        val response = input
        // This stays null when evaPurchase is present, so a successful response yields a state
        // with a null outcome.
        var outcome: SubmitAuctionOutcome? = null
        val evaPurchase = response.data?.evaPurchase
        if (evaPurchase == null) {
            val errors = response.errors
            outcome = if (errors != null) {
                var result = errors
                var firstOrNull: Error? = null
                val iterator = result.iterator()
                // The loop stops at the first matching error and ignores later ones; for example,
                // errors [TIMEOUT, INCOMPLETE_INSPECTION] select the second.
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val responseError = element
                    val message = responseError.message
                    if (message == "INCOMPLETE_INSPECTION") {
                        firstOrNull = element
                        break
                    }
                }
                if (firstOrNull != null) {
                    missedInspectionResolver.toMissingMutationsError(firstOrNull)
                } else {
                    val failed = SubmitAuctionOutcome.Failed
                    failed
                }
            } else {
                // A response with neither data nor errors is also treated as Failed.
                val failed = SubmitAuctionOutcome.Failed
                failed
            }
        }
        return SubmitAuctionDataState(outcome)
    }
}
