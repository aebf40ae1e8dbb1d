/*
 * Koin definition that builds an EvaLocationManager from three collaborators resolved in the
 * scope, ignoring any call-time parameters.
 */
package app.location

import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaLocationManagerDefinition : Function2<Scope, ParametersHolder, EvaLocationManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EvaLocationManager {
        // Each scope.get() takes its type from the matching constructor parameter, so a type with
        // no binding makes resolution throw.
        return EvaLocationManager(
            googlePlayLocationProvider = scope.get(),
            legacyLocationProvider = scope.get(),
            playServiceUtils = scope.get(),
        )
    }
}
