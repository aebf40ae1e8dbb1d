package app.auction.di

import app.checkout.CheckoutTypesInteractor
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Interactor dependencies and the common repository are both resolved from the scope.
 */
val NotesMergerDefinition: Function2<Scope2, ParametersHolder, CheckoutTypesInteractor> = { scope, _ ->
    CheckoutTypesInteractor(
        interactorDependencies = scope.get(),
        commonRepository = scope.get()
    )
}
