/*
 * Declares how Koin builds a LocationViewModel for a given Fragment, which is passed in as a
 * definition parameter.
 */
package app.location

import androidx.fragment.app.Fragment
import app.di.modules.ActivityProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val locationModule: Module = module {

    // The fragment's activity is wrapped in ActivityProvider, and requireActivity throws if the
    // fragment is not attached. Each use case is looked up by its named qualifier, so every name
    // must match a named definition in the Koin graph, or resolution fails.
    viewModel { (fragment: Fragment) ->

        LocationViewModel(
            rxPermissions = ActivityProvider(fragment.requireActivity()),
            getDataUseCase = get(named("GetLocationByIdUseCase")),
            updateLocationUseCase = get(named("UpdateLocationUseCase")),
            dataStateMapper = get(),
            locationDetailMapper = get(),
            validationUseCase = get(named("LocationValidatorUseCase")),
            locationManager = get(),
            savedStateHandle = get()
        )
    }
}
