package app.di

import kotlin.jvm.functions.Function2
import startinspection.StartInspectionNavRepositoryImpl

/**
 * Takes no dependencies; each invocation produces a new instance.
 */
object StartInspectionNavRepositoryDefinition :
    Function2<yi0.b_2, vi0.a_2, StartInspectionNavRepositoryImpl> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): StartInspectionNavRepositoryImpl {
        return StartInspectionNavRepositoryImpl()
    }
}
