package app.appointments.repository

import app.inspection2.SubmitPiInspectionMutation
import app.inspection2.SubmitToGalvaLioMutation
import inspection.items.RecordWriter
import k8.b_2
import l8.g_2
import l8.x_2
import vehicle.RequestV2p5Input

class GraphqlPriceApi(private val apolloClient: b_2) : RecordWriter {

    /**
     * Both methods hand back the response unchecked, so the caller has to look for errors itself.
     */
    override suspend fun fetchPrice(inspectionId: Int): g_2<*> {
        return apolloClient.c(SubmitPiInspectionMutation(
            inspectionId,
            RequestV2p5Input(galvaLio = x_2.c_2(false))
        )).b()
    }

    override suspend fun fetchQuote(inspectionId: Int): g_2<*> {
        return apolloClient.c(SubmitToGalvaLioMutation(inspectionId))
            .b()
    }
}
