/*
 * Koin definition that builds CheckoutTypesDataSource from five API collaborators, all resolved
 * from the scope by type. The named arguments keep each lookup tied to its parameter regardless of
 * order.
 */
package app.auction.di

import app.checkout.CheckoutTypesDataSource
import parameter.ParametersHolder
import scope.Scope2

val NotesSyncControllerDefinition: Function2<Scope2, ParametersHolder, CheckoutTypesDataSource> =
    { scope, _ ->
        CheckoutTypesDataSource(
            othersApiRepository = scope.get(),
            primaryDocumentApi = scope.get(),
            photoDocumentApi = scope.get(),
            expectedPriceApi = scope.get(),
            autoPlanApi = scope.get()
        )
    }
