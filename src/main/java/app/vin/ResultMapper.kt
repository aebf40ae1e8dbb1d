/*
 * Runs a given transform on the input and casts the result to the type that kind selects.
 */
package app.vin

import app.verification.VerificationState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.HostState
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationState
import mapping.Mapper

class ResultMapper(private val kind: Int, transform: Any?.() -> Any?) : Mapper {
    private val transformer: Any?.() -> Any? = transform

    override fun apply(input: Any?): Any? {
        // kind selects the type the transformed result is expected to have
        return when (kind) {
            // kind 1 expects CreateLocationState, 0 expects HostState, and any other value expects
            // VerificationState. Null passes each cast, while a result of another type throws
            // ClassCastException.
            1 -> transformer.invoke(input) as CreateLocationState?
            0 -> transformer.invoke(input) as HostState?
            else -> transformer.invoke(input) as VerificationState?
        }
    }
}
