/*
 * A Koin definition lambda that builds a GearBoxMapper with no dependencies, ignoring both scope
 * and parameters.
 */
package app.di

import carinfo2.GearBoxMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DefaultFactoryModule: Function2<Scope, ParametersHolder, GearBoxMapper> =
    {
            scope, TwoParameterArrays ->
        GearBoxMapper()
    }
