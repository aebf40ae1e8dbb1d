/*
 * Submits a minimum bid and expected price for an inspection through a GraphQL mutation, stores
 * the returned inspection details locally, and then maps the response to a submit state. The local
 * write runs before mapping, so it also runs on error responses, with null details. Any exception
 * in either step yields an Idle state instead of propagating.
 */
package app.dorrirex

import app.domain.AppDispatchers
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.withContext
import app.inspection2.TortaTecMapper
import app.inspection2.SubmitToCustomAuctionTracksMutation
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome
import vehicle.CustomAuctionTracksInput
import telrania.SubmitTelraNiaParams
import telrania.TelraNiaSubmitter

class SubmitTelraNiaRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val inspectionParser: TortaTecMapper,
    private val mapper: MissedInspectionMapper,
    private val appDispatchers: AppDispatchers
) : TelraNiaSubmitter {

    override suspend fun submit(args: SubmitTelraNiaParams): SubmitAuctionDataState {

        return try {
            // Both amounts are multiplied by 100 before sending, so a min bid of 500 goes out as
            // 50000.
            val result = apolloClient.mutation(
                SubmitToCustomAuctionTracksMutation(
                    inspectionId = args.inspectionId.toString(),
                    data = CustomAuctionTracksInput(
                        expectedPrice = args.expectedPrice * 100,
                        minimumBid = args.minBid * 100
                    )
                )
            ).execute()

            // Only the local write is moved to the io dispatcher; the mutation runs on the
            // caller's context.
            withContext(appDispatchers.io) {
                inspectionParser.mapToEntities(
                    userId = args.userId,
                    inspectionId = args.inspectionId,
                    inspectionInfo = result.data?.evaSubmitToCustomAuctionTracks?.details,
                    equipmentInfo = null
                )
            }

            mapper.map(result)
        } catch (e: Exception) {
            // Returning Idle rather than Failed makes a thrown exception report differently from
            // an error response.
            SubmitAuctionDataState(error = SubmitAuctionOutcome.Idle)
        }
    }
}
