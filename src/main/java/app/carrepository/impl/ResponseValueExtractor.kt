/*
 * Does the same null-safe inspectionDetails lookup, used by observeInspections; a null result
 * makes mapResponse fail with SubmitVinException.
 */
package app.carrepository.impl

import app.graphql.operations.MSISubmitVinMutation
import vehicle.graphql.InspectionDetailsFragment

object ResponseValueExtractor : (MSISubmitVinMutation.Data?) -> InspectionDetailsFragment?{

    override fun invoke(details: MSISubmitVinMutation.Data?): InspectionDetailsFragment? {
        return details?.msiSubmitVin?.inspectionDetails
    }
}
