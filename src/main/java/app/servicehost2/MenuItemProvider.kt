/*
 * Supplies the service host menu for an inspection, building it once per inspection id from fresh
 * copies of three default items and caching it. Later calls for the same id return the same list
 * instance, so changes made to its items persist across calls.
 */
package app.servicehost2

import androidx.collection.SparseArrayCompat
import app.servicehost.ServiceHostNavParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class MenuItemProvider {
    // Menu items kept per inspection id
    private val cache = SparseArrayCompat<ArrayList<EvaluationItem>>()

    fun getMenuItems(params: ServiceHostNavParams): ArrayList<EvaluationItem> =
        cache.get(params.inspectionId) ?: arrayListOf<EvaluationItem>().apply {
            DEFAULT_MENU_ITEMS.forEach { item -> add(item.copy()) }
        }.also { cache.put(params.inspectionId, it) }

    companion object {
        /**
         * This order is the menu order (service, accident, notes); every item starts unselected
         * and locked, with a navigation id as its position.
         */
        private val DEFAULT_MENU_ITEMS = listOf(
            ServiceMenuItem("services_menuItem_service", R.id.show_service_fragment, false, true),
            AccidentMenuItem("services_menuItem_accident", R.id.show_accident_fragment, false, true),
            NotesMenuItem("services_menuItem_otherNotes", R.id.show_notes_fragment, false, true)
        )
    }
}
