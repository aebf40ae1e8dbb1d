/*
 * Koin definition that wraps RoutingParamsRelay. Its single constructor argument is passed by
 * position and resolved from the scope by type.
 */
package app.auction.di

import app.checkout.RoutingParamsRelay
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesLocalSourceDefinition: Function2<Scope2, ParametersHolder, RoutingParamsRelay> =
    { scope, _ -> RoutingParamsRelay(scope.get()) }
