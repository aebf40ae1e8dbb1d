/*
 * Keeps tires and brakes host state in one shared BehaviorSubject fed from the factory's cached
 * per-inspection list. buildFlow pushes a state aimed at the first unselected item; onSelected
 * marks the completed item and aims at the one after it.
 */
package app.evaluation

import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesHostHandler
import app.dordetix.TiresAndBrakesDordeTix
import io.reactivex.subjects.BehaviorSubject

class TiresAndBrakesStateHolder(
    private val factory: TiresAndBrakesItemFactory
) : TiresAndBrakesHostHandler {

    private val state = BehaviorSubject.create<TiresAndBrakesHostDataState>()

    override fun buildFlow(params: TiresAndBrakesDordeTix): BehaviorSubject<TiresAndBrakesHostDataState> {
        state.onNext(
            TiresAndBrakesHostDataState(
                items = factory.createItems(params),
                nextDestination = factory.createItems(params).firstOrNull { !it.selected }
            )
        )
        return state
    }

    override fun onSelected(params: TiresAndBrakesDordeTix) {
        val currentList = factory.createItems(params)
        val newSelectedItem = currentList.firstOrNull { it.translationKey == params.completedTK }
        // select() mutates the cached list, so the lists read below already include the change.
        newSelectedItem?.select(currentList)

        // With [installed, extra] and the installed-wheels key completed, index 0 gives extra
        // wheels next; completing extra wheels, the last item, gives null.
        state.onNext(
            TiresAndBrakesHostDataState(
                items = factory.createItems(params),
                nextDestination = factory.createItems(params).let { items ->
                    items.indexOfFirst { it.translationKey == params.completedTK }
                        .takeIf { it != -1 && it != items.size - 1 }
                        ?.let { items[it + 1] }
                }
            )
        )
    }
}
