/*
 * Implements RecordWriter with two GraphQL mutations sent through the injected Apollo client. Each
 * method returns the executed response as is, so callers must check errors and data themselves.
 */
package app.appointments.repository

import app.inspection2.SubmitPiInspectionMutation
import app.inspection2.SubmitToGalvaLioMutation
import inspection.items.RecordWriter
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import vehicle.RequestV2p5Input

class GraphqlPriceApi(private val apolloClient: ApolloClient) : RecordWriter {

    override suspend fun saveRecord(inspectionId: Int): ApolloResponse<*> {
        return apolloClient.mutation(SubmitPiInspectionMutation(
            inspectionId,
            RequestV2p5Input(galvaLio = Optional.Present(false))
        )).execute()
    }

    override suspend fun deleteRecord(inspectionId: Int): ApolloResponse<*> {
        return apolloClient.mutation(SubmitToGalvaLioMutation(inspectionId))
            .execute()
    }
}
