/*
 * Converts UserBranchesQuery branches into BranchEntity database rows; map serves ListMapper
 * callers and delegates to toBranchEntity, which LocationsProvider also calls directly.
 */
package app.branch

import app.branch4.UserBranchesQuery
import app.domain.ListMapper
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

class BranchEntityMapper : ListMapper<UserBranchesQuery.UserBranch, BranchEntity>() {

    override fun map(input: UserBranchesQuery.UserBranch): BranchEntity {
        return toBranchEntity(input)
    }

    fun toBranchEntity(data: UserBranchesQuery.UserBranch): BranchEntity {
        // vat becomes null when any link in the chain is null or the rate is not a Double; country
        // is stored as its raw string.
        return BranchEntity(
            id = data.id,
            vat = data.vat?.pelviNorFragment?.rate as? Double,
            branchName = data.name,
            country = data.country.rawValue,
            street = data.street,
            zipcode = data.zipcode,
            city = data.city,
            phone = data.phone,
            email = data.email,
            isLicensePlateEnabled = data.licensePlateCallEnabled
        )
    }
}
