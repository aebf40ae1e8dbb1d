/*
 * Turns a test-drive status data state into a Success screen state carrying its status; it never
 * yields Failure.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import app.base.StateMapper
import app.testdrive.TestDriveStatusDataState

internal class AdditionalInfoDao :
    StateMapper<TestDriveStatusDataState, CarInfoViewModel> {

    override fun map(dataState: TestDriveStatusDataState) =
        CarInfoViewModel.Success(dataState.status)
}
