/*
 * Wraps every loaded host data state, unchanged, in a TabItemsLoaded action, so rendering receives
 * the whole loaded state.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import app.base.StateMapper
import testdrive.evaluation.TestDriveHostDataState

internal class HostDataStateMapper : StateMapper<TestDriveHostDataState, HostAction> {
    override fun map(dataState: TestDriveHostDataState): HostAction {
        return HostAction.TabItemsLoaded(dataState)
    }
}
