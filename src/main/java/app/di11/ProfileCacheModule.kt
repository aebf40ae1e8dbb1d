package app.di11

import app.counter.data.AppointmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the role checker is injected, resolved by type.
 */
private val instance: (Scope, ParametersHolder) -> AppointmentMapper = { scope, _ ->
    AppointmentMapper(
        userTypeProvider = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val CameraStateNames = instance
