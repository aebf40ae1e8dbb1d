/*
 * Turns the Rx inspection fetch, built from the stored timeout and attempt count, into a
 * suspending call that returns the first emitted Inspection.
 */
package app.cardetails.data

import app.params.FetchInspectionParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class InspectionLaunchLambda(
    private val repository: CarDetailsRepository,
    private val timeoutMillis: Long, private val attempts: Int
) {
    suspend fun invoke(): Inspection {
        // Bridges the Rx source into a flow; the subscription is disposed once the flow closes
        val emitterFlow = callbackFlow<Inspection> {
            val single = repository.inspectionRepository
                .fetchInspection(FetchInspectionParams(timeoutMillis, attempts))
            val consumer = ChannelSendingConsumer(this)
            val cf = single
                .subscribe(consumer)
            this.awaitClose { cf.dispose() }
        }
        // first() cancels the flow after one item, which runs awaitClose and disposes the
        // subscription; a flow that closes empty throws NoSuchElementException.
        return emitterFlow.first()
    }
}
