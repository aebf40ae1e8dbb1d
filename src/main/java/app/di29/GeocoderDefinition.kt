/*
 * Creates an Android Geocoder bound to the Context that getContext() returns for the scope. Each
 * invocation constructs a new Geocoder rather than reusing one.
 */
package app.di29

import android.location.Geocoder
import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GeocoderDefinition : (Scope, ParametersHolder) -> Geocoder {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Geocoder {
        return Geocoder(scope.getContext())
    }

    companion object {
        val instance = GeocoderDefinition()
    }
}
