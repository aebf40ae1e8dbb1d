package app.auction.di

import app.auction.data.SellerInfoDataSource
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Builds SellerInfoDataSource over a local repository taken from the scope.
 */
val NotesArchiverDefinition: Function2<Scope2, ParametersHolder, SellerInfoDataSource> = { scope, _ ->
    SellerInfoDataSource(
        localRepository = scope.get()
    )
}
