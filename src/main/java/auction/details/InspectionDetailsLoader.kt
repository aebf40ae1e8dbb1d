/*
 * Suspending contract that loads an InspectionDetailsDataState for given SummaryParams.
 */
package auction.details

import checkout.SummaryParams

interface InspectionDetailsLoader {

    suspend fun loadInspectionDetails(summaryParams: SummaryParams): InspectionDetailsDataState
}
