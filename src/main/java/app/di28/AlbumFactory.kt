/*
 * Koin factory lambda that builds a VehicleImageRepositoryImpl from one scope-resolved dependency,
 * ignoring its parameters.
 */
package app.di28

import app.vehicleimage.VehicleImageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AlbumFactory:  Scope.(ParametersHolder) -> VehicleImageRepositoryImpl = {
    VehicleImageRepositoryImpl(
        get()
    )
}
