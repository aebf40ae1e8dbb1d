/*
 * Fills a CarInfoData with inspector name, branch name and VAT taken from an appointment and a
 * fixed branch, mutating and returning the passed instance.
 */
package app.evaluation.sync

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import io.reactivex.functions.BiFunction

class AppointmentCombiner(
    private val branch: BranchEntity
) : BiFunction<CarInfoData, AppointmentEntity, CarInfoData> {

    override fun apply(carInfoData: CarInfoData, entity: AppointmentEntity): CarInfoData {
        return carInfoData.apply {
            // Missing name parts become empty strings, so an inspector with only a first name gets
            // a name ending in a space.
            userName = (entity.inspectionUser?.firstName ?: "") + " " + (entity.inspectionUser?.lastName ?: "")
            branchName = branch.branchName
            vat = entity.vat ?: branch.vat
            vatType = entity.vatType
        }
    }
}
