package soltetia

import xf0.ObservableChain

interface DecreaseExpectedPriceRepository {
    /**
     * Returns a chain that emits the decrease outcome.
     */
    fun decrease(params: DecreaseExpectedPriceParams): ObservableChain<DecreasePriceResult>
}
