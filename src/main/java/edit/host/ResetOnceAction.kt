/*
 * Sets the host's canCheckSavedData flag to true only if it is currently false.
 */
package edit.host

import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host.ElbeVoHostViewModel

class ResetOnceAction(private val host: ElbeVoHostViewModel) : () -> Unit {
    override fun invoke() {
        host.canCheckSavedData.compareAndSet(false, true)
    }
}
