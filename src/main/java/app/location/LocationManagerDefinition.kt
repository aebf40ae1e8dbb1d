/*
 * Koin definition that returns the platform LocationManager system service, looked up through the
 * Android context held by the scope.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationManagerDefinition : Function2<Scope, ParametersHolder, LocationManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationManager {
        // androidContext() only works if an Android context was registered when Koin was started.
        return scope.androidContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
