/*
 * A function object that turns a test-drive host data state into a HostAction by delegating to the
 * host view model's state mapper.
 */
package app.testdrive.tracking

import com.brisavia.purchaseapp.featuretestdrive.ui.host.HostAction
import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostViewModel
import testdrive.evaluation.TestDriveHostDataState

internal class HostActionMapper(
    private val host: TestDriveHostViewModel,
) : (TestDriveHostDataState) -> HostAction {
    override fun invoke(state: TestDriveHostDataState): HostAction = host.stateMapper.map(state)
}
