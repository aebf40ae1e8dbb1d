/*
 * Turns the verification part of an inspection's details into a VerificationEntity, passing the
 * two leading arguments through unchanged.
 */
package app.inspection2

import app.vehicle.InspectionDetailsFragment
import app.verification2.FailedReasonEntity
import app.verification2.VerificationEntity

internal object CarDetailsMapper : (Int, Long, InspectionDetailsFragment?) -> VerificationEntity {

    override fun invoke(p1: Int, p2: Long, carDetails: InspectionDetailsFragment?): VerificationEntity {
        val failedReasons = carDetails
            ?.meta
            ?.metaFragment
            ?.verification
            ?.metaVerificationFragment
            ?.failedReasons
        val comment = carDetails?.meta?.metaFragment?.verification?.metaVerificationFragment?.verificationComment

        // The fourth argument is true exactly when no comment arrived, so a null carDetails gives
        // a null comment, true, and an empty list.
        return VerificationEntity(
            p1,
            p2,
            comment,
            comment == null,
            failedReasons?.map {
                // A missing reason name becomes an empty string, and the last argument is always
                // false.
                FailedReasonEntity(it.failedReasonFragment.reasonName ?: "", it.failedReasonFragment.comment, false)
            }.orEmpty(),
        )
    }
}
