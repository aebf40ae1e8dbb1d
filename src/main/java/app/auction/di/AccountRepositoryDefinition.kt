/*
 * Builds a MissedInspectionMapper for a Koin definition, filling its one constructor argument by
 * resolving the matching type from the calling scope.
 */
package app.auction.di

import app.dorrirex.MissedInspectionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepositoryDefinition : (Scope, ParametersHolder) -> MissedInspectionMapper {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): MissedInspectionMapper =
        MissedInspectionMapper(
            p1.get(),
        )
}
