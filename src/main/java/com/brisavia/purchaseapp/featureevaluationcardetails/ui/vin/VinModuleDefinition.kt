/*
 * Loads carDetailsModule each time it is applied, then registers factories for the VIN view model
 * initializer and reducer on the given module.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.di.CarDetailsModule.carDetailsModule
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

internal object VinModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        loadKoinModules(carDetailsModule)

        // A new initializer is created for each request, from the resolving scope and the passed
        // parameters.
        module.factory { VinViewModelInitializer(this, it) }

        module.factory { VinReducer() }
    }
}
