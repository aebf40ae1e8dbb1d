/*
 * Koin factory lambda that builds a GetVehicleImagesUseCase from two dependencies, each resolved
 * by type from the calling scope.
 */
package app.di28

import app.vehicleimage.GetVehicleImagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val StatusFactory:  Scope.(ParametersHolder) -> GetVehicleImagesUseCase = {
    GetVehicleImagesUseCase(
        get(),
        get()
    )
}
