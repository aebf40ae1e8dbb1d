package app.auction.di

import app.checkout.CheckoutTypesInteractor
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

/**
 * The executor and the summary repository are both resolved from the scope.
 */
val NotesMergerDefinition: Function2<Scope2, ParametersHolder, CheckoutTypesInteractor> = { scope, _ ->
    CheckoutTypesInteractor(
        executor = scope.get(),
        repository = scope.get()
    )
}
