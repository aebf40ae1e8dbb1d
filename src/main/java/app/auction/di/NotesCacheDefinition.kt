/*
 * Koin definition that builds MinorPriceMapper with no dependencies, ignoring both the scope and
 * the parameters.
 */
package app.auction.di

import app.checkout.MinorPriceMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesCacheDefinition: Function2<Scope2, ParametersHolder, MinorPriceMapper> = { _, _ ->
    MinorPriceMapper()
}
