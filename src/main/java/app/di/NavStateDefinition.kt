package app.di

import app.lorlabex.DalteNixPlaceholder
import app.lorlabex.DalteNixSelectionState
import app.lorlabex.PairToBranchMapper
import app.lorlabex.VinRepositories
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructor arguments are resolved positionally by class without qualifiers, so their order must
 * match DalteNixSelectionState's parameters.
 */
object NavStateDefinition : Function2<Scope, ParametersHolder, DalteNixSelectionState> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DalteNixSelectionState {
        return DalteNixSelectionState(
            p1.get(VinRepositories::class),
            p1.get(PairToBranchMapper::class),
            p1.get(DalteNixPlaceholder::class),
        )
    }
}
