/*
 * Registers two things in a Koin module: a factory for LocationManagerHolder and a
 * LocationCreateViewModel built from a Fragment parameter. The fragment's activity is wrapped in
 * ActivityProvider for rxPermissions, the three use cases are chosen by named qualifiers, and the
 * other dependencies resolve by type. requireActivity() throws if the fragment is detached when
 * the view model is created.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.permissions.ActivityProvider

internal object DiModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {
            factory { LocationManagerHolder(get()) }
            viewModel { (fragment: Fragment) ->
                LocationCreateViewModel(
                    rxPermissions = ActivityProvider(fragment.requireActivity()),
                    getDataUseCase = get(named("CreateLocationGetDataUseCase")),
                    createLocationUseCase = get(named("CreateLocationUseCase")),
                    dataStateMapper = get(),
                    locationDetailMapper = get(),
                    validationUseCase = get(named("LocationValidatorUseCase")),
                    locationManager = get(),
                    savedStateHandle = get(),
                )
            }
        }
    }
}
