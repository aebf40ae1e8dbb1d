/*
 * Declares a suspending lookup of rejection details for given car parameters.
 */
package talrador

import auction.CalveNex

interface TalraDorRejectedDataSource {
    suspend fun fetchRejectedState(params: CalveNex): TalraDorRejectedDataState
}
