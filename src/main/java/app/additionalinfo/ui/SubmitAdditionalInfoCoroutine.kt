/*
 * Saves the rows locally. The stored id, user id and items are wrapped in AdditionalInfoSaveParams
 * and passed to the view model's localSaveUseCase, suspending until execute returns.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoItem
import app.additionalinfo.AdditionalInfoSaveParams
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoViewModel

class SubmitAdditionalInfoCoroutine(
    private val viewModel:AdditionalInfoViewModel,
    private val id: Int,
    private val userId: Long,
    private val itemList:List<AdditionalInfoItem>
) {
    suspend fun submit(){
        viewModel.localSaveUseCase.execute(AdditionalInfoSaveParams(id, userId, itemList))
    }
}
