/*
 * Submits a purchase offer for an inspection as a GraphQL mutation and turns the reply into a
 * submit-auction state. The inspection details returned by the mutation are first stored as
 * entities on the IO dispatcher, and then the whole response goes to the injected mapper. Any
 * exception other than cancellation yields a Failed state.
 */
package app.inspection.remote

import app.domain.AppDispatchers
import app.domain.ListMapper
import app.inspection2.TortaTecMapper
import app.inspection2.VolvoJaldeBexMutation
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.ApolloResponse
import vehicle.PurchaseInput
import volvo.purchase.JaldeBexService
import volvo.purchase.VolvoJaldeBexParams

class InspectionRemoteRepository(
    private val apolloClient: ApolloClient,
    private val inspectionParser: TortaTecMapper,
    private val mapper: ListMapper<ApolloResponse<VolvoJaldeBexMutation.Data>, SubmitAuctionDataState>,
    private val appDispatchers: AppDispatchers,
) : JaldeBexService {

    override suspend fun purchase(params: VolvoJaldeBexParams): SubmitAuctionDataState {
        try {
            // The offered price is multiplied by 100 before sending, so an offer of 1500 goes out
            // as 150000.
            val response = apolloClient
                .mutation(
                    VolvoJaldeBexMutation(
                        params.inspectionId,
                        PurchaseInput(params.offeredPrice * 100)
                    )
                ).execute()

            // Waits two seconds after the mutation returns before mapping its inspection details;
            // cancellation here throws and propagates to the caller.
            delay(2_000)

            // When the response has no data, a null fragment is passed to the entity mapping.
            withContext(appDispatchers.io) {
                inspectionParser.mapToEntities(
                    userId = params.userId,
                    inspectionId = params.inspectionId,
                    inspectionInfo = response.data?.evaPurchase?.inspectionDetailsFragment,
                    equipmentInfo = null
                )
            }

            return mapper.map(response)
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps the generic catch below from turning it into a Failed
            // result.
            throw e
        } catch (e: Exception) {
            return SubmitAuctionDataState(SubmitAuctionOutcome.Failed)
        }
    }
}
