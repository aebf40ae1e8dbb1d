/*
 * Maps a flow of inspection data to a flow of prices by wrapping the downstream collector. Each
 * upstream value becomes a price as it arrives, and values without a usable price are skipped.
 */
package app.evaluation2

import app.inspection.model.InspectionPiData
import app.report.action.FixedPrice
import app.report.action.Price
import app.report.action.RangedPrice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(
    private val upstream: Flow<InspectionPiData?>
) : Flow<Price> {
    override suspend fun collect(collector: FlowCollector<Price>) {
        // Collecting this flow collects the upstream; each value goes through the wrapper to the
        // caller's collector, in the same coroutine.
        upstream.collect(MappedResultCollector(collector))
    }
    private class MappedResultCollector(
        private val collector: FlowCollector<Price>
    ) : FlowCollector<InspectionPiData?> {
        override suspend fun emit(value: InspectionPiData?) {
            val priceMeta = value?.priceIndicatorPrice
            // A fixed price takes precedence over a min/max range; nothing is emitted otherwise.
            val result: Price? = when {
                priceMeta == null -> null
                priceMeta.fixedPrice != null -> {
                    FixedPrice(priceMeta.fixedPrice)
                }
                // Both bounds are needed. With only minPrice 80 set, nothing is emitted. With
                // fixedPrice 100 and a range of 80–120, FixedPrice(100) wins.
                priceMeta.minPrice != null && priceMeta.maxPrice != null -> {
                    RangedPrice(priceMeta.minPrice, priceMeta.maxPrice)
                }
                else -> {
                    null
                }
            }
            result?.let { collector.emit(it) }
        }
    }
}
