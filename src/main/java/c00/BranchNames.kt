package c00

import io.reactivex.Observable

/*
 * The branch names that inspection6's branch list imports from here (an app package, not a library's).
 */

/** A merchant's branch: the one class the stored rows map to (`branch.Branch`). */
typealias Branch = branch.Branch

/** The branch built under the stored row's names (`BranchEntity`'s), as BranchRepositoryImpl names them. */
fun Branch(
    id: Int, vat: Double?, branchName: String, country: String, city: String, street: String, zipcode: String,
    phone: String?, email: String?, isLicensePlateEnabled: Boolean,
) = branch.Branch(id, branchName, country, city, street, zipcode, phone, email, isLicensePlateEnabled, vat)

/** The stored branches, re-emitted on change. */
interface BranchRepository {
    fun observeBranches(merchantVat: Int): Observable<Branch>
}
