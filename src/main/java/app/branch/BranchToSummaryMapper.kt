package app.branch

import app.model.contact.LocationBranch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchToSummaryMapper : (BranchEntity) -> LocationBranch {
    /**
     * Same field mapping as BranchToStateMapper, but without the result wrapper.
     */
    override fun invoke(entity: BranchEntity): LocationBranch {
        return entity.run {
            LocationBranch(
                branchId = id,
                branchName = branchName,
                country = country,
                phone = phone.orEmpty(),
                street = street.orEmpty(),
                zipcode = zipcode.orEmpty(),
                city = city.orEmpty(),
                email = email.orEmpty()
            )
        }
    }
}
