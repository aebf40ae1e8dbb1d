/*
 * Returns a new StartInspectionNavRepositoryImpl from its no-argument constructor, using neither
 * the scope nor the injection parameters it is given.
 */
package app.di

import startinspection.StartInspectionNavRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartInspectionNavRepositoryDefinition :
    Function2<Scope, ParametersHolder, StartInspectionNavRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): StartInspectionNavRepositoryImpl {
        return StartInspectionNavRepositoryImpl()
    }
}
