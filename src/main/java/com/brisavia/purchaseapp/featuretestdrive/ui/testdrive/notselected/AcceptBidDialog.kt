/*
 * Loads the test-drive status for one inspection and user, maps each result to a screen state and
 * publishes it on liveData, starting from Initial.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveStatusDataState
import com.brisavia.purchaseapp.featuretestdrive.ui.host.execute

internal class AcceptBidDialog(
    private val getUseCase: ObservableUseCase<TestDriveParams, TestDriveStatusDataState>,
    private val stateMapper: StateMapper<TestDriveStatusDataState, CarInfoViewModel>
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = CarInfoViewModel.Initial

    /**
     * Builds the params from both ids and maps every emitted data state through stateMapper before
     * storing it.
     */
    fun obtainData(userId: Long, inspectionId: Int) {
        makeRequest(
            getUseCase.execute(TestDriveParams(inspectionId = inspectionId, userId = userId)).map { stateMapper.map(it) },
            { liveData.value = it }
        )
    }
}
