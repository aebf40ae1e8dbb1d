/*
 * Koin definition that builds an OkHttp CertificatePinner from PinPatternList and PinHostList.
 * HttpClientDefinition pulls this pinner from the scope and installs it on its client.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import okhttp3.CertificatePinner
import app.util3.PinHostList
import app.util3.PinPatternList
import kotlin.jvm.functions.Function2

object CertificatePinnerDefinition : Function2<Scope, ParametersHolder, CertificatePinner> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CertificatePinner {
        return CertificatePinner.Builder().let { builder ->
            // Pins are only registered for Prod flavors; otherwise the pinner stays empty.
            if ("inspectionProdIAendpoint3".contains("Prod")) {

                // Calls builder.add once for each pattern and host pair, so 2 patterns and 3 hosts
                // give 6 calls.
                PinPatternList().patterns.forEach { pattern ->
                    PinHostList.hosts.forEach { host ->
                        builder.add(pattern, host)
                    }
                }
            }
            builder.build()
        }
    }
}
