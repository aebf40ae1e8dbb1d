package app.cardetails.data

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import inspection.vin.VinDataDateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps a [CarDetailEntity] to a [VinDataDateState].
 *
 * This class transforms the raw database entity into a state object that
 * holds essential car details like VIN and internal number.
 *
 * @property upstream The [Flow] of [CarDetailEntity] to collect data from.
 */
class CarDetailsFlow(
    private val upstream: Flow<CarDetailEntity?>
) : Flow<VinDataDateState?> {

    /**
     * Each upstream emission produces exactly one state; a null entity yields null rather than
     * being skipped, which keeps zip's pairing aligned with the other flow.
     */
    override suspend fun collect(collector: FlowCollector<VinDataDateState?>) {
        upstream.collect { entity ->
            collector.emit(
                entity?.let {
                    // Only the VIN and internal number are carried over; all other entity fields
                    // are dropped.
                    VinDataDateState(
                        vin = it.vin,
                        internalNumber = it.internalNumber
                    )
                }
            )
        }
    }
}
