package app.cardetails.data

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that extracts the license plate from an [AdditionalInfoEntity].
 *
 * This class observes changes in the car's additional information and provides
 * the license plate number.
 *
 * @property upstream The [Flow] of [AdditionalInfoEntity] to collect data from.
 */
class AdditionalInfoFlow(
    private val upstream: Flow<AdditionalInfoEntity?>
) : Flow<String?> {

    /**
     * Emits one value per upstream entity; a null entity or plate gives null, so consumers cannot
     * tell a missing record from a missing plate.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { entity ->
            collector.emit(entity?.licensePlate)
        }
    }
}
