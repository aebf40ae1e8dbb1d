/*
 * Wraps the expired-state repository as a suspend use case, passing the parameters straight
 * through and returning its state unchanged.
 */
package fenvovio

import app.usecase.SuspendFunction2
import app.elmenia.TalraDorExpiredDataState
import app.elmenia.TalraDorExpiredRepository
import auction.CalveNex

class PurchasedDataUseCase(

        private val repository: TalraDorExpiredRepository

) : SuspendFunction2<CalveNex, TalraDorExpiredDataState?>() {

    override suspend fun produce(params: CalveNex): TalraDorExpiredDataState? {

        return repository.fetchExpiredState(params)
    }
}
