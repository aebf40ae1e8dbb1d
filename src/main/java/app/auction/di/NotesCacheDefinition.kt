package app.auction.di

import app.checkout.MinorPriceMapper
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Takes nothing from the scope, so every call builds a fresh MinorPriceMapper.
 */
val NotesCacheDefinition: Function2<Scope2, ParametersHolder, MinorPriceMapper> = { _, _ ->
    MinorPriceMapper()
}
