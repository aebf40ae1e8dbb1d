/*
 * Stores each new host action as the current state and saves it under PREV_STATE. The first call
 * after a restore is the exception: it only clears the restore flag.
 */
package app.testdrive.tracking

import com.brisavia.purchaseapp.featuretestdrive.ui.host.HostAction
import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostViewModel

internal class PreviousStateSaver(
    private val host: TestDriveHostViewModel,
) : (HostAction?) -> Unit {
    override fun invoke(action: HostAction?) {
        if (!host.wasRestored) {
            host.state.value = action
            host.savedStateHandle.save(action, "PREV_STATE")
        }
        host.wasRestored = false
    }
}
