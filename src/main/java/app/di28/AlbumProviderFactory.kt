/*
 * Koin factory lambda that creates a VehicleImageWriter from one scope-resolved dependency; its
 * parameters are unused.
 */
package app.di28

import app.vehicleimage.VehicleImageWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AlbumProviderFactory:  Scope.(ParametersHolder) -> VehicleImageWriter = {
    VehicleImageWriter(
        get()
    )
}
