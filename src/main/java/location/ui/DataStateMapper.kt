/*
 * Maps a DataState to the create-location screen state: Loading becomes LoadingState, and every
 * other DataState becomes IdleState.
 */
package location.ui

import app.base.DataState
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationState
import com.brisavia.purchaseapp.featurelocation.ui.create.LocationCreateViewModel

class DataStateMapper(
    val viewModel: LocationCreateViewModel
) : (DataState) -> CreateLocationState {
    override fun invoke(dataState: DataState): CreateLocationState {
        return if (dataState is DataState.Loading) CreateLocationState.LoadingState else CreateLocationState.IdleState
    }
}
