package app.price

import app.inspection2.TortaTecMapper
import app.inspection2.SubmitToPriviVioMutation
import com.apollographql.apollo3.ApolloClient
import inspection.submit.SubmitAuctionOutcome
import privivio.PriviVioDataState
import privivio.RequestPriviVioParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriviVioRepository(private val apolloClient: ApolloClient, private val inspectionParser: TortaTecMapper, private val mapper: PriviVioMapper): privivio.PriviVioRepository {

    override suspend fun fetchPriviVio(params: RequestPriviVioParams): PriviVioDataState {
        try {
            val response = apolloClient.mutation(
                    SubmitToPriviVioMutation(
                            inspectionId = params.inspectionId
                    )
            ).execute()
            // Waits two seconds after the mutation before parsing; cancelling the coroutine here
            // throws, which the catch below turns into Done.
            delay(2000L)
            val inspectionDetails = response.data?.submitToPriviVio?.inspectionDetails
            // The parsed result is discarded; this call runs for its effect, with
            // inspectionDetails possibly null when the mutation failed.
            // Room refuses the main thread, so the write runs on the io dispatcher.
            withContext(Dispatchers.IO) {
            inspectionParser.mapToEntities(
                    userId = params.userId,
                    inspectionId = params.inspectionId,
                    inspectionInfo = inspectionDetails,
                    equipmentInfo = null,
            )
            }
            return mapper.map(response)
        } catch (ignore: Exception) {
            // Any failure falls back to a finished outcome
        }
        // Reached only when an exception was caught, so callers never see a thrown failure, only
        // Done.
        return PriviVioDataState(SubmitAuctionOutcome.Done)
    }

}
