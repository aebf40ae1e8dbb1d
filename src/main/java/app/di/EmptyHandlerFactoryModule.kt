/*
 * A Koin definition lambda returning a new DalteNixPlaceholder on each call, with scope and
 * parameters left unused.
 */
package app.di

import app.lorlabex.DalteNixPlaceholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyHandlerFactoryModule: Function2<Scope, ParametersHolder, DalteNixPlaceholder> =
    {
            scope, TwoParameterArrays ->
        DalteNixPlaceholder()
    }
