/*
 * Adapts a flow of InspectionMetaEntity into a flow of its piData. Collecting it collects upstream
 * and re-emits one value per upstream value, with a null entity emitting null.
 */
package app.appointments.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.inspection.model.InspectionMetaEntity
import app.inspection.model.InspectionPiData

class ResultFlow(private val upstream: Flow<InspectionMetaEntity?>) : Flow<InspectionPiData?> {

    override suspend fun collect(collector: FlowCollector<InspectionPiData?>) {
        upstream.collect(object : FlowCollector<InspectionMetaEntity?> {
            override suspend fun emit(value: InspectionMetaEntity?) {
                collector.emit(value?.piData)
            }
        })
    }
}
