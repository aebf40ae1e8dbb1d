/*
 * Turns each inspection emitted upstream into the list of price actions to offer. Collection is
 * cold: each collect call collects the upstream once, through a collector that emits exactly one
 * list per inspection.
 */
package app.evaluation2

import app.inspection.model.InspectionEntity
import app.report.action.PriceAction
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The class to filter onward evaluation actions.
 * Converts Flow<InspectionEntity> to Flow&lt;List&lt;PriceAction&gt;&gt;
 */
class EvaluationActionsFlow(private val upstream: Flow<InspectionEntity>) :
    Flow<List<PriceAction>> {
        override suspend fun collect(collector: FlowCollector<List<PriceAction>>) {
            upstream.collect(EvaluationActionsCollector(collector))
        }

    class EvaluationActionsCollector(private val downstream: FlowCollector<List<PriceAction>>) :
        FlowCollector<InspectionEntity> {
        override suspend fun emit(value: InspectionEntity) {
            // Action names matching no PriceAction entry are dropped, and a null actions field
            // yields an empty list.
            val actions = value.actions
                ?.mapNotNull { action ->
                    PriceAction.entries.find { it.name == action.name }
                }
                ?.sortedWith(EvaluationActionComparator()) ?: listOf()
            // An empty result falls back to one action, REQUEST_PRICE_INDICATOR when the status
            // string equals PI_UNFINISHED and GO_TO_EVALUATION_LIST otherwise, so the emitted list
            // is never empty.
            val approvedActions = actions
                .takeIf { it.isNotEmpty() }
                ?: if (value.inspectionStatus == EvaluationStatus.PI_UNFINISHED.name) {
                    listOf(PriceAction.REQUEST_PRICE_INDICATOR)
                } else {
                    listOf(
                        PriceAction.GO_TO_EVALUATION_LIST
                    )
                }
            downstream.emit(approvedActions)
        }
    }
}
