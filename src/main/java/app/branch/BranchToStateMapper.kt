/*
 * Wraps a stored BranchEntity in LocationBranchResult.Success holding a LocationBranch; null
 * optional fields become empty strings, while id, name and country are copied as they are. The
 * branch-by-id repository stream uses it.
 */
package app.branch

import app.location4.LocationBranchResult
import app.model.contact.LocationBranch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchToStateMapper : (BranchEntity) -> LocationBranchResult {
    override fun invoke(branch: BranchEntity): LocationBranchResult = with(branch) {
        LocationBranchResult.Success(
            LocationBranch(
                id = id,
                name = branchName,
                country = country,
                phone = phone.orEmpty(),
                street = street.orEmpty(),
                zipCode = zipcode.orEmpty(),
                city = city.orEmpty(),
                email = email.orEmpty()
            )
        )
    }
}
