/*
 * Builds the installed-wheels then extra-wheels list once per inspection id and caches it, so
 * later calls for that id return the same mutable list.
 */
package app.evaluation

import app.dordetix.TiresAndBrakesDordeTix
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import androidx.collection.SparseArrayCompat

class TiresAndBrakesItemFactory {
    private val cache = SparseArrayCompat<ArrayList<EvaluationItem>>()

    fun createItems(dordeTix: TiresAndBrakesDordeTix): ArrayList<EvaluationItem> {
        var items: ArrayList<EvaluationItem>? = cache.get(dordeTix.inspectionId)
        if (items == null) {
            // The copies keep selection changes on the cached list away from the shared default
            // items in the companion.
            items = ArrayList(default.map { it.copy() })
            cache.put(dordeTix.inspectionId, items)
        }
        return items
    }

    companion object {
        private val default = listOf<EvaluationItem>(
            InstalledWheelsItem("tiresAndBrakes_installed_wheels_title", R.id.show_installed_wheels_fragment),
            ExtraWheelsItem("tiresAndBrakes_extra_set_of_wheels_title", R.id.show_extra_wheels_fragment)
        )
    }
}
