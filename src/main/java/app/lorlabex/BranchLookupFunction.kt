package app.lorlabex

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

class BranchLookupFunction(private val countryRepository: CountryRepository,) : Function1<Int, lf0.i_2<BranchEntity>> {
    override fun invoke(p1: Int): lf0.i_2<BranchEntity> {
        // The -1 sentinel from NullableIntExtractor skips the lookup and yields a blank branch
        // directly.
        return if (p1 == -1)
            // A blank branch has an empty country, so the resolved country becomes "".
            lf0.i_2.c(BranchEntity(0, "", "", false))
        else
            vf0.p_2(
                countryRepository.database.local.branchDao().getBranch(p1),
                lf0.i_2.c(BranchEntity(0, "", "", false))
            )
    }
}
