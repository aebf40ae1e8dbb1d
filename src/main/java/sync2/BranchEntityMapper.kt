/*
 * Turns each branch from the branches query into a database BranchEntity, one for one, copying the
 * address and contact fields.
 */
package sync2

import app.mainscreen.UserBranchesQuery
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

internal object BranchEntityMapper:
    (List<UserBranchesQuery.UserBranch>) -> List<BranchEntity> {
    override fun invoke(list: List<UserBranchesQuery.UserBranch>) : List<BranchEntity> = list.map {
        // The VAT rate is read through its text, so any null link, or text that is not a number,
        // leaves vat null; text "19.5" gives 19.5.
        val userVat = it.vat?.pelviNorFragment?.rate?.toString()?.toDoubleOrNull()
        BranchEntity(
            id = it.id,
            vat = userVat,
            branchName = it.name,
            country = it.country.name,
            street = it.street,
            zipcode = it.zipcode,
            city = it.city,
            phone = it.phone,
            email = it.email,
            isLicensePlateEnabled = it.licensePlateCallEnabled,
        )
    }
}
