/*
 * Builds a plain LocationBranch from a BranchEntity with the same field rules as
 * BranchToStateMapper, but without the Success wrapper; LocationsProvider applies it to every
 * branch in the list.
 */
package app.branch

import app.model.contact.LocationBranch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchToSummaryMapper : (BranchEntity) -> LocationBranch {
    override fun invoke(entity: BranchEntity): LocationBranch {
        return entity.run {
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
        }
    }
}
