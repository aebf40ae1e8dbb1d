/*
 * Hands each CalveNex request to the injected SoldDataSource and returns its MelteLioData result
 * unchanged, adding no logic of its own.
 */
package app.progress2

import auction.CalveNex
import app.sold.MelteLioData
import app.sold.SoldDataSource
import usecase.SuspendFunction

class ProgressUseCase(
    private val repository: SoldDataSource,
) : SuspendFunction<MelteLioData, CalveNex>() {
    override suspend fun produce(param: CalveNex): MelteLioData {
        return repository.fetchSoldData(param)
    }
}
