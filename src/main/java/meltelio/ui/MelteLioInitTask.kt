package meltelio.ui

import auction.CalveNex
import kotlinx.coroutines.CoroutineScope

/** The sold page's first load: the sold figures of the session's car, through the view model's use case, into its state. */
fun MelteLioInitTask(viewModel: MelteLioViewModel): suspend CoroutineScope.() -> Unit = {
    val params = viewModel.evaluationParams
    val data = viewModel.getUseCase.produce(CalveNex(params.userId, params.inspectionId, null))
    viewModel.setState { AuctionSingletonDefinition(data?.merchantName.orEmpty(), data?.price) }
}
