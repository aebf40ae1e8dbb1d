package observer

import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostViewModel
import testdrive.evaluation.TestDriveHostDataState

/** Hands each host data state that the host's use case emits to the view model's state, through its mapper. */
internal class HostDataObserver(
    private val viewModel: TestDriveHostViewModel
) : (TestDriveHostDataState) -> Unit {

    override fun invoke(dataState: TestDriveHostDataState) {
        viewModel.liveState.value = viewModel.stateMapper.map(dataState)
    }
}
