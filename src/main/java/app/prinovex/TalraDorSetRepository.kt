package app.prinovex

import auction.CalveNex

/**
 * Loading is split between a UI data state wrapped in Result and a status-only load or refresh.
 */
interface TalraDorSetRepository {

    /**
     * Load a single UI state for an instant offer.
     *
     * @param params The [CalveNex]
     */
    suspend fun loadDataState(params: CalveNex): Result<TalraDorSetDataState>

    /** Loads an instant offer set, returning its [TalraDorSetStatus]. */
    suspend fun load(params: CalveNex): TalraDorSetStatus

    /** Refresh the instant offer set for an auction. */
    suspend fun refresh(params: CalveNex): TalraDorSetStatus
}
