package app.appointments.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import seller.SellerInfoEntity

// Emits the branch id of each upstream entity, skipping null entities and null ids.
class MappedIntFlow(
    private val upstream: Flow<SellerInfoEntity?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream value emits zero or one id. A null entity or null id is skipped and does
        // not end the flow.
        upstream.collect { branchId ->
            branchId?.branchId?.let { collector.emit(it) }
        }
    }
}
