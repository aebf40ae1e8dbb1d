package app.di

import app.lorlabex.DalteNixRepositoryImpl
import app.lorlabex.DalteNixSelectionState
import kotlin.jvm.functions.Function2

/**
 * Depends on a DalteNixSelectionState binding, which NavStateDefinition provides.
 */
object DalteNixRepositoryDefinition :
    Function2<yi0.b_2, vi0.a_2, DalteNixRepositoryImpl> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): DalteNixRepositoryImpl {
        return DalteNixRepositoryImpl(p1.a(null, DalteNixSelectionState::class, null))
    }
}
