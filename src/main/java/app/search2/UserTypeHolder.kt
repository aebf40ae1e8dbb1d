package app.search2

import app.user.UserRoleChecker
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

/*
holds the provider of the current user type
 */
class UserTypeHolder(
    private val userTypeProvider: UserRoleChecker
)
{
    /** The signed-in user's roles, which decide what a search may show. */
    val permissions: UserRoleChecker get() = userTypeProvider

    /** A found appointment may be shown unless it is verified and the user may not view verified evaluations. */
    fun canView(entity: AppointmentEntity): Boolean =
        entity.status != EvaluationStatus.VERIFIED.name || permissions.canViewVerified()
}
