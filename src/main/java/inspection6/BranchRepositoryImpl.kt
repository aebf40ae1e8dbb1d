/*
 * Reads branches for a merchant VAT from the local database's branch DAO and maps each emitted
 * entity to the domain Branch type.
 */
package inspection6

import app.data.db.EntityUpdater
import c00.Branch
import c00.BranchRepository
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

internal class BranchRepositoryImpl(private val database: EntityUpdater) :
    BranchRepository {
    override fun observeBranches(merchantVat: Int) =
        database.appDatabaseManager.appDatabase.branchDao().branches(merchantVat)
            .map { it.toDomain() }

    /**
     * Null city, street and zipcode become empty strings; the other fields are copied unchanged.
     */
    private fun BranchEntity.toDomain(): Branch = Branch(
        id = id,
        vat = vat,
        branchName = branchName,
        country = country,
        city = city.orEmpty(),
        street = street.orEmpty(),
        zipcode = zipcode.orEmpty(),
        phone = phone,
        email = email,
        isLicensePlateEnabled = isLicensePlateEnabled
    )
}
