/*
 * Koin factory lambda that builds a SaveVehicleImagesUseCase, passing the first resolved
 * dependency by position and the repository by name.
 */
package app.di28

import app.vehicleimage.SaveVehicleImagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val StatusProviderFactory:  Scope.(ParametersHolder) -> SaveVehicleImagesUseCase = {
    SaveVehicleImagesUseCase(
        get(),
        repository = get()
    )
}
