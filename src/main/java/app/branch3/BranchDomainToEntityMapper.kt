/*
 * Converts a domain Branch into a BranchEntity for storage, copying each field one to one and
 * renaming name to branchName, isLicensePlateCallEnabled to isLicensePlateEnabled and zipCode to
 * zipcode.
 */
package app.branch3

import app.domain.ListMapper
import branch.Branch
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

class BranchDomainToEntityMapper : ListMapper<Branch, BranchEntity>() {
    override fun map(data: Branch) = BranchEntity(
        id = data.id,
        country = data.country,
        branchName = data.name,
        isLicensePlateEnabled = data.isLicensePlateCallEnabled,
        vat = data.vat,
        street = data.street,
        zipcode = data.zipCode,
        city = data.city,
        phone = data.phone,
        email = data.email
    )
}
