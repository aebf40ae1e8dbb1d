/*
 * Koin definition that builds ReviewSubmitUseCase, with its mainExecutor and reviewPromptManager
 * resolved from the scope by type.
 */
package app.auction.di

import app.usecase2.ReviewSubmitUseCase
import parameter.ParametersHolder
import scope.Scope2

val NotesLoaderDefinition: Function2<Scope2, ParametersHolder, ReviewSubmitUseCase> = { scope, _ ->
    ReviewSubmitUseCase(
        mainExecutor = scope.get(),
        reviewPromptManager = scope.get()
    )
}
