/*
 * Maps an appointment to the id of its branch, as a reusable function object.
 */
package app.lorlabex

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity

object AppointmentBranchSelector : Function1<AppointmentEntity, Int> {
    override fun invoke(p1: AppointmentEntity): Int {
        return p1.branch.branchId
    }
}
