/*
 * Koin definition that builds MainViewModel from eight dependencies resolved in argument order;
 * three lookups use named qualifiers, and the rest resolve by type.
 */
package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import app.mainflow.MainViewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val mainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(
        get(named("MainActivityUseCase")),
        get(),
        get(named("DeRegisterDeviceTokenUseCase")),
        get(),
        get(),
        get(),
        get(),
        get(named("APPLICATION_SCOPE")),
    )
}
