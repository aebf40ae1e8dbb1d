/*
 * Adapts an InspectionTypeFetcher to the SuspendProducer base by forwarding produce unchanged,
 * with no caching or transformation.
 */
package app.user

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import app.usecase.SuspendProducer
import evaluation2.InspectionTypeFetcher

class DelegatingInspectionTypesFetcher(private val repository: InspectionTypeFetcher) :
    SuspendProducer<List<MerchantInspectionType>>() {
    override suspend fun produce(): List<MerchantInspectionType> {
        return repository.produce()
    }
}
