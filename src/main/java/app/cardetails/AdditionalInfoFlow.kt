/*
 * Adapts an upstream of nullable AdditionalInfoEntity values into nullable license-plate strings
 * by wrapping the downstream collector in AdditionalInfoCollector.
 */
package app.cardetails

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import app.flow2.f_2
import app.flow2.g_2

class AdditionalInfoFlow(private val upstream: f_2<AdditionalInfoEntity?>) : f_2<String?> {
    override suspend fun a(flowCollector: g_2<String?>) {
        upstream.a(AdditionalInfoCollector(flowCollector))
    }

    class AdditionalInfoCollector(private val collector: g_2<String?>) : g_2<AdditionalInfoEntity?> {
        override suspend fun i(additionalInfo: AdditionalInfoEntity?) {
            // A null entity is forwarded as null, not skipped, so downstream still receives one
            // value per upstream value.
            collector.i(additionalInfo?.licensePlate)
        }
    }
}
