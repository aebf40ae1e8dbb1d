/*
 * Loads the evaluation for the purchased screen and writes it into the view model's state. It
 * first fetches the WALKIN channel name, then the evaluation for the date range of the evaluation
 * params. It stores the evaluation's auction option as the coordinator, which SubmitPurchase later
 * reads for its optionId.
 */
package app.purchased

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel

class LoadInspectionData(private val viewModel: CarPurchasedViewModel) {

    suspend operator fun invoke() {
        val channelName =
            viewModel.channelNameUseCase.produce(MerchantInspectionTypeName.WALKIN)
        val evaluation = viewModel.useCase.produce(
            params = viewModel.evaluationParams.toDateRange(),
        )
        viewModel.coordinator = evaluation.auctionOption
        viewModel.setState {
            // Each button becomes available only when the evaluation grants its role and the user
            // type provider also allows that channel.
            copy(
                channelName = channelName,
                price = evaluation.price,
                submitToTelraNiaButton = submitToTelraNiaButton.copy(
                    channelName = channelName,
                    isAvailable = evaluation.hasSubmitToTelraNiaRole &&
                            viewModel.viewStateMapper.userTypeProvider.isTelraNiaAllowed(),
                ),
                submitTo24AuctionButton = submitTo24AuctionButton.copy(
                    isAvailable = evaluation.hasSubmitTo24AuctionRole &&
                            viewModel.viewStateMapper.userTypeProvider.is24AuctionAllowed(),
                ),
            )
        }
    }
}
