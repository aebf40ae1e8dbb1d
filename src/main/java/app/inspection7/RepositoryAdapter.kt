/*
 * Exposes an InspectionDetailsLoader as a SuspendFunction2, so produce simply delegates to
 * loadInspectionDetails with the same parameters.
 */
package app.inspection7

import app.usecase.SuspendFunction2
import auction.details.InspectionDetailsDataState
import auction.details.InspectionDetailsLoader
import checkout.SummaryParams

internal class RepositoryAdapter(private val repositoryImpl: InspectionDetailsLoader) : SuspendFunction2<SummaryParams, InspectionDetailsDataState>() {
    override suspend fun produce(summaryParams: SummaryParams): InspectionDetailsDataState = repositoryImpl.loadInspectionDetails(summaryParams)
}
