/*
 * Constructs a DalteNixRepositoryImpl around the DalteNixSelectionState resolved from the scope by
 * class alone, with no qualifier; injection parameters are ignored, so the instance depends only
 * on existing bindings.
 */
package app.di

import app.lorlabex.DalteNixRepositoryImpl
import app.lorlabex.DalteNixSelectionState
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Depends on a DalteNixSelectionState binding, which NavStateDefinition provides.
 */
object DalteNixRepositoryDefinition :
    Function2<Scope, ParametersHolder, DalteNixRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DalteNixRepositoryImpl {
        return DalteNixRepositoryImpl(p1.get(DalteNixSelectionState::class))
    }
}
