/*
 * Exposes CarDetailsMapper as a plain function value for callers.
 */
package app.inspection2

import app.vehicle.InspectionDetailsFragment
import app.verification2.VerificationEntity

internal object CarDetailsMappers {
    val mapper: (Int, Long, InspectionDetailsFragment?) -> VerificationEntity = CarDetailsMapper
}
