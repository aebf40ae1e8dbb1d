package mappers

import app.branch4.UpdateBranchMutation
import com.brisavia.purchaseapp.featurelocation.api.update.UpdateLocationDataState

/** The branch update's result mapper, under the name the update repository (location.update) takes it by. */
class InstantOfferStoreProvider {

    fun map(data: UpdateBranchMutation.UpdateBranchData): UpdateLocationDataState =
        UpdateLocationDataState.Success(data.updateBranch.id)
}
