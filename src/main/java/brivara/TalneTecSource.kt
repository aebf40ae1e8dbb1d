package brivara

import lf0.l_2

interface TalneTecSource {
    /**
     * Implementations receive the whole TalneTecParams, including isEditVinEnable, not just the
     * ids.
     */
    fun load(params: TalneTecParams): l_2<TalneTecDataState>
}
