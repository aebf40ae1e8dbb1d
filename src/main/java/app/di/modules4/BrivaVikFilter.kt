/*
 * Decides whether the current user may see something for a car, judged by the car's status. The
 * status string is matched against EvaluationStatus names, and the match chooses which role check
 * on the injected UserRoleChecker gives the answer. Any status outside the checked cases,
 * including a null or unknown one, yields true.
 */
package app.di.modules4

import app.user.UserRoleChecker
import app.user.data.UserRole
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

class BrivaVikFilter(
    private val userTypeProvider: UserRoleChecker
) : ParamSuspendProducer<CarInfoData?, Boolean>() {

    /**
     * These purchase-document statuses are hidden from admins and from users without the
     * remarketing dashboard.
     */
    private val brivaVikStatuses = setOf(
        EvaluationStatus.PURCHASE_DOCS_PENDING,
        EvaluationStatus.PURCHASE_DOCS_IN_VERIFICATION,
        EvaluationStatus.PURCHASE_DOCS_VERIFIED,
        EvaluationStatus.POST_PURCHASE_INVOICE_PENDING,
        EvaluationStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION
    )

    override suspend fun produce(data: CarInfoData?): Boolean {
        val carStatus = data?.carStatus
        // Null data, a null status or a name with no exact, case-sensitive enum match leaves
        // status null, so the result is true.
        val status = EvaluationStatus.values().firstOrNull { it.name == carStatus }

        return when {
            status == EvaluationStatus.PI_UNFINISHED -> {
                // Shown only to users with the remarketing price indicator role
                userTypeProvider.userMetaDataRepository.userRoles.contains("ROLE_REMARKETING_PRICE_INDICATOR")
            }

            status == EvaluationStatus.VERIFIED -> {
                userTypeProvider.isCustomAuctionMerchant()
            }

            // A null status is never in this set, so it cannot reach this branch.
            brivaVikStatuses.contains(status) -> {
                val role = userTypeProvider.userMetaDataRepository.clientType
                // We don't show purchase document for admin
                role != UserRole.ADMIN
                    // We don't show purchase document for non-remarketing dashboard user
                    && userTypeProvider.hasRemarketingDashboard()
            }

            else -> true
        }
    }
}
