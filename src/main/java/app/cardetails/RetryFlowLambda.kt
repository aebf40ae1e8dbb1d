/*
 * invoke passes a block built by h_2.b to h_2.g, and that block runs CollectLambda with its
 * receiver as the producer. CollectLambda fetches the inspection for the given user and
 * inspection, subscribes to it through j_2 with an AuctionSingletonDefinition wrapping the
 * producer, then hands p_2.a a DisposeAction that calls a on the resulting subscription.
 */
package app.cardetails

import nf0.c_2
import app.params.FetchInspectionParams
import qf0.a_2
import qg0.p_2
import qg0.r_2
import app.flow2.h_2
import xf0.j_2

class RetryFlowLambda(
    private val repository: CarDetailsRepositoryImpl,
    private val userId: Long,
    private val inspectionId: Int
) {
    suspend operator fun invoke(): Any? {
        return h_2.g(h_2.b { CollectLambda(repository, userId, inspectionId).run(this) })
    }

    class CollectLambda(
        private val repository: CarDetailsRepositoryImpl,
        private val userId: Long,
        private val inspectionId: Int
    ) {
        suspend fun run(producer: r_2<Any?>) {
            // userId goes in as ssoId and inspectionId as idcarreiroId.
            val observable = repository.inspectionRepository.fetch(
                FetchInspectionParams(ssoId = userId, idcarreiroId = inspectionId)
            )
            val definition = AuctionSingletonDefinition(producer)
            val subscription = j_2(
                observable,
                a_2.d,
                a_2.d,
                definition
            ).r()

            p_2.a(producer, DisposeAction(subscription))
        }

        class DisposeAction(private val subscription: c_2) : () -> Unit {
            override fun invoke() {
                subscription.a()
            }
        }
    }
}
