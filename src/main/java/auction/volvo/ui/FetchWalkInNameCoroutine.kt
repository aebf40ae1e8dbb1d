/*
 * Suspends while the use case produces the walk-in channel name, then reduces it into the
 * view-model state, changing only channelName.
 */
package auction.volvo.ui

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaViewModel

internal suspend fun TelraNiaViewModel.fetchWalkInName() {
    val channelName = channelNameUseCase.produce(MerchantInspectionTypeName.WALKIN)
    applyReducer {
        it.copy(
            channelName = channelName
        )
    }
}
