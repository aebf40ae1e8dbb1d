/*
 * Callable action that sets the host's checkAllowed to true, only when it is false.
 */
package velravio

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.HostViewModel

internal class ClearFlagAction(private val host: HostViewModel) : Function0<Unit> {
    override fun invoke() {
        host.checkAllowed.compareAndSet(false, true)
    }
}
