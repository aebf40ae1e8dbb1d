/*
 * Sets the view model's ErrorState for any failure passed to it, without looking at the throwable.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

class TestDriveErrorHandler(private val viewModel: TestDriveViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.updateState(TestDriveState.ErrorState)
    }
}
