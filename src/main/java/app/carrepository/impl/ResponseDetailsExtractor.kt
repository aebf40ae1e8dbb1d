/*
 * Pulls the inspection details fragment out of a submit-VIN reply, giving null when the data or
 * msiSubmitVin is null.
 */
package app.carrepository.impl

import app.graphql.operations.MSISubmitVinMutation
import vehicle.graphql.InspectionDetailsFragment

object ResponseDetailsExtractor : (MSISubmitVinMutation.Data?) -> InspectionDetailsFragment? {
    override fun invoke(details: MSISubmitVinMutation.Data?): InspectionDetailsFragment? {
        return details?.msiSubmitVin?.inspectionDetails
    }
}
