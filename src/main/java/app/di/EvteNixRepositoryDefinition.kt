package app.di

import app.data.db.EntityUpdater
import app.walkin.EvteNixRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Requires EntityUpdater and k8.b_2 bindings without qualifiers; the argument order must match the
 * constructor.
 */
object EvteNixRepositoryDefinition :
    Function2<yi0.b_2, vi0.a_2, EvteNixRepositoryImpl> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): EvteNixRepositoryImpl {
        return EvteNixRepositoryImpl(
            p1.a(null, EntityUpdater::class, null),
            p1.a(null, k8.b_2::class, null),
        )
    }
}
