/*
 * Converts a Branch into a BranchEntity, copying id, name and country, and taking the license
 * plate flag from isLicensePlateCallEnabled.
 */
package app.evaluation.sync

import branch.Branch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchEntityMapper : (Branch) -> BranchEntity {
    override fun invoke(branch: Branch) = BranchEntity(
            id = branch.id,
            branchName = branch.name,
            country = branch.country,
            isLicensePlateEnabled = branch.isLicensePlateCallEnabled
    )
}
