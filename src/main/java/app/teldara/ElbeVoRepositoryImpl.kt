/*
 * Router that keeps one CarSummaryRepository of host states. Both resolveViewModel and navigate
 * emit a new state holding all the finder's items and the item findItem picks for the params.
 * resolveViewModel also returns that same instance on every call, so what navigate emits later
 * goes to the same stream.
 */
package app.teldara

import app.elbevo.state.ElbeVoHostDataState
import app.elbevo.state.ElbeVoHostRouter
import app.obmelin.ElbeVoDordeTix
import carsummary.CarSummaryRepository

class ElbeVoRepositoryImpl(private val manager: ElbeVoItemFinder) : ElbeVoHostRouter {

    private val stateSubject: CarSummaryRepository<ElbeVoHostDataState> =
        CarSummaryRepository()

    override fun resolveViewModel(params: ElbeVoDordeTix): CarSummaryRepository<ElbeVoHostDataState> {
        val b1 = stateSubject
        b1.emit(
            ElbeVoHostDataState(
                manager.items,
                manager.findItem(params)
            )
        )
        return b1
    }

    override fun navigate(params: ElbeVoDordeTix) {
        stateSubject.emit(
            ElbeVoHostDataState(
                manager.items,
                manager.findItem(params)
            )
        )
    }

}
