package app.auction.di

import app.auction.data.ExpectedPriceDataSource
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

/**
 * Builds ExpectedPriceDataSource with its database resolved by type from the scope.
 */
val NotesPrinterDefinition: Function2<Scope2, ParametersHolder, ExpectedPriceDataSource> =
    { scope, _ ->
        ExpectedPriceDataSource(
            appDatabase = scope.get()
        )
    }
