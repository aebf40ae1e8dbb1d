package app.di

import app.lorlabex.DalteNixPlaceholder
import app.lorlabex.DalteNixSelectionState
import app.lorlabex.PairToBranchMapper
import app.lorlabex.VinRepositories
import kotlin.jvm.functions.Function2

/**
 * Constructor arguments are resolved positionally by class without qualifiers, so their order must
 * match DalteNixSelectionState's parameters.
 */
object NavStateDefinition : Function2<yi0.b_2, vi0.a_2, DalteNixSelectionState> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): DalteNixSelectionState {
        return DalteNixSelectionState(
            p1.a(null, DalteNixPlaceholder::class, null),
            p1.a(null, VinRepositories::class, null),
            p1.a(null, PairToBranchMapper::class, null),
        )
    }
}
