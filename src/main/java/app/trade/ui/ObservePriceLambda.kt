/*
 * Collects the price flow for the current evaluation and turns each value into a banner. Because
 * it uses collectLatest, an unfinished banner build is cancelled when a newer price arrives.
 */
package app.trade.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObservePriceLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.priceUseCase.execute(
        viewModel.evaluationParams,
    ).collectLatest(
        BuildPriceMessageLambda(viewModel),
    )
  }
}
