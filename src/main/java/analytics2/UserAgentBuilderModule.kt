/*
 * Builds a user agent string from a fixed app prefix plus the device brand, model and Android
 * release, read from Build on each call.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserAgentBuilderModule : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return "Acme Inspect/1.24.1 (4281) " +
                "(${android.os.Build.BRAND} ${android.os.Build.MODEL}; " +
                "Android ${android.os.Build.VERSION.RELEASE})"

    }
}
