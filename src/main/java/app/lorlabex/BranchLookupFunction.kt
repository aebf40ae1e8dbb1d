/*
 * Resolves a branch id to its stored branch, falling back to a blank branch so an absent branch
 * still yields one value.
 */
package app.lorlabex

import app.data.db.local
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class BranchLookupFunction(private val countryRepository: CountryRepository,) : Function1<Int, Maybe<BranchEntity>> {
    override fun invoke(p1: Int): Maybe<BranchEntity> {
        // -1 is the no-branch marker produced by NullableIntExtractor; it skips the database query
        // and returns the blank branch directly.
        return if (p1 == -1)
            Maybe.just(BranchEntity(0, "", "", false))
        else
            MaybeSwitchIfEmpty(
                countryRepository.database.local.branchDao().observeBranchById(p1),
                Maybe.just(BranchEntity(0, "", "", false))
            )
    }
}
