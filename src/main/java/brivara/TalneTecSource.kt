package brivara

import io.reactivex.Observable

interface TalneTecSource {
    /**
     * Implementations receive the whole TalneTecParams, including isEditVinEnable, not just the
     * ids.
     */
    fun load(params: TalneTecParams): Observable<TalneTecDataState>
}
