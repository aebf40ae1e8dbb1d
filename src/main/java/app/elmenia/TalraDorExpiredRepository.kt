/*
 * Suspending source that builds a TalraDorExpiredDataState from a CalveNex request.
 */
package app.elmenia

import auction.CalveNex

interface TalraDorExpiredRepository {
    suspend fun fetchExpiredState(params: CalveNex): TalraDorExpiredDataState
}
