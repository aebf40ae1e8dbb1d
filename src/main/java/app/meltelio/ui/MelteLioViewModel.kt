/*
 * On creation, collects the use case's flow for the evaluation params and turns each value into a
 * success state. Any upstream error switches the state to reset. A null price still gives a
 * PriceViewData with all fields null. Direct auctions get no instruction text and never allow
 * uploads. Other auctions get translated instructions, and uploads need both the ADD_INVOICE
 * action and the remarketing dashboard check.
 */
package app.meltelio.ui

import app.auction.flow.MelteLioUseCase
import app.base.StateViewModel
import app.counteroffer.PriceViewData
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlinx.coroutines.flow.catch
import vehicle.CarActionName

internal class MelteLioViewModel(
	val evaluationParams: EvaluationParams,
	val useCase: MelteLioUseCase,
	val viewMapper: MelteLioViewMapper,
) : StateViewModel<MelteLioState, Any, Any>(MelteLioInitialState) {

	init {
		launchScope {
			val flow = useCase.produce(evaluationParams)
				.catch { setState(ResetStateReducer) }

			collectAndSetState(flow) { data ->
				val viewItem = with (viewMapper) {
					if (data.auctionType == EvaAuctionType.DIRECT_AUCTION) {
						MelteLioViewItem(
							price = data.price.let {
								PriceViewData(it?.amount, it?.localCurrencyAmount, it?.localCurrency)
							},
							info = null,
							inspectionInfo = data.inspectionInfo,
							isDocumentsUploadAllowed = false
						)
					} else {
						MelteLioViewItem(
							price = data.price.let {
								PriceViewData(it?.amount, it?.localCurrencyAmount, it?.localCurrency)
							},
							info = translationsWrapper
								.getLabel("afterSales_instructions_text")
								.replace(MelteLioTextPatterns.cleanupRegex, "")
								.replace("\\n", "\n")
								.replace("\\u2022", "•"),
							inspectionInfo = data.inspectionInfo,
							isDocumentsUploadAllowed = data.carActions.contains(CarActionName.ADD_INVOICE) && userTypeProvider.isRemarketingDashboard()
						)
					}
				}

				MelteLioSuccessState(viewItem)
			}
		}
	}

	/**
	 * Ignores the current state and always returns the reset state.
	 */
	private object ResetStateReducer : (MelteLioState) -> MelteLioState {
		override fun invoke(state: MelteLioState): MelteLioState {
			return MelteLioResetState
		}
	}
}
