/*
 * Holds the service host menu state in one BehaviorSubject and publishes a new
 * ServiceHostDataState on each getState or navigate call. Items come from MenuItemProvider's
 * cached list for the inspection, so selections made in navigate persist for later calls with the
 * same id.
 */
package app.servicehost2

import app.servicehost.ServiceHostDataState
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import io.reactivex.subjects.BehaviorSubject
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class ServiceHostRepositoryImpl(
    private val factory: MenuItemProvider
) : ServiceHostRepository {

    /**
     * This subject is shared by every inspection id; subscribers receive the latest emission and
     * every later one.
     */
    private val state = BehaviorSubject.create<ServiceHostDataState>()

    override fun getState(params: ServiceHostNavParams): BehaviorSubject<ServiceHostDataState> {
        state.onNext(
            ServiceHostDataState(
                items = factory.getMenuItems(params),
                nextDestination = factory.getMenuItems(params).firstOrNull { !it.selected }
            )
        )
        return state
    }

    override fun navigate(params: ServiceHostNavParams) {
        // The item whose key matches completedTK gets select called with the full list; if nothing
        // matches, the list is left untouched.
        factory.getMenuItems(params).firstOrNull { it.translationKey == params.completedTK }
            ?.select(factory.getMenuItems(params))

        state.onNext(
            ServiceHostDataState(
                items = factory.getMenuItems(params),
                nextDestination = getNextItem(params)
            )

        )
    }

    private fun getNextItem(params: ServiceHostNavParams): EvaluationItem? {
        val menuItems = factory.getMenuItems(params)
        val index: Int = menuItems.indexOfFirst { it.translationKey == params.completedTK }
        // No match or the last item yields null. For example, completing the accident entry (index
        // 1 of 3) gives the notes entry, while completing notes gives null.
        return if (index != -1 && index != menuItems.size - 1) {
            menuItems[index + 1]
        } else null
    }
}
