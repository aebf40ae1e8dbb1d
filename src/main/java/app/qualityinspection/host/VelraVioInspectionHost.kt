package app.qualityinspection.host

import app.dordetix.VelraVioDordeTix
import io.reactivex.Observable

/**
 * The car-quality host's pages: observeState streams them for an inspection, dispatch marks a
 * completed page and moves on to the next one.
 */
interface VelraVioInspectionHost {
    fun dispatch(params: VelraVioDordeTix)

    fun observeState(params: VelraVioDordeTix): Observable<VelraVioInspectionHostDataState>
}
