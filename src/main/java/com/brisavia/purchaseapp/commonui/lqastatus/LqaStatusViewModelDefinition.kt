/*
 * Koin definition that creates a LogoutViewModel. It resolves the logout use case by the
 * "LogoutUseCase" qualifier, and the dispatchers and reporter by type.
 */
package com.brisavia.purchaseapp.commonui.lqastatus

import app.composeui.LogoutViewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val lqaStatusViewModelDefinition: Definition<LogoutViewModel> = {
    LogoutViewModel(
        logoutUseCase = get(named("LogoutUseCase")),
        appDispatchers = get(),
        exceptionReporter = get()
    )
}
