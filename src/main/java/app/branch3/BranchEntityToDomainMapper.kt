/*
 * Turns a stored BranchEntity back into a domain Branch, reversing the field renames of the
 * domain-to-entity mapper.
 */
package app.branch3

import branch.Branch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchEntityToDomainMapper : (BranchEntity) -> Branch {
    /**
     * Nullable city, street and zipcode become empty strings, so a row with no address yields a
     * Branch with "" in those three fields, while phone, email and vat pass through as stored.
     */
    override fun invoke(branchEntity: BranchEntity) =
        Branch(
            id = branchEntity.id,
            country = branchEntity.country,
            name = branchEntity.branchName,
            isLicensePlateCallEnabled = branchEntity.isLicensePlateEnabled,
            city = branchEntity.city.orEmpty(),
            street = branchEntity.street.orEmpty(),
            zipCode = branchEntity.zipcode.orEmpty(),
            phone = branchEntity.phone,
            email = branchEntity.email,
            vat = branchEntity.vat
        )
}
