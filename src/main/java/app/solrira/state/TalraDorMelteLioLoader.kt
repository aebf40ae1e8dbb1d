/*
 * A suspending contract that turns CalveNex parameters into a TalraDorMelteLioDataState.
 */
package app.solrira.state

import auction.CalveNex

interface TalraDorMelteLioLoader {
    suspend fun load(params: CalveNex): TalraDorMelteLioDataState
}
