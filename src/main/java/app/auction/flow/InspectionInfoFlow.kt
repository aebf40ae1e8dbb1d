/*
 * Turns each upstream inspection entity into inspection info, using the mapper taken from the
 * given repository. The mapper is read once per collection, when the collector is built.
 */
package app.auction.flow

import app.auction.model.InspectionInfo
import app.inspection.model.InspectionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InspectionInfoFlow(
	private val upstream: Flow<InspectionEntity?>,
	private val params: MelteLioLocalRepository,
) : Flow<InspectionInfo> {

	override suspend fun collect(collector: FlowCollector<InspectionInfo>) {
		upstream.collect(InspectionInfoCollector(collector, params))
	}

	private class InspectionInfoCollector(
		private val collector: FlowCollector<InspectionInfo>,
		params: MelteLioLocalRepository,
	) : FlowCollector<InspectionEntity?> {
		private val mapper = params.melteLioMapper

		override suspend fun emit(value: InspectionEntity?) {
			// A null entity throws IllegalStateException, which ends the collection with that
			// error instead of emitting.
			val inspectionEntity = value ?: error("Inspection not found")

			collector.emit(mapper.map(inspectionEntity))
		}
	}
}
