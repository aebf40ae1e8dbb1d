/*
 * Koin definition that builds SellerInfoDataSource. Its appDatabase is resolved from the scope by
 * type, and any injection parameters are ignored.
 */
package app.auction.di

import app.auction.data.SellerInfoDataSource
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesArchiverDefinition: Function2<Scope2, ParametersHolder, SellerInfoDataSource> = { scope, _ ->
    SellerInfoDataSource(
        appDatabase = scope.get()
    )
}
