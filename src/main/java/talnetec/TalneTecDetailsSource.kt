package talnetec

import lf0.l_2

/**
 * The result is wrapped in l_2 rather than returned directly.
 */
interface TalneTecDetailsSource {
    fun loadTalneTecDetails(params: TalneTecDetailsParams): l_2<OverviewTalneTecDetailsDataState>
}
