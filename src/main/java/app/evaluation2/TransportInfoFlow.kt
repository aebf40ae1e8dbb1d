/*
 * Converts each nullable upstream entity into a GalvaLio holding the entity's galvaLio value, an
 * optional expiration date and a transport status. Each collect call collects the upstream once
 * through TransportInfoCollector, which parses dates with the use case's formatter.
 */
package app.evaluation2

import app.galvalio.GalvaLioEntity
import app.report.action.GalvaLio
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Maps guaranteed price entities to their transport information
 */
class TransportInfoFlow(
    private val upstream: Flow<GalvaLioEntity?>,
    private val useCase: TransportInfoUseCase
) : Flow<GalvaLio?> {
    override suspend fun collect(collector: FlowCollector<GalvaLio?>) {
        upstream.collect(TransportInfoCollector(collector, useCase))
    }

    class TransportInfoCollector(
        private val downstream: FlowCollector<GalvaLio?>,
        private val useCase: TransportInfoUseCase
    ) : FlowCollector<GalvaLioEntity?> {
        /**
         * Each upstream value, including null, produces exactly one downstream GalvaLio, so
         * the output never skips an emission.
         */
        override suspend fun emit(value: GalvaLioEntity?) {
            var galvaLioExpirationDate: Date? = null
            val galvaLio = value?.galvaLio
            val transportStatus = value?.transportStatus
            // A null entity, a null status, or a name matching no TransportStatus entry all map to
            // UNDEFINED.
            val transportStatusEnum: TransportStatus =
                TransportStatus.entries.find { it.name == transportStatus } ?: TransportStatus.UNDEFINED
            // The expiration date is parsed only when the status is UNDEFINED, so any known
            // transport status emits a null date.
            if (transportStatusEnum == TransportStatus.UNDEFINED) {
                val expireOn = value?.galvaLioExpireOn
                if (expireOn != null) {
                    try {
                        // Catching Throwable keeps a bad date string from terminating the
                        // collection.
                        galvaLioExpirationDate = useCase.dateMapper.dateFormat.parse(expireOn)
                    } catch (ex: Throwable) {
                        // an unparseable date leaves the expiration date empty
                    }
                }
            }
            downstream.emit(
                GalvaLio(galvaLio, galvaLioExpirationDate, transportStatusEnum)
            )
        }
    }
}
